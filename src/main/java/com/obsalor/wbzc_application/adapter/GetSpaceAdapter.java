/*
 * Binds GetSpaceBean items to rows of item_getspace, loading each image URL with Picasso and
 * showing a placeholder until it arrives. Only the first row shows the introduction block. Taps
 * pass the row view and its position to a listener of MessageAdapter's OnItemClickListener type,
 * so setOnItemClickListener must be called before any row can be tapped.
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
import com.obsalor.wbzc_application.bean.GetSpaceBean;

import java.util.List;

public class GetSpaceAdapter extends RecyclerView.Adapter<GetSpaceAdapter.GetSpaceViewHolde> {

    private Context context;
    private List<GetSpaceBean> getSpaceBeanList;
    /**
     * Typed as MessageAdapter's listener interface, not the one nested in this class.
     */
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public GetSpaceAdapter(Context context, List<GetSpaceBean> getSpaceBeanList) {
        this.context = context;
        this.getSpaceBeanList = getSpaceBeanList;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GetSpaceViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        GetSpaceViewHolde getSpaceViewHolde = new GetSpaceViewHolde(LayoutInflater.from(context).inflate(R.layout.item_getspace, parent, false));
        return getSpaceViewHolde;
    }

    @Override
    public void onBindViewHolder(final GetSpaceViewHolde holder, final int position) {
        // Each bind starts a new Picasso load into the reused image view, with icon_noimage shown
        // until it completes.
        Picasso.with(context)
                .load(getSpaceBeanList.get(position).getImageUrl())
                .placeholder(R.mipmap.icon_noimage)
                .into(holder.item_getSpace_image);
        holder.item_getSpace_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final value captured when this row was bound.
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });

        // Only the first row shows the introduction block; other rows hide it, since their views
        // may be recycled from the first row.
        if (position == 0 ) {
            holder.getSpace_textIntroduction.setVisibility(View.VISIBLE);
        } else {
            holder.getSpace_textIntroduction.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per bean; the list is read on every call, so callers change it and then notify
        // the adapter.
        return getSpaceBeanList.size();
    }

    /**
     * Looks up the image, the clickable layout and the introduction block once per inflated row.
     */
    class GetSpaceViewHolde extends RecyclerView.ViewHolder {
        ImageView item_getSpace_image;
        TextView item_getSpace_title;
        TextView item_getSpace_content;
        LinearLayout item_getSpace_layout;
        LinearLayout getSpace_textIntroduction;

        public GetSpaceViewHolde(View itemView) {
            super(itemView);
            item_getSpace_image = itemView.findViewById(R.id.item_getSpace_image);
            item_getSpace_layout = itemView.findViewById(R.id.item_getSpace_layout);
            getSpace_textIntroduction = itemView.findViewById(R.id.getSpace_textIntroduction);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
