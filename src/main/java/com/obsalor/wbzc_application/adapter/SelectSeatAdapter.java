/*
 * Shows SelectSeatBean rows, each with a title and an account text, using the item layout and view
 * ids shared with ReservementAdapter. Clicks on a row's layout go to the listener with the item
 * view and position. It keeps no selection state. Its only color change is a one-time dark tint on
 * the first bind of position 0. Rows the tint does not reach keep whatever text color their views
 * already hold.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.SelectSeatBean;

import java.util.List;

/**
 * 锁好座位的适配器
 */
public class SelectSeatAdapter extends RecyclerView.Adapter<SelectSeatAdapter.SelectSeatViewHolder> {
    private List<SelectSeatBean> beanList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * True until position 0 is bound once. It is cleared in onBindViewHolder and never set back in
     * this class.
     */
    private boolean falg=true;
    public  class SelectSeatViewHolder extends RecyclerView.ViewHolder {

        public TextView reservemeet_title;
        public  TextView reservemeet_account;
        public  RelativeLayout reservemeet_layout_Xiangjiang;

        public SelectSeatViewHolder(View itemView) {
            super(itemView);
            reservemeet_title = (TextView) itemView.findViewById(R.id.reservemeet_title);
            reservemeet_account = (TextView) itemView.findViewById(R.id.reservemeet_account);
            reservemeet_layout_Xiangjiang = (RelativeLayout) itemView.findViewById(R.id.reservemeet_layout_Xiangjiang);


        }
    }
//定义一个item点击的回调接口
    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SelectSeatAdapter(List<SelectSeatBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    /**
     *
     * @param parent viewGroup,也就是我们的RecyclerView
     */
    @Override
    public SelectSeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_reservement_layout, so the holder finds the same reservemeet_* ids that
        // ReservementAdapter uses.
        SelectSeatViewHolder reservementDemoViewHolder = new SelectSeatViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reservement_layout,parent,false));
        return reservementDemoViewHolder;
    }

    @Override
    public void onBindViewHolder(final SelectSeatViewHolder holder, final int position) {
        holder.reservemeet_account.setText(beanList.get(position).getSelectseat_account());
        holder.reservemeet_title.setText(beanList.get(position).getSelectseat_title());
        // Runs at most once per adapter instance. There is no else branch, so the color set here
        // stays on this holder's views for whatever row they show later.
        if(falg&&position==0){// 让第一个改变颜色
            falg=false;
            holder.reservemeet_account.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
            holder.reservemeet_title.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
        }
//        为条目设置点击事件
        holder.reservemeet_layout_Xiangjiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final and captured at bind time. The listener must already be set,
                // because the field is read directly.
                onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // beanList must be non-null, because its size gives the row count.
        return beanList.size();
    }

}
