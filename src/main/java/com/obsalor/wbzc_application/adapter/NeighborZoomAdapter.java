/*
 * Shows a list of image URLs in a RecyclerView, with each row holding a PhotoView that is enabled
 * once, when its holder is created. Each bind loads the URL through Glide with the options from
 * GlideUtil. For a null or blank entry it loads the fixed string "null" with the same options. A
 * tap on the image goes to the listener set through setOnItemClickListener, which has to be set
 * before the first tap.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.view.imageZoom.PhotoView;

import java.util.List;

public class NeighborZoomAdapter extends RecyclerView.Adapter<NeighborZoomAdapter.ProjectJoinImageViewHolder>{

    private Context context;
    private List<String> list;
    private OnItemClickListener onItemClickListener;
    public NeighborZoomAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public ProjectJoinImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectJoinImageViewHolder projectJoinImageViewHolder = new ProjectJoinImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_projectjoinimage, parent,false));
        return projectJoinImageViewHolder;
    }

    @Override
    public void onBindViewHolder(final ProjectJoinImageViewHolder holder, final int position) {
        // Three cases: a non-null entry with non-space characters loads as given, while a blank
        // entry such as "  " and a null entry both load "null". Every row therefore starts a load,
        // so a recycled holder never keeps the previous row's image.
        if (list.get(position) != null) {
            if (list.get(position).trim().length() > 0) {
                Glide.with(context).load(list.get(position)).apply(GlideUtil.getInstance().options()).into(holder.item_image);
            } else {
                Glide.with(context).load("null").apply(GlideUtil.getInstance().options()).into(holder.item_image);
            }
        } else {
            Glide.with(context).load("null").apply(GlideUtil.getInstance().options()).into(holder.item_image);
        }
        // A new listener is set on every bind, and it captures this bind's position. It passes the
        // row view rather than the PhotoView that was tapped.
        holder.item_image.setOnClickListener(new View.OnClickListener() {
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

    class ProjectJoinImageViewHolder extends RecyclerView.ViewHolder {
        PhotoView item_image;

        public ProjectJoinImageViewHolder(View itemView) {
            super(itemView);
            item_image = (PhotoView) itemView.findViewById(R.id.item_image);
            // Runs once for each holder, so recycled rows keep the PhotoView enabled without
            // calling enable again on every bind.
            item_image.enable();
        }
    }

    /**
     * Receives the row view and the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
