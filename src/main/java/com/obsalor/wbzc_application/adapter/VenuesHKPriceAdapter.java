/*
 * Backs a RecyclerView price table for venue rental, with one row per VenuesHKPriceBean holding
 * capacity, cost and field values. The three value texts are filled on every row, while the
 * matching label views are shown only on row 0. The first row therefore doubles as the column
 * header, and later rows show values alone. Appearance depends only on the bean and the position,
 * and there is no click or selection state.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.VenuesHKPriceBean;

import java.util.List;

/**
 * descreption:场地租借-价格展示
 */

public class VenuesHKPriceAdapter extends RecyclerView.Adapter<VenuesHKPriceAdapter.VenuesPriceViewHold> {

    private Context context;
    private List<VenuesHKPriceBean> list;

    public VenuesHKPriceAdapter(List<VenuesHKPriceBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public VenuesPriceViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        VenuesPriceViewHold venuesPriceViewHold=new VenuesPriceViewHold(LayoutInflater.from(context).inflate(R.layout.item_venues_price,parent,false));
        return venuesPriceViewHold;
    }

    @Override
    public void onBindViewHolder(VenuesPriceViewHold holder, int position) {
        // Each ...Name view receives the bean's value, not a label, and the getter results go to
        // the views without any formatting here.
        holder.item_venues_capacityName.setText(list.get(position).getVenues_capacity());
        holder.item_venues_costName.setText(list.get(position).getVenues_cost());
        holder.item_venues_fieldName.setText(list.get(position).getVenues_field());


        // Visibility is set in both branches because holders are recycled. A holder first bound at
        // position 0 and later reused for, say, position 4 would otherwise still show the labels.
        // GONE also removes the labels from layout, so they take no space on later rows.
        if (position == 0){
            holder.item_venues_capacity.setVisibility(View.VISIBLE);
            holder.item_venues_cost.setVisibility(View.VISIBLE);
            holder.item_venues_field.setVisibility(View.VISIBLE);
        } else {
            holder.item_venues_capacity.setVisibility(View.GONE);
            holder.item_venues_cost.setVisibility(View.GONE);
            holder.item_venues_field.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each column pairs a label view, visible only on row 0, with a ...Name view that carries the
     * bean's value.
     */
    class VenuesPriceViewHold extends RecyclerView.ViewHolder{
        TextView item_venues_field,item_venues_fieldName;
        TextView item_venues_capacity,item_venues_capacityName;
        TextView item_venues_cost,item_venues_costName;

        public VenuesPriceViewHold(View itemView) {
            super(itemView);
            item_venues_field=(TextView)itemView.findViewById(R.id.item_venues_field);
            item_venues_fieldName=(TextView)itemView.findViewById(R.id.item_venues_fieldName);
            item_venues_capacity=(TextView)itemView.findViewById(R.id.item_venues_capacity);
            item_venues_capacityName=(TextView)itemView.findViewById(R.id.item_venues_capacityName);
            item_venues_cost=(TextView)itemView.findViewById(R.id.item_venues_cost);
            item_venues_costName=(TextView)itemView.findViewById(R.id.item_venues_costName);


        }
    }
}
