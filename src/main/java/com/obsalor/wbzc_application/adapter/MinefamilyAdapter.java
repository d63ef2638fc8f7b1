/*
 * Shows entries as rows, one MaubfamilyBean each, with an icon loaded by Picasso from the bean's
 * URL and a title text. The list is passed to the constructor and held by reference, so later
 * changes need the caller to notify the adapter. Tapping a row's item_familyLayout calls the
 * OnItemClickListener with that row's position. Unlike the other Picasso list here, no placeholder
 * image is set for the icon.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MaubfamilyBean;

import java.util.List;

public class MinefamilyAdapter extends RecyclerView.Adapter<MinefamilyAdapter.MinefamilyViewHolder> {

    private Context context;    //上下文
    private List<MaubfamilyBean> list;  //数据集

    /**
     * Used with no null check in the row click handler, so it must be set before rows can be
     * tapped.
     */
    private MinefamilyAdapter.OnItemClickListener onItemClickListener;

    public MinefamilyAdapter(Context context, List<MaubfamilyBean> list) {
        this.context = context;
        this.list = list;
    }
    //设置点击事件
    public void setOnItemClickListener(MinefamilyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public MinefamilyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MinefamilyViewHolder minefamilyViewHolder = new MinefamilyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_familyapp,parent,false));
        return minefamilyViewHolder;
    }

    @Override
    public void onBindViewHolder(MinefamilyViewHolder holder, final int position) {
        Picasso.with(context).load(list.get(position).getUrl()).into(holder.item_familyicon);
        holder.item_familyText.setText(list.get(position).getTitle());

        //条目点击事件
        holder.item_familyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind. Each bind sets a new listener, so a
                // recycled holder reports its current row.
                onItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    class MinefamilyViewHolder extends RecyclerView.ViewHolder{

        LinearLayout item_familyLayout;     //底部布局
        ImageView item_familyicon;          //图标
        TextView item_familyText;           //文字
        public MinefamilyViewHolder(View itemView) {
            super(itemView);
            item_familyicon = itemView.findViewById(R.id.item_familyicon);
            item_familyText = itemView.findViewById(R.id.item_familyText);
            item_familyLayout = itemView.findViewById(R.id.item_familyLayout);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
