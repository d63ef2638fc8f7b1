/*
 * Shows plain text labels, one string per row in item_myfirmlabel. The strings arrive through
 * setData, which swaps in the list by reference and redraws every row.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;

import java.util.List;

public class MyFirmLabelAdapter extends RecyclerView.Adapter<MyFirmLabelAdapter.MyFirmLabelViewHolder> {


    /**
     * Null until setData runs. getItemCount reads its size without a check, so setData must be
     * called before the RecyclerView first asks for a count.
     */
    private List<String> list;      //数据集
    private Context context;        //上下文

    public MyFirmLabelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyFirmLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyFirmLabelViewHolder myFirmLabelViewHolder = new MyFirmLabelViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_myfirmlabel,parent,false));
        return myFirmLabelViewHolder;
    }

    @Override
    public void onBindViewHolder(MyFirmLabelViewHolder holder, int position) {
        // Each string is shown as it is; a null string leaves the TextView empty.
        holder.myfirmlabel_txt.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyFirmLabelViewHolder extends RecyclerView.ViewHolder{
        TextView myfirmlabel_txt;   //文字
        public MyFirmLabelViewHolder(View itemView) {
            super(itemView);
            myfirmlabel_txt = itemView.findViewById(R.id.myfirmlabel_txt);
        }
    }

}
