/*
 * Binds a list of GetPolicyBean items to rows of the item_getpolicy layout in a RecyclerView. Each
 * bind fills in the Picasso-loaded image, the title and the summary, builds a nested horizontal
 * RecyclerView of tags from the bean's semicolon-separated label string, and hides the divider
 * under the last row. Taps on a row go to a listener of MessageAdapter's OnItemClickListener type,
 * so setOnItemClickListener must be called before any row can be tapped.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.GetPolicyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetPolicyAdapter extends RecyclerView.Adapter<GetPolicyAdapter.GetPolicyViewHolder> {

    private Context context;
    private List<GetPolicyBean> list;
    /**
     * Typed as MessageAdapter's listener interface, not the one nested in this class; it receives
     * the row view and the position captured at bind time.
     */
    private MessageAdapter.OnItemClickListener onItemClickListener;
    /**
     * Replaced with a new adapter on every bind, so it only ever refers to the tag adapter of the
     * row bound most recently.
     */
    private InvestorListLabelAdapter investorListLabelAdapter;

    public GetPolicyAdapter(Context context, List<GetPolicyBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GetPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetPolicyViewHolder getPolicyViewHolder = new GetPolicyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_getpolicy, parent, false));
        return getPolicyViewHolder;
    }

    @Override
    public void onBindViewHolder(final GetPolicyViewHolder holder, final int position) {
        // Tags for this row; it stays empty when the label is null, so the nested list then has
        // zero items.
        List<String> stringslist = new ArrayList<>();
        if (list.get(position).getGetpolicy_label() != null) {
            // Example: "a;b;c" gives three tags; String.split drops trailing empty strings, so
            // "a;b;" gives two, while "a;;b" keeps an empty middle tag.
            String[] split = list.get(position).getGetpolicy_label().split(";");
            Collections.addAll(stringslist, split);
        }
        investorListLabelAdapter = new InvestorListLabelAdapter(context, stringslist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.item_getpolicy_label.setLayoutManager(linearLayoutManager);
        holder.item_getpolicy_label.setAdapter(investorListLabelAdapter);
        investorListLabelAdapter.notifyDataSetChanged();
        // An empty label still splits into one empty tag above, so this check, not the list size,
        // is what hides the strip; the literal text "null" is treated as missing too.
        if (list.get(position).getGetpolicy_label() == null || "null".equals(list.get(position).getGetpolicy_label()) || list.get(position).getGetpolicy_label().length() == 0) {
            holder.item_getpolicy_label.setVisibility(View.GONE);
        } else {
            holder.item_getpolicy_label.setVisibility(View.VISIBLE);
        }

        // The placeholder shows until Picasso has loaded the URL from the bean.
        Picasso.with(context).load(list.get(position).getPolicyImageURl()).placeholder(R.mipmap.icon_neighbor_landscape).into(holder.item_getpoliocy_image);
        holder.item_getpolicy_content.setText(list.get(position).getGetpolicy_summary());
        holder.item_getpolicy_title.setText(list.get(position).getGetpolicy_title());
        holder.item_getpolicy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final value captured when this row was bound.
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
        // Only the last row hides the divider: with 5 items, position 4 hides it and positions 0
        // to 3 show it. Both branches set visibility because holders are reused across positions.
        if (list.size() - 1 == position) {
            holder.item_getpolicy_line.setVisibility(View.GONE);
        } else {
            holder.item_getpolicy_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's child views once when the row is inflated, so each bind only sets values.
     */
    class GetPolicyViewHolder extends RecyclerView.ViewHolder {
        ImageView item_getpoliocy_image;
        TextView item_getpolicy_title;
        TextView item_getpolicy_content;
        RecyclerView item_getpolicy_label;
        LinearLayout item_getpolicy_layout;
        View item_getpolicy_line;

        public GetPolicyViewHolder(View itemView) {
            super(itemView);
            item_getpoliocy_image = itemView.findViewById(R.id.item_getpoliocy_image);
            item_getpolicy_title = itemView.findViewById(R.id.item_getpolicy_title);
            item_getpolicy_content = itemView.findViewById(R.id.item_getpolicy_content);
            item_getpolicy_label = itemView.findViewById(R.id.item_getpolicy_label);
            item_getpolicy_layout = itemView.findViewById(R.id.item_getpolicy_layout);
            item_getpolicy_line = itemView.findViewById(R.id.item_getpolicy_line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
