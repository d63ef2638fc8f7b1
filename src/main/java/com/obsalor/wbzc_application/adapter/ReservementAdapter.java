/*
 * Lists ReservementBean rows, each with a title and an account text, and tints the text of one
 * chosen row apart from the rest. currentCheckedItemPosition holds the chosen index. check stores
 * it and redraws every row, while setDefaultCheckedItemPosition only stores it. A one-shot flag
 * forces the dark color onto position 0 the first time that position is bound. Clicks on a row's
 * layout reach the listener with the row's item view and position.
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
import com.obsalor.wbzc_application.bean.ReservementBean;
import com.obsalor.wbzc_application.util.LogUtil;

import java.util.List;

/**
 * 享酒活动订餐
 */
public class ReservementAdapter extends RecyclerView.Adapter<ReservementAdapter.ReservementDemoViewHolder> {
    private List<ReservementBean> beanList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at -1, which matches no position, so every row is drawn with the dark color.
     */
    private int currentCheckedItemPosition;
    /**
     * True until position 0 is bound once. Nothing shown in this class sets it back to true.
     */
    private boolean flag=true;
    public static class ReservementDemoViewHolder extends RecyclerView.ViewHolder {

        public TextView reservemeet_title;
        public TextView reservemeet_account;
        public RelativeLayout reservemeet_layout_Xiangjiang;

        public ReservementDemoViewHolder(View itemView) {
            super(itemView);
            reservemeet_title = (TextView) itemView.findViewById(R.id.reservemeet_title);
            reservemeet_account = (TextView) itemView.findViewById(R.id.reservemeet_account);
            reservemeet_layout_Xiangjiang = (RelativeLayout) itemView.findViewById(R.id.reservemeet_layout_Xiangjiang);


        }
    }
    // 设置点击事件的回调
    public interface OnItemClickListener{//定义一个item点击的回调接口
        public void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReservementAdapter(List<ReservementBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
        currentCheckedItemPosition=-1;// 默认-1，表示没有默认值
    }
    /**
     * Stores the index without redrawing, so visible rows keep their colors until they are bound
     * again.
     */
    public void setDefaultCheckedItemPosition(int position){
        this.currentCheckedItemPosition=position;
        LogUtil.e(currentCheckedItemPosition+"");
    }
    /**
     * Combines storing the index with a full refresh, so the old and new selected rows both
     * repaint.
     */
    public void check(int position){
        LogUtil.e(position+"");
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }


    /**
     * Replaces the list by reference and rebinds all rows. The list must not be null, because
     * getItemCount reads its size.
     */
    public void setData(List<ReservementBean> beanList ){
        this.beanList=beanList;
        this.notifyDataSetChanged();
    }



    @Override
    public ReservementDemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReservementDemoViewHolder reservementDemoViewHolder = new ReservementDemoViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_reservement_layout,parent,false));
        return reservementDemoViewHolder;
    }

    @Override
    public void onBindViewHolder(final ReservementDemoViewHolder holder, int position) {
        LogUtil.e(currentCheckedItemPosition+"=====");
        // Both branches set a color because holders are reused. Without the else branch, a
        // recycled holder would keep the light color of a row it showed earlier.
        if(position==currentCheckedItemPosition){// 选中项使用浅色
            holder.reservemeet_account.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
            holder.reservemeet_title.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
        }else {
            holder.reservemeet_account.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
            holder.reservemeet_title.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
        }
//        初始化
        if(flag&&position==0){
            flag=false;
            holder.reservemeet_account.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
            holder.reservemeet_title.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
        }

        holder.reservemeet_account.setText(beanList.get(position).getReservemeet_account());
        holder.reservemeet_title.setText(beanList.get(position).getReservemeet_title());
        // 传入view 和 position，拿到点击事件的回调  为条目设置点击事件
        holder.reservemeet_layout_Xiangjiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the holder's whole item view, not the clicked layout, together with the
                // captured position.
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });



    }

    @Override
    public int getItemCount() {return beanList.size();}
}
