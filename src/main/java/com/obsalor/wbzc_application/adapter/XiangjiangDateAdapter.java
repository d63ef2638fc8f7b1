/*
 * Backs a RecyclerView of selectable dates, where each row shows a date string and a price from a
 * XiangjiangDateBean. The selected row is drawn in the dark color and all others in the light
 * color. The selection starts at -1, the host learns of taps through OnItemClickListener, and it
 * moves the selection with check(pos), which rebinds every row. Until a selection is set, the flag
 * lets the first row bound appear dark as a visual default without recording it, so
 * getCheckedItemPosition still returns -1 at that point.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.XiangjiangDateBean;

import java.util.List;

/**
 * descreption:乡匠
 */

public class XiangjiangDateAdapter extends RecyclerView.Adapter<XiangjiangDateAdapter.XiangjiangDateViewHolder> {
    /**
     * Set false on the first bind of a row that is not the checked one, or when a checked position
     * is set, and never reset, so at most one bind in the adapter's life gets the extra highlight.
     */
    private boolean flag = true;

    private Context context;
    private List<XiangjiangDateBean> beanList;
    private int currentCheckedItemPosition;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public XiangjiangDateAdapter(Context context, List<XiangjiangDateBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        // -1 matches no position, and getCheckedItemPosition returns it unchanged until a position
        // is set.
        this.currentCheckedItemPosition = -1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clearing flag here means any explicit selection, even -1, turns off the first-bind
     * highlight. If this is called before the first layout, only the chosen row is dark.
     */
    public void setDefaultCheckedItemPosition(int defaultCheckedItemPosition) {
        this.currentCheckedItemPosition = defaultCheckedItemPosition;
        this.flag = false;
    }

    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    /**
     * All rows must be rebound so that the previous dark row, including one darkened by the
     * first-bind default, returns to the light color.
     */
    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }

    @Override
    public XiangjiangDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        XiangjiangDateViewHolder xiangjiangDateViewHolder = new XiangjiangDateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xiangjiang_dateselect, parent, false));

        return xiangjiangDateViewHolder;
    }

    @Override
    public void onBindViewHolder(final XiangjiangDateViewHolder holder, final int position) {
        holder.item_xiangjiang_date.setText(beanList.get(position).getSelect_date());
        holder.item_xiangjiang_price.setText(beanList.get(position).getPrice());

        // With no selection set and rows bound in the order 0, 1, 2, they come out dark, light,
        // light. If row 0 scrolls away and is bound again, it comes back light, since flag is
        // already false by then.
        if (currentCheckedItemPosition == position) {
            holder.item_xiangjiang_date.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
            holder.item_xiangjiang_price.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
        } else {
            // the first item bound before any selection is highlighted once
            if (flag) {
                flag = false;
                holder.item_xiangjiang_date.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
                holder.item_xiangjiang_price.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
            }else {
                holder.item_xiangjiang_date.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
                holder.item_xiangjiang_price.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
            }
        }

        // The handler passes the row view and the position fixed at bind time. The listener must
        // be set before the first tap, since it is called directly.
        holder.item_xiangjiang_selectData_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Holds the date and price text views and the clickable row layout, all found once per
     * inflated row.
     */
    public class XiangjiangDateViewHolder extends RecyclerView.ViewHolder {

        public TextView item_xiangjiang_date, item_xiangjiang_price;
        public LinearLayout item_xiangjiang_selectData_layout;

        public XiangjiangDateViewHolder(View itemView) {
            super(itemView);
            item_xiangjiang_date = (TextView) itemView.findViewById(R.id.item_xiangjiang_selectData_date) ;
            item_xiangjiang_price = (TextView) itemView.findViewById(R.id.item_xiangjiang_selectData_price);
            item_xiangjiang_selectData_layout = (LinearLayout) itemView.findViewById(R.id.item_xiangjiang_selectData_layout);
        }
    }
}
