/*
 * Lists business entries from HomeBean data, one row per BusinfosBean, with its cover image, title
 * and summary. The list given to the constructor is kept by reference and read on every bind and
 * count, so changes to it appear once the host notifies the adapter. A tap on a row goes to the
 * listener from setOnItemClickListener. That listener must be set before any row is tapped,
 * because the click handler calls it without a check. The divider under each row is hidden only on
 * the last row.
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
import com.obsalor.wbzc_application.bean.HomeBean;

import java.util.List;

public class HomeBusinesssAdapter extends RecyclerView.Adapter<HomeBusinesssAdapter.PolicyBenefitsViewHolde> {
    private List<HomeBean.DataBean.BusinfosBean> policyBenefitsBeenList;
    private Context context;
    /**
     * Receives the view and bound position of a tapped row; it stays null until
     * setOnItemClickListener is called.
     */
    private HomeBusinesssAdapter.OnItemClickListener onItemClickListener;

    public HomeBusinesssAdapter(List<HomeBean.DataBean.BusinfosBean> policyBenefitsBeenList, Context context){
        this.policyBenefitsBeenList = policyBenefitsBeenList;
        this.context = context;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public PolicyBenefitsViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        PolicyBenefitsViewHolde policyBenefitsViewHolde = new PolicyBenefitsViewHolde(LayoutInflater.from(context).inflate(R.layout.item_bussiness,parent,false));
        return policyBenefitsViewHolde;
    }
    @Override
    public void onBindViewHolder(final HomeBusinesssAdapter.PolicyBenefitsViewHolde holder, final int position) {
        // Picasso shows the icon_noimage placeholder until the cover URL has loaded.
        Picasso.with(context).load(policyBenefitsBeenList.get(position).getCover()).placeholder(R.mipmap.icon_noimage).into(holder.item_business_image);
        holder.item_business_title.setText(policyBenefitsBeenList.get(position).getTitle());
        holder.item_business_content.setText(policyBenefitsBeenList.get(position).getSummary());
        holder.frame_PolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes holder.itemView and the position captured when this row was bound.
                onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
        // Both branches set visibility because holders are recycled, and a holder that was last
        // may be reused for a middle row; e.g. with 5 items only position 4 hides the line.
        if(position == policyBenefitsBeenList.size()-1){
            holder.frame_PolicyLine.setVisibility(View.GONE);
        }else{
            holder.frame_PolicyLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return policyBenefitsBeenList.size();
    }

    /**
     * Looks up the row's views once for each inflated item_bussiness layout, so each bind reuses
     * them.
     */
    class PolicyBenefitsViewHolde extends RecyclerView.ViewHolder {
        ImageView item_business_image;//item 的图片
        TextView item_business_title;//item 标题
        TextView item_business_content;//item 内容
        LinearLayout frame_PolicyLayout;//点击 整条item 跳转
        View frame_PolicyLine;//底部虚线

        public PolicyBenefitsViewHolde(View itemView) {
            super(itemView);
            item_business_image = (ImageView) itemView.findViewById(R.id.item_business_image);
            item_business_title = (TextView) itemView.findViewById(R.id.item_business_title);
            item_business_content = (TextView) itemView.findViewById(R.id.item_business_content);
            frame_PolicyLayout = (LinearLayout) itemView.findViewById(R.id.frame_PolicyLayout);
            frame_PolicyLine = (View) itemView.findViewById(R.id.frame_PolicyLine);
        }
    }
    /**
     * Implemented by the host to handle a tapped row's view and position.
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }
}
