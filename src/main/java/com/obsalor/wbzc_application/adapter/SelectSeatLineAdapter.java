/*
 * Binds each Integer of the given list, in order, to a single TextView cell. It keeps no state
 * beyond the list and context, and has no click handling.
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

/**
 * 选座布局中显示行号的适配器
 */
public class SelectSeatLineAdapter extends RecyclerView.Adapter<SelectSeatLineAdapter.SelectSeatLineViewHolder> {

    private Context context;
    private List<Integer> list;

    public SelectSeatLineAdapter(List<Integer> list,Context context) {
        this.list=list;
        this.context=context;
    }

    @Override
    public SelectSeatLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectSeatLineViewHolder selectSeatLineViewHolder = new SelectSeatLineViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selectseat,parent,false));
        return selectSeatLineViewHolder;
    }

    @Override
    public void onBindViewHolder(SelectSeatLineViewHolder holder, int position) {
         // Concatenating with an empty string adds nothing. An Integer argument resolves to
         // String.valueOf(Object), so a null element is shown as the text "null".
         holder.item_selectseat.setText(""+String.valueOf(list.get(position)));

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size gives the number of cells.
        return list.size();
    }

    class SelectSeatLineViewHolder extends RecyclerView.ViewHolder{
        TextView item_selectseat;
        public SelectSeatLineViewHolder(View itemView) {
            super(itemView);
            item_selectseat = (TextView) itemView.findViewById(R.id.item_selectseat);
        }
    }
}
