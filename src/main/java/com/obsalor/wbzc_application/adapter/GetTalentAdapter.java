/*
 * Binds GetTalentBean records to item_gettalent rows as six text fields: position, location, sex,
 * working life, education and company name. The values are set exactly as the getters return them,
 * so unlike the project adapter a "null" string is shown as text. Taps pass the row view and its
 * position to a listener of MessageAdapter's OnItemClickListener type, which must be set before
 * any row can be tapped.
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
import com.obsalor.wbzc_application.bean.GetTalentBean;

import java.util.List;

public class GetTalentAdapter extends RecyclerView.Adapter<GetTalentAdapter.GetTalentViewHolder> {

    private Context context;
    private List<GetTalentBean> getTalentBeanList;
    /**
     * Typed as MessageAdapter's listener interface, not the one nested in this class.
     */
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public GetTalentAdapter(Context context, List<GetTalentBean> getTalentBeanList) {
        this.context = context;
        this.getTalentBeanList = getTalentBeanList;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GetTalentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetTalentViewHolder getTalentViewHolder = new GetTalentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gettalent, parent, false));
        return getTalentViewHolder;
    }

    @Override
    public void onBindViewHolder(final GetTalentViewHolder holder, final int position) {
        // Every field is set on each bind, so no text from a reused row is left behind; a null
        // value makes TextView show empty text.
        holder.item_gettalent_companyname.setText(getTalentBeanList.get(position).getItem_gettalent_companyname());
        holder.item_gettalent_education.setText(getTalentBeanList.get(position).getItem_gettalent_education());
        holder.item_gettalent_location.setText(getTalentBeanList.get(position).getItem_gettalent_location());
        holder.item_gettalent_position.setText(getTalentBeanList.get(position).getItem_gettalent_position());
        holder.item_gettalent_sex.setText(getTalentBeanList.get(position).getItem_gettalent_sex());
        holder.item_gettalent_workinglife.setText(getTalentBeanList.get(position).getItem_gettalent_workinglife());
        holder.item_gettalent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final value captured when this row was bound.
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read on every call, so callers change it and then notify the adapter.
        return getTalentBeanList.size();
    }

    /**
     * Looks up the six text views and the clickable layout once per inflated row.
     */
    class GetTalentViewHolder extends RecyclerView.ViewHolder {
        TextView item_gettalent_position;
        TextView item_gettalent_location;
        TextView item_gettalent_sex;
        TextView item_gettalent_workinglife;

        TextView item_gettalent_education;
        TextView item_gettalent_companyname;
        LinearLayout item_gettalent_layout;

        public GetTalentViewHolder(View itemView) {
            super(itemView);
            item_gettalent_position = itemView.findViewById(R.id.item_gettalent_position);
            item_gettalent_location = itemView.findViewById(R.id.item_gettalent_location);
            item_gettalent_sex = itemView.findViewById(R.id.item_gettalent_sex);
            item_gettalent_workinglife = itemView.findViewById(R.id.item_gettalent_workinglife);
            item_gettalent_education = itemView.findViewById(R.id.item_gettalent_education);
            item_gettalent_companyname = itemView.findViewById(R.id.item_gettalent_companyname);
            item_gettalent_layout = itemView.findViewById(R.id.item_gettalent_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
