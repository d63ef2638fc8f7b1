/*
 * Binds each neighbor post in the list to a row inflated from item_neighbor_neighbor, showing an
 * avatar, username, expandable message, attached image, time and like list. Both images are loaded
 * with Glide. Taps leave the adapter through two listener interfaces. The dialog button reports
 * the tapped view and the position through OnItemClickListener, and the attached image reports
 * only the position through OnItemClickListeners. Both listeners must be set before a row can be
 * tapped, because the click handlers call them without a check. The adapter keeps the caller's
 * list reference and reads it at every bind, so the caller's changes show on the next bind.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.Neighbor_NeighborBean;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.ExpandableTextView;
import com.obsalor.wbzc_application.view.PraiseListView;

import java.util.List;

public class Neighbor_NeighborAdapter extends RecyclerView.Adapter<Neighbor_NeighborAdapter.Neighbor_NeighborViewHolder> {

    /**
     * This is the caller's list, read directly by getItemCount and every bind, so it must not be
     * null.
     */
    private List<Neighbor_NeighborBean> neighbor_neighborBeanList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListeners onItemClickListeners;

    public Neighbor_NeighborAdapter(Context context, List<Neighbor_NeighborBean> neighbor_neighborBeanList) {
        this.context = context;
        this.neighbor_neighborBeanList = neighbor_neighborBeanList;
    }

    @Override
    public Neighbor_NeighborAdapter.Neighbor_NeighborViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        Neighbor_NeighborViewHolder neighbor_neighborViewHolder = new Neighbor_NeighborViewHolder(LayoutInflater.from(context).inflate(R.layout.item_neighbor_neighbor, parent, false));
        return neighbor_neighborViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }

    @Override
    public void onBindViewHolder(Neighbor_NeighborViewHolder holder, int position) {
        // The holder is marked not recyclable, so a row whose avatar or like list was hidden here
        // is never reused for another position; no bind sets those views back to VISIBLE.
        holder.setIsRecyclable(false);
        // The avatar URL passes through Utils.isphotoUrlNull before loading, and the shared
        // request options come from GlideUtil.
        Glide.with(context).load(Utils.getInstance().isphotoUrlNull(neighbor_neighborBeanList.get(position).getItem_neighbor_avatarURL())).apply(GlideUtil.getInstance().options()).into(holder.item_neighbor_avatar);
        // The avatar is hidden when its URL is the four-letter text "null", not a Java null;
        // equals is called on the value, so it must not be null.
        if (neighbor_neighborBeanList.get(position).getItem_neighbor_avatarURL().equals("null")){
            holder.item_neighbor_avatar.setVisibility(View.GONE);
        }
        holder.item_neighbor_username.setText(neighbor_neighborBeanList.get(position).getItem_neighbor_username());
        holder.item_neighbor_message.setText(neighbor_neighborBeanList.get(position).getItem_neighbor_message()); //文字文本
        // The attached image goes through the same URL check and options as the avatar, but it is
        // never hidden.
        Glide.with(context).load(Utils.getInstance().isphotoUrlNull(neighbor_neighborBeanList.get(position).getItem_neighbor_imgURL())).apply(GlideUtil.getInstance().options()).into(holder.item_neighbor_img); //文字配图
        holder.item_neighbor_time.setText(neighbor_neighborBeanList.get(position).getItem_neighbor_time());
        holder.item_neighbor_dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped button view and the position captured when this row was
                // bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
        // Fills the like list from the bean's like names, then hides it when its length() reports
        // 0.
        holder.item_neighbor_likeList.setDatas(neighbor_neighborBeanList.get(position).getLikeName());
        if (holder.item_neighbor_likeList.length() == 0){
            holder.item_neighbor_likeList.setVisibility(View.GONE);
        }

        holder.item_neighbor_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the bind-time position is passed on, with no view.
                onItemClickListeners.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.neighbor_neighborBeanList.size();
    }

    //    解析 item_neighbor_neighbor 布局
    class Neighbor_NeighborViewHolder extends RecyclerView.ViewHolder {

        ImageView item_neighbor_avatar;
        TextView item_neighbor_username;
        ExpandableTextView item_neighbor_message;
        ImageView item_neighbor_img;
        TextView item_neighbor_time;
        ImageView item_neighbor_dialogBtn;
        PraiseListView item_neighbor_likeList;
        RecyclerView item_neighbor_commentList;

        public Neighbor_NeighborViewHolder(View itemView) {
            super(itemView);
            // Each lookup assumes the layout has a view with that id and type; a different type
            // fails the cast as soon as the holder is built.
            item_neighbor_avatar = (ImageView) itemView.findViewById(R.id.item_neighbor_avatar);
            item_neighbor_username = (TextView) itemView.findViewById(R.id.item_neighbor_username);
            item_neighbor_message = (ExpandableTextView) itemView.findViewById(R.id.item_neighbor_message);
            item_neighbor_img = (ImageView) itemView.findViewById(R.id.item_neighbor_img);
            item_neighbor_time = (TextView) itemView.findViewById(R.id.item_neighbor_time);
            item_neighbor_dialogBtn = (ImageView) itemView.findViewById(R.id.item_neighbor_dialogBtn);
            item_neighbor_likeList = (PraiseListView) itemView.findViewById(R.id.item_neighbor_likeList);
            item_neighbor_commentList = (RecyclerView) itemView.findViewById(R.id.item_neighbor_commentList);
        }
    }

    /**
     * Receives taps on the dialog button, with the tapped view and the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives taps on the attached image, with the row position only.
     */
    public interface OnItemClickListeners {
        void onItemClick(int position);
    }

}
