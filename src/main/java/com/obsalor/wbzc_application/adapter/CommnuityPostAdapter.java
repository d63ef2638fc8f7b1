/*
 * Shows community posts as RecyclerView rows, each with a time, a message and a divider line under
 * it. Posts come from the list handed to the constructor, and each bind reads one of them by
 * position. A click listener, if one has been set, receives the row view and the bound position
 * when the row layout is tapped. The divider is hidden only on the row bound at the last index of
 * the list, which gives the list no trailing line.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.CommunityPostBean;

import java.util.List;

public class CommnuityPostAdapter extends RecyclerView.Adapter<CommnuityPostAdapter.CommunityPostHolder> {
    private List<CommunityPostBean> postBeen;
    private Context context;
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public CommnuityPostAdapter(List<CommunityPostBean> postBeen, Context context) {
        this.postBeen = postBeen;
        this.context = context;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommunityPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommunityPostHolder communityPostHolder = new CommunityPostHolder(LayoutInflater.from(context).inflate(R.layout.item_communitypost, parent, false));
        return communityPostHolder;
    }

    @Override
    public void onBindViewHolder(final CommunityPostHolder holder, final int position) {
        // Both texts are set again on every bind, so a recycled holder never keeps the previous
        // post's time or message.
        holder.post_time.setText(postBeen.get(position).getTime());
        holder.post_msg.setText(postBeen.get(position).getPostMsg());
        // A handler is attached only if a listener already exists at bind time. Rows bound before
        // setOnItemClickListener stay without a handler until they are bound again.
        if (onItemClickListener != null) {
            holder.message_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        // Only the last index hides its divider. With 5 posts, position 4 gets GONE and positions
        // 0 to 3 get VISIBLE. The else branch matters because holders are recycled, and a hidden
        // divider would otherwise stay hidden on a middle row. Appending a post leaves the old
        // last row hidden until that row is rebound.
        if (position == postBeen.size() - 1) {
            holder.item_post_line.setVisibility(View.GONE);
        } else {
            holder.item_post_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return postBeen.size();
    }

    class CommunityPostHolder extends RecyclerView.ViewHolder {
        TextView post_msg;
        TextView post_time;
        LinearLayout message_item_layout;
        View item_post_line;

        public CommunityPostHolder(View itemView) {
            super(itemView);
            post_msg = (TextView) itemView.findViewById(R.id.item_post_msg);
            post_time = (TextView) itemView.findViewById(R.id.item_post_time);
            message_item_layout = (LinearLayout) itemView.findViewById(R.id.communityPost_item_layout);
            item_post_line = itemView.findViewById(R.id.item_post_line);
        }
    }

    //创建一个接口
    public interface OnItemClickListener {
        void onItemClick(View ItemView, int position);
    }
}
