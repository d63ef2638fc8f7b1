/*
 * Shows the projects the user started. Each IInitiatedTheProjectBean gets a row with caption,
 * content, time, organiser, a logo and an edit image. Both images load through Glide with the
 * shared request options from GlideUtil. The logo URL first passes through Utils.isphotoUrlNull,
 * while the edit image URL is used as stored. Taps on the row's logo layout go to the listener
 * from setOnItemClickListener, and the dashed line at the bottom is hidden on the final row.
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

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.IInitiatedTheProjectBean;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.List;

/**
 * 我发起的项目适配器
 */
public class IInitiatedTheProjectAdapter extends RecyclerView.Adapter<IInitiatedTheProjectAdapter.IInitiatedTheProjectViewHolder>{
    /**
     * Kept by reference; every bind and count reads it directly.
     */
    private List<IInitiatedTheProjectBean> list;
    private Context context;
    /**
     * Null until setOnItemClickListener is called, and the click handler uses it without a check.
     */
    private OnItemClickListener onItemClickListener;
    public IInitiatedTheProjectAdapter(List<IInitiatedTheProjectBean> list,Context context){
        this.list = list;
        this.context = context;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public IInitiatedTheProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IInitiatedTheProjectViewHolder iInitiatedTheProjectViewHolder = new IInitiatedTheProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_iinitiated_theproject,parent,false));

        return iInitiatedTheProjectViewHolder;
    }

    @Override
    public void onBindViewHolder(final IInitiatedTheProjectViewHolder holder, final int position) {
        holder.activity_caption_iinitiated.setText(list.get(position).getCaption_iinitiated());
        holder.activity_content_iinitiated.setText(list.get(position).getContent_iinitiated());
        // Loads the edit image straight from the bean's URL with GlideUtil's shared options.
        Glide.with(context).load(list.get(position).getEdit_iinitiatedUrl()).apply(GlideUtil.getInstance().options()).into(holder.activity_edit_iinitiated);
        // Unlike the edit image, the logo URL goes through Utils.isphotoUrlNull before Glide loads
        // it.
        Glide.with(context).load(Utils.getInstance().isphotoUrlNull(list.get(position).getLogo_iinitiatedUrl())).apply(GlideUtil.getInstance().options()).into(holder.activity_logo_iinitiated);
        holder.activity_time_iinitiated.setText(list.get(position).getTime_iinitiated());
        holder.activity_provider_iinitiated.setText(list.get(position).getProvider_iinitiated());
        // Visibility is set in both branches because recycled holders keep their old state; e.g.
        // with 4 projects only position 3 hides the line.
        if(position == list.size()-1){
            holder.iinitiated_theproject_line.setVisibility(View.GONE);
        }else{
            holder.iinitiated_theproject_line.setVisibility(View.VISIBLE);
        }

        // Only this layout takes taps. It reports holder.itemView and the position captured when
        // the row was bound, so the listener must be set before the first tap.
        holder.activity_logo_iinitiatedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views, found once per inflated item_iinitiated_theproject layout.
     */
    class IInitiatedTheProjectViewHolder extends RecyclerView.ViewHolder{
        ImageView activity_logo_iinitiated;//ActivityItem中发起的活动里的活动宣传图
        TextView activity_caption_iinitiated;//ActivityItem中发起的活动里的子title
        ImageView activity_edit_iinitiated;//ActivityItem中发起的活动里的Edit
        TextView activity_time_iinitiated;//ActivityItem中发起的活动里的时间
        TextView activity_content_iinitiated;//ActivityItem中发起的活动里的内容
        TextView activity_provider_iinitiated;//ActivityItem中发起的活动里的主办方
        View iinitiated_theproject_line;//ActivityItem中最下面一条虚线
        LinearLayout activity_logo_iinitiatedLayout;//ActivityItem中发起的活动点击跳转
        public IInitiatedTheProjectViewHolder(View itemView) {
            super(itemView);
            activity_logo_iinitiated = (ImageView) itemView.findViewById(R.id.activity_logo_iinitiated);
            activity_caption_iinitiated = (TextView) itemView.findViewById(R.id.activity_caption_iinitiated);
            activity_edit_iinitiated = (ImageView) itemView.findViewById(R.id.activity_edit_iinitiated);
            activity_time_iinitiated = (TextView) itemView.findViewById(R.id.activity_time_iinitiated);
            activity_content_iinitiated = (TextView) itemView.findViewById(R.id.activity_content_iinitiated);
            activity_provider_iinitiated = (TextView) itemView.findViewById(R.id.activity_provider_iinitiated);
            iinitiated_theproject_line = (View) itemView.findViewById(R.id.iinitiated_theproject_line);
            activity_logo_iinitiatedLayout = (LinearLayout) itemView.findViewById(R.id.activity_logo_iinitiatedLayout);
        }
    }
    /**
     * Implemented by the host to open the tapped project from its view and position.
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }
}
