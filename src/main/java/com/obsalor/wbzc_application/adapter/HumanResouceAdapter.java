/*
 * Binds recruitment entries to rows. Each row shows a HumanResouceBean's company name,
 * introduction, view count, message count and image. The bean list is kept by reference and read
 * on each bind and count, and views are found once per holder. Only the row's
 * item_human_resouces_Layout area is clickable. A tap there passes the row view and bind-time
 * position to the listener from setOnItemClickListener, which must be set before the first tap.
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
import com.obsalor.wbzc_application.bean.HumanResouceBean;

import java.util.List;

/**
 * 人力资源 Adapter
 */
public class HumanResouceAdapter extends RecyclerView.Adapter<HumanResouceAdapter.HumanResouceViewHolder> {
    private Context context;
    private List<HumanResouceBean> humanResouceBeanList;
    /**
     * Null until setOnItemClickListener is called; the click handler calls it without a check.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Keeps the caller's list itself, so later edits to it show after the adapter is notified.
     */
    public HumanResouceAdapter(Context context, List<HumanResouceBean> humanResouceBeanList) {
        this.context = context;
        this.humanResouceBeanList = humanResouceBeanList;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public HumanResouceAdapter.HumanResouceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HumanResouceAdapter.HumanResouceViewHolder humanResouceViewHolder = new HumanResouceAdapter.HumanResouceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_human_resouces
                ,parent,false));
        return humanResouceViewHolder;
    }

    @Override
    public void onBindViewHolder(final HumanResouceAdapter.HumanResouceViewHolder holder, final int position) {
        holder.item_human_resouces_companyName.setText(humanResouceBeanList.get(position).getHuman_resouces_companyName());
        holder.item_human_resouces_introduction.setText(humanResouceBeanList.get(position).getHuman_resouces_introduction());
        // Parses the stored view count and shows it one higher, e.g. a stored "41" appears as
        // "42". The bean is not changed, so every rebind shows the stored value plus one. A value
        // that is not a plain integer makes Integer.parseInt throw NumberFormatException during
        // binding.
        holder.item_humanresource_eye_text.setText(String.valueOf(Integer.parseInt(humanResouceBeanList.get(position).getHumanresource_eye_text())+1));
        // The message count is shown exactly as stored, with no parsing.
        holder.item_humanresource_message_text.setText(humanResouceBeanList.get(position).getHumanresource_message_text());
        // Picasso keeps icon_noimage in place until the image URL has loaded.
        Picasso.with(context).load(humanResouceBeanList.get(position).getHuman_resouces_imageUrl()).placeholder(R.mipmap.icon_noimage).into(holder.item_human_resouces_image);
        holder.item_human_resouces_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Reports holder.itemView and the position captured at bind time.
               onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return humanResouceBeanList.size();
    }

    /**
     * Holds the row's views, found once per inflated item_human_resouces layout.
     */
    class HumanResouceViewHolder extends RecyclerView.ViewHolder{
        ImageView item_human_resouces_image;//招聘里面的image
        TextView item_human_resouces_companyName;//招聘里面设计公司名称
        TextView item_human_resouces_introduction;//招聘里面公司介绍
        TextView item_humanresource_eye_text;//浏览量数字
        TextView item_humanresource_message_text;//招聘的消息条数
        LinearLayout item_human_resouces_Layout;//招聘item跳转区域

        public HumanResouceViewHolder(View itemView) {
            super(itemView);
            item_human_resouces_image = (ImageView) itemView.findViewById(R.id.item_human_resouces_image);
            item_human_resouces_companyName = (TextView) itemView.findViewById(R.id.item_human_resouces_companyName);
            item_human_resouces_introduction = (TextView) itemView.findViewById(R.id.item_human_resouces_introduction);
            item_humanresource_eye_text = (TextView) itemView.findViewById(R.id.item_humanresource_eye_text);
            item_humanresource_message_text = (TextView) itemView.findViewById(R.id.item_humanresource_message_text);
            item_human_resouces_Layout = (LinearLayout) itemView.findViewById(R.id.item_human_resouces_Layout);
        }
    }
    /**
     * Implemented by the host to handle a tapped row's view and position.
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }
}
