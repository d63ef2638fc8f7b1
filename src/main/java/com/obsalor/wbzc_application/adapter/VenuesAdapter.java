/*
 * Backs a RecyclerView list of venue choices, where each row shows a title and an account text
 * from a VenuesBean and one row is drawn in the dark color as the selected one. The selection
 * lives only in currentCheckedItemPosition. The host learns of taps through OnItemClickListener
 * and moves the highlight with check(pos), which rebinds every row so the old one turns light
 * again. Because the int field defaults to 0, row 0 is highlighted until another position is set.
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
import com.obsalor.wbzc_application.bean.VenuesBean;

import java.util.List;

/**
 * descreption:场地租借--选择界面
 */

public class VenuesAdapter extends RecyclerView.Adapter<VenuesAdapter.VenuesViewHold> {
    private Context context;
    private List<VenuesBean> list;
    private boolean flag =true;
    /**
     * Index of the highlighted row. It is not range-checked, so a value outside 0..size-1 matches
     * no position and leaves every row light.
     */
    private int currentCheckedItemPosition;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);
    }

    public VenuesAdapter(List<VenuesBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    public void setDefaultCheckedItemPosition(int defaultCheckedItemPosition) {
        this.currentCheckedItemPosition = defaultCheckedItemPosition;
    }
    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }
    /**
     * Stores the new index and rebinds all rows. Only a rebind makes a row read the field again,
     * so this is what turns the previously highlighted row back to the light color.
     */
    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    };
    @Override
    public VenuesViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        VenuesViewHold venuesViewHold=new VenuesViewHold(LayoutInflater.from(context).inflate(R.layout.item_venueslayout,parent,false));
        return venuesViewHold;
    }

    @Override
    public void onBindViewHolder(final VenuesViewHold holder, final int position) {
        holder.venues_account.setText(list.get(position).getVenues_account());
        holder.venues_title.setText(list.get(position).getVenues_title());
        // Both branches set the colors because holders are recycled: a holder last bound as the
        // selected row would otherwise keep its dark text when reused for another position.
        if (currentCheckedItemPosition==position){
            holder.venues_account.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
            holder.venues_title.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
        }else {
            holder.venues_account.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
            holder.venues_title.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
        }

        // The listener must be set before the user can tap a row, since the handler calls it
        // directly. It receives the row view and the position captured when this row was bound.
        holder.item_venues_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the two text views and the clickable row layout, looked up once per inflated row so
     * that binds skip findViewById.
     */
    public  class VenuesViewHold extends RecyclerView.ViewHolder{
        //项目资源的简写：account
        public TextView venues_title,venues_account;
        RelativeLayout item_venues_layout;


        public VenuesViewHold(View itemView) {
            super(itemView);
            venues_title=(TextView)itemView.findViewById(R.id.item_venues_title);
            venues_account=(TextView)itemView.findViewById(R.id.item_venues_account);
            item_venues_layout=(RelativeLayout)itemView.findViewById(R.id.item_venues_layout);

        }
    }
}
