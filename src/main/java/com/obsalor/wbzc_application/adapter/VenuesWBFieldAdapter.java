/*
 * Backs a RecyclerView that lists venues as image-and-name cards built from VenuesWBFieldBean
 * items, with no click handling or selection. Each bind asks Picasso to load the bean's image into
 * the row's ImageView, showing a bundled placeholder until it arrives, and sets the name text.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.VenuesWBFieldBean;

import java.util.List;

/**
 * descreption:场地租借-展示界面
 */

public class VenuesWBFieldAdapter extends RecyclerView.Adapter<VenuesWBFieldAdapter.VennuesFieldViewHold> {
    private Context context;
    private List<VenuesWBFieldBean> list;


    public VenuesWBFieldAdapter(List<VenuesWBFieldBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public VennuesFieldViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_venues_xj_field, the same card layout used by the HK and XJ field
        // adapters, so all three share its view ids.
        VennuesFieldViewHold vennuesFieldViewHold = new VennuesFieldViewHold(LayoutInflater.from(context).inflate(R.layout.item_venues_xj_field, parent, false));
        return vennuesFieldViewHold;
    }

    @Override
    public void onBindViewHolder(final VennuesFieldViewHold holder, final int position) {
        // Picasso is given the target ImageView, so a new load for a recycled holder takes over
        // that view, and the placeholder covers the gap until the image is ready.
        Picasso.with(context).load(list.get(position).getItem_venues_image())
                .placeholder(R.mipmap.icon_entrepreneurialcommunity_actionroom)
                .into(holder.item_venues_image);
        holder.item_venues_name.setText(list.get(position).getItem_venues_name());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the image and name views, found once when the row is inflated and reused on every
     * bind.
     */
    class VennuesFieldViewHold extends RecyclerView.ViewHolder {
        ImageView item_venues_image;
        TextView item_venues_name;

        public VennuesFieldViewHold(View itemView) {
            super(itemView);

            item_venues_image = (ImageView) itemView.findViewById(R.id.item_venues_image);
            item_venues_name = (TextView) itemView.findViewById(R.id.item_venues_name);
        }
    }
}
