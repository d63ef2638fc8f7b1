/*
 * Shows one zoomable image per URL in a RecyclerView. Each row inflates item_projectjoinimage and
 * calls enable() on its PhotoView once, when the holder is created. Each bind loads the URL
 * through Glide with the shared GlideUtil options. Taps go to the listener given to
 * setOnItemClickListener, if any, with the row's current adapter position.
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

/**
 * Zoomable images of an image-detail dialog, one per URL; tapping an image reports it.
 */
public class ProjectJoinImageAdapter extends RecyclerView.Adapter<ProjectJoinImageAdapter.ImageHolder> {
    private final Context context;
    private final List<String> list;
    /**
     * Optional; while it is null, taps on images do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public ProjectJoinImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_projectjoinimage, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, int position) {
        Glide.with(context).load(list.get(position)).apply(GlideUtil.getInstance().options()).into(holder.item_image);
        // A new listener is set on every bind, replacing the one left from the row this holder
        // showed before.
        holder.item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than taken from the bind, so it
                    // stays right after rows move. It can be RecyclerView.NO_POSITION while the
                    // row is being removed.
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        PhotoView item_image;

        ImageHolder(View itemView) {
            super(itemView);
            item_image = (PhotoView) itemView.findViewById(R.id.item_image);
            // Runs once per holder, at creation, so a recycled holder keeps it and binds do not
            // repeat it.
            item_image.enable();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
