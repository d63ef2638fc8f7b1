/*
 * Shows the policy items from HomeBean.DataBean.PolicysBean as rows from item_policy_benefits,
 * each with a cover image loaded by Picasso and a title. A tap on the row's frame layout reports
 * the row view and its position to the listener set through setOnItemClickListener. That listener
 * must be set before any tap, because the handler calls it without a check.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.HomeBean;

import java.util.List;

public class PolicyBenefitsAdapter extends RecyclerView.Adapter<PolicyBenefitsAdapter.PolicyBenefitsViewHolde> {

    private List<HomeBean.DataBean.PolicysBean> policyBenefitsBeenList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Takes the list first and the context second, which is the reverse of some sibling adapters,
     * so argument order matters at call sites.
     */
    public PolicyBenefitsAdapter(List<HomeBean.DataBean.PolicysBean> policyBenefitsBeenList, Context context) {
        this.policyBenefitsBeenList = policyBenefitsBeenList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PolicyBenefitsAdapter.PolicyBenefitsViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        PolicyBenefitsViewHolde policyBenefitsViewHolde = new PolicyBenefitsViewHolde(LayoutInflater.from(context).inflate(R.layout.item_policy_benefits, parent, false));
        return policyBenefitsViewHolde;
    }

    @Override
    public void onBindViewHolder(PolicyBenefitsAdapter.PolicyBenefitsViewHolde holder, int position) {
        // icon_noimage stays in the view until the cover loads.
        Picasso.with(context).load(policyBenefitsBeenList.get(position).getCover())
                .placeholder(R.mipmap.icon_noimage)
                .into(holder.item_policyBenefits_image);
        holder.item_policyBenefits_text.setText(policyBenefitsBeenList.get(position).getTitle());

        // Every bind sets a fresh listener on the frame, which replaces the one from the holder's
        // previous position, so a tap reports the position that was bound last.
        holder.frame_PolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes holder.itemView, the whole row, even though the click was caught on the
                // frame layout.
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return policyBenefitsBeenList.size();
    }

    /**
     * Caches the cover image, the title and the clickable frame found in item_policy_benefits.
     */
    class PolicyBenefitsViewHolde extends RecyclerView.ViewHolder {

        ImageView item_policyBenefits_image;
        TextView item_policyBenefits_text;
        FrameLayout frame_PolicyLayout;

        public PolicyBenefitsViewHolde(View itemView) {
            super(itemView);
            item_policyBenefits_image = (ImageView) itemView.findViewById(R.id.item_policyBenefits_image);
            item_policyBenefits_text = (TextView) itemView.findViewById(R.id.item_policyBenefits_text);
            frame_PolicyLayout = (FrameLayout) itemView.findViewById(R.id.frame_PolicyLayout);
        }
    }

    /**
     * Receives a tapped row's view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
