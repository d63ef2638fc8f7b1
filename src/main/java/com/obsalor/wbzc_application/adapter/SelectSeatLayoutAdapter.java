/*
 * Draws one row of seats. Each cell shows a SeatDetailBean's room name and is colored by status: 0
 * is selectable, and any other value is drawn as unavailable and ignores clicks.
 * currentCheckedItemPosition marks the chosen seat and paints it green. check sets it and redraws,
 * while clear raises clearStatus so that selectable seats lose the green mark.
 * SelectSeatRootLayoutAdapter keeps one instance per row, calling check on the clicked row and
 * clear on every other row.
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
import com.obsalor.wbzc_application.bean.SeatDetailBean;

import java.util.List;

/**
 * 锁座位点击，从而吧选中的，和无法选中的座位区分开来
 */
public class SelectSeatLayoutAdapter extends RecyclerView.Adapter<SelectSeatLayoutAdapter.SelectSeatLayoutViewHold> {

    private Context context;
    private List<SeatDetailBean> list;
    private OnItemClickListener onItemClickListener;

    /**
     * -1 means no seat is chosen, which matches no position, so no cell is painted green.
     */
    private int currentCheckedItemPosition;
    /**
     * While false, binding applies the green mark to the checked seat. While true, the mark is
     * suppressed without forgetting the stored index.
     */
    private boolean clearStatus =false;


// 构造方法
    public SelectSeatLayoutAdapter(List<SeatDetailBean> list, Context context) {
        this.list = list;
        this.context = context;
        currentCheckedItemPosition=-1;
    }
    // item点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position,long id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    /**
     * 创建 View加载布局
     */
    @Override
    public SelectSeatLayoutViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectSeatLayoutViewHold selectSeatLayoutViewHold = new SelectSeatLayoutViewHold(LayoutInflater.from(context).inflate(R.layout.item_selectseatlayout,parent,false));
        return selectSeatLayoutViewHold;
    }

    /**
     * 数据加载
     */
    @Override
    public void onBindViewHolder(final SelectSeatLayoutViewHold holder, final int position) {
        // Tells RecyclerView not to recycle this holder, so its cell colors are never carried over
        // to another seat while scrolling.
        holder.setIsRecyclable(false);// 防止滑动的时候回发生错位

        holder.item_selectseatLayoutNum.setText(list.get(position).getRoomname());

        // Sets the base color from status: 0 gets withdraw_btn, and every other status gets
        // selectseat_unselect.
        switch (list.get(position).getStatus()){
            case 0:
                // 可选的座位
                holder.item_selectseatLayoutNum.setBackgroundColor(context.getResources().getColor(R.color.withdraw_btn));

                break;
            default:// 其他状态都不可选中
                holder.item_selectseatLayoutNum.setBackgroundColor(context.getResources().getColor(R.color.selectseat_unselect));
                break;

        }
        // 每个item点击事件
        holder.item_selectseatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on seats whose status is not 0 are dropped. getItemId is not overridden
                // here, so the id passed is RecyclerView's default NO_ID, which is -1.
                if(list.get(position).getStatus()==0){
                    onItemClickListener.onItemClick(holder.itemView,position,getItemId(position));
                }

            }
        });
        // Repaints only selectable seats, and only while the row is not cleared. After check(3),
        // seat 3 with status 0 turns green and the others get the base color. After clear(), seat
        // 3 goes back to withdraw_btn.
        if (!clearStatus){
            if(list.get(position).getStatus()==0){

                if(currentCheckedItemPosition==position){
                    holder.item_selectseatLayoutNum.setBackgroundColor(context.getResources().getColor(R.color.getpolicy_item_green));

                }else{
                    holder.item_selectseatLayoutNum.setBackgroundColor(context.getResources().getColor(R.color.withdraw_btn));
                }
            }
        }
    }

    /**
     * Stores the index without redrawing. check calls this and then refreshes the row.
     */
    public void setDefaultCheckedItemPosition(int position){
        currentCheckedItemPosition=position;
    }
    /**
     * Still returns the stored index after clear, because clear leaves currentCheckedItemPosition
     * unchanged.
     */
    public int getCheckedItemPosition(){
        return currentCheckedItemPosition;
    }
    /**
     * Resets clearStatus first, so a row cleared earlier can show the green mark again.
     */
    public void check(int positon){
        clearStatus=false;
        setDefaultCheckedItemPosition(positon);
        notifyDataSetChanged();
    }
    //获取该点的数据
    public SeatDetailBean getData(int position){
        // No bounds check, so a position outside the list throws IndexOutOfBoundsException.
        return list.get(position);
    }
    public void clear(){
        // Only hides the green mark. The checked index stays stored until check is called with a
        // new one.
        clearStatus=true;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class SelectSeatLayoutViewHold extends RecyclerView.ViewHolder{
        LinearLayout item_selectseatLayout;
        TextView item_selectseatLayoutNum;
        public SelectSeatLayoutViewHold(View itemView) {
            super(itemView);

            item_selectseatLayout = (LinearLayout) itemView.findViewById(R.id.item_selectseatLayout);
            item_selectseatLayoutNum =(TextView)itemView.findViewById(R.id.item_selectseatLayoutNum);
        }
    }
}
