/*
 * Lists document entries from GetFoundsHeadListBean as rows of the item_getfoundsheadlist layout.
 * Every row shows the same icon_pdfdoc drawable, loaded by Glide with the options from GlideUtil's
 * shared instance, next to the bean's content text. A tap on the row's layout passes the clicked
 * view and the row position to the listener set through setOnItemClickListener. The list is read
 * as given, and its size is the item count.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.GetFoundsHeadListBean;
import com.obsalor.wbzc_application.util.GlideUtil;

import java.util.List;

public class GetFoundsHeadListAdapter extends RecyclerView.Adapter<GetFoundsHeadListAdapter.GetFoundsHeadListViewHolder> {
    private Context context;
    private List<GetFoundsHeadListBean> list;
    private OnItemClickListener onItemClickListener;

    public GetFoundsHeadListAdapter(Context context, List<GetFoundsHeadListBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public GetFoundsHeadListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetFoundsHeadListViewHolder getFoundsHeadListViewHolder = new GetFoundsHeadListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_getfoundsheadlist,parent,false));
        return getFoundsHeadListViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(GetFoundsHeadListAdapter.GetFoundsHeadListViewHolder holder, final int position) {
        holder.item_getfondheadlist_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured as final when the row was bound.
                onItemClickListener.onItemClick(view,position);
            }
        });
        // The icon is a fixed local resource rather than a per-item image; only the text below
        // depends on the bean.
        Glide.with(context).load(R.mipmap.icon_pdfdoc).apply(GlideUtil.getInstance().options()).into(holder.item_getfondheadlist_image);
        holder.item_getfondheadlist_content.setText(list.get(position).getGetfondheadlist_content());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the clickable layout, icon and text for one inflated row, found once when the row is
     * created.
     */
    class GetFoundsHeadListViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout item_getfondheadlist_layout;
        ImageView item_getfondheadlist_image;
        TextView item_getfondheadlist_content;
        public GetFoundsHeadListViewHolder(View itemView) {
            super(itemView);
            item_getfondheadlist_layout = itemView.findViewById(R.id.item_getfondheadlist_layout);
            item_getfondheadlist_image = itemView.findViewById(R.id.item_getfondheadlist_image);
            item_getfondheadlist_content = itemView.findViewById(R.id.item_getfondheadlist_content);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
