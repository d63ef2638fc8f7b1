/*
 * Lays out seat rows, each item holding a nested horizontal RecyclerView driven by one
 * SelectSeatLayoutAdapter from the list. On bind it wires that row adapter's click listener so
 * that choosing a seat checks it in its row, clears every other row, and reports the chosen
 * SeatDetailBean outward. The row adapters live in the list, outlive the holders, and are attached
 * again on every bind.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.SeatDetailBean;
import com.obsalor.wbzc_application.util.LogUtil;

import java.util.List;

/**
 * 选择座位，用于一线一线的适配器
 * 1.锁座位页面布局
 * 2.每一行使用一个SelectSeatLayoutAdapter
 *      holder.selectSeatRoot_recycle.setAdapter(list.get(position));
 */
public class SelectSeatRootLayoutAdapter extends RecyclerView.Adapter<SelectSeatRootLayoutAdapter.SelectSeatLayoutViewHold> {

    private Context context;
    private List<SelectSeatLayoutAdapter> list;
// item点击事件
    private OnItemClickListener onItemClickListener;
//接口回调
    public interface OnItemClickListener {
        void onItemClick(SeatDetailBean seatDetail);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    public SelectSeatRootLayoutAdapter(List<SelectSeatLayoutAdapter> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public SelectSeatLayoutViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectSeatLayoutViewHold selectSeatLayoutViewHold = new SelectSeatLayoutViewHold(LayoutInflater.from(context).inflate(R.layout.item_selectseat_root,parent,false));

        return selectSeatLayoutViewHold;
    }

    @Override
    public void onBindViewHolder(final SelectSeatLayoutViewHold holder, final int position) {

        // A new horizontal LinearLayoutManager is made on each bind, so a reused holder gets fresh
        // layout state for the row it now shows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.selectSeatRoot_recycle.setLayoutManager(linearLayoutManager);

        // Attaches the row's existing adapter, then refreshes it so its cells reflect that
        // adapter's current check and clear state.
        holder.selectSeatRoot_recycle.setAdapter(list.get(position));
        list.get(position).notifyDataSetChanged();

//        对象为SelectSeatLayoutAdapter，然后对象加一个点击事件，然后对整个list，进行遍历，找到没有被选中的进行清空
        list.get(position).setOnItemClickListener(new SelectSeatLayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions, long id) {
                // With 3 rows, clicking seat 2 in row 1 calls check(2) on row 1 and clear() on
                // rows 0 and 2.
                list.get(position).check(positions);
                for (int i = 0; i <list.size() ; i++) {
                    if(i!=position){
                        list.get(i).clear();
                    }
                }
                LogUtil.e(list.size()+"+++++++++++++++");
                // Reads the bean through the row adapter's getData. This adapter's listener must
                // be set before any seat is clicked.
                onItemClickListener.onItemClick(list.get(position).getData(positions));
            }
        });


    }

    @Override
    public int getItemCount() {
        // One item per SelectSeatLayoutAdapter, so there is one item per seat row.
        return list.size();
    }

    class SelectSeatLayoutViewHold extends RecyclerView.ViewHolder{
        RecyclerView selectSeatRoot_recycle;
        public SelectSeatLayoutViewHold(View itemView) {
            super(itemView);
              selectSeatRoot_recycle = itemView.findViewById(R.id.selectSeatRoot_recycle);
        }
    }
}
