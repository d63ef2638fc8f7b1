/*
 * Lists investors with an avatar, a nickname, a position, industry tags and a follow button. The
 * button's text and colours follow the bean's isFocus flag. For each row the industry string is
 * split on semicolons, and the parts fill a nested horizontal RecyclerView through a new
 * InvestorListLabelAdapter. Tapping the follow button sends the row position and investor id to
 * the listener from setOnItemClickListener. The button's look changes only when the row is bound
 * again, for example after notifyDataSetChanged.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.InvertorListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InvestorListAdapter extends RecyclerView.Adapter<InvestorListAdapter.InvestorListViewHolder> implements View.OnClickListener{
    private List<InvertorListBean> invertorList;
    /**
     * Replaced on every bind, so it only refers to the tag adapter of the row bound most recently.
     */
    private InvestorListLabelAdapter investorListLabelAdapter;
    private Context context;
    private InvestorListAdapter.OnItemClickListener onItemClickListener;

    public InvestorListAdapter(Context context,List<InvertorListBean> invertorList){
        this.context = context;
        this.invertorList = invertorList;
    }

    @Override
    public void onClick(View v) {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(InvestorListAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public InvestorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                InvestorListViewHolder investorListViewHolder = new InvestorListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inverstorlist,parent,false));
                return investorListViewHolder;
    }

    @Override
    public void onBindViewHolder(InvestorListViewHolder holder, final int position) {
        Picasso.with(context).load(invertorList.get(position).getInverstorImageurl()).placeholder(R.mipmap.icon_normal_head).into(holder.itemInverstorImage);
        holder.itemInverstorNick.setText(invertorList.get(position).getInverstorNick());
        holder.itemInverstorIdentity.setText(invertorList.get(position).getPosition());
        holder.itemInverstorBtn.setTag(position);
        holder.itemInverstorBtn.setOnClickListener(this);
        List<String> list = new ArrayList<>();
        // A null industry leaves the tag list without an adapter.
        if(invertorList.get(position).getIndustry() != null){
            // Splits e.g. "finance;medical" into two labels; String.split drops trailing empty
            // parts, so "finance;" gives just one.
            String[] split = invertorList.get(position).getIndustry().split(";");
            Collections.addAll(list, split);
            // Each bind builds a new tag adapter and horizontal layout manager for the nested
            // list.
            investorListLabelAdapter = new InvestorListLabelAdapter(context,list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.itemInverstorLabel.setLayoutManager(linearLayoutManager);
            holder.itemInverstorLabel.setAdapter(investorListLabelAdapter);
        }else{
            // Clearing the adapter stops a recycled holder from still showing the previous row's
            // tags.
            holder.itemInverstorLabel.setAdapter(null);
        }

        // Replaces the listener registered on the button just above, so a tap reaches this handler
        // and not the adapter's own onClick.
        holder.itemInverstorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time and may be past the end if the list has
                // shrunk since; such taps are ignored.
                if(invertorList.size() > position) {
                    onItemClickListener.onItemClick(position,invertorList.get(position).getId());
                }
            }
        });
        // Followed investors get "取消关注" (unfollow) in black on shapeinverstorbtn, and others get
        // "+关注" in white on shape_loading_dialog. Text, background and colour are all set in both
        // branches, so a recycled button never keeps the other state.
        if(invertorList.get(position).isFocus()){
            holder.itemInverstorBtn.setText("取消关注");
            holder.itemInverstorBtn.setBackground(context.getResources().getDrawable(R.drawable.shapeinverstorbtn));
            holder.itemInverstorBtn.setTextColor(context.getResources().getColor(R.color.color_black_normal));
        }else{
            holder.itemInverstorBtn.setText("+关注");
            holder.itemInverstorBtn.setBackground(context.getResources().getDrawable(R.drawable.shape_loading_dialog));
            holder.itemInverstorBtn.setTextColor(context.getResources().getColor(R.color.colorWrite));
        }

    }

    @Override
    public int getItemCount() {
        return invertorList.size();
    }

    /**
     * Holds the row's views, found once per inflated item_inverstorlist layout.
     */
    class InvestorListViewHolder extends RecyclerView.ViewHolder{
        ImageView itemInverstorImage;//头像
        TextView itemInverstorNick;//昵称
        TextView itemInverstorIdentity;//身份
        RecyclerView itemInverstorLabel;//标签
        Button itemInverstorBtn;//关注按钮
        View item_inverstorView;//整条的点击区域

        public InvestorListViewHolder(View itemView) {
            super(itemView);
            itemInverstorImage = (ImageView) itemView.findViewById(R.id.item_inverstorImage);
            itemInverstorNick = (TextView) itemView.findViewById(R.id.item_inverstorNick);
            itemInverstorIdentity = (TextView) itemView.findViewById(R.id.item_inverstorIdentity);
            itemInverstorLabel = (RecyclerView) itemView.findViewById(R.id.item_inverstorLabel);
            itemInverstorBtn = (Button) itemView.findViewById(R.id.item_inverstorBtn);
            item_inverstorView = (View) itemView.findViewById(R.id.item_inverstorView);
        }
    }
    /**
     * Implemented by the host to follow or unfollow the investor with this id at this position.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,int id);
    }
}
