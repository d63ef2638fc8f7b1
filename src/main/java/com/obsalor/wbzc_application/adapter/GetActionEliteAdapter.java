/*
 * Displays a list of image addresses as rows of the item_getaction_elite layout. Picasso loads
 * each address into the row's image, showing icon_noimage until it arrives. A click on the row's
 * layout calls the listener with the holder's item view and the row position. Other adapters in
 * this package also use this class's OnItemClickListener type for their listeners.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;

import java.util.List;

public class GetActionEliteAdapter extends RecyclerView.Adapter<GetActionEliteAdapter.GetActionEliteViewHolder> {
    private Context context;
    private List<String> eliteList;
    private OnItemClickListener onItemClickListener;

    public GetActionEliteAdapter(Context context, List<String> eliteList){
        this.context = context;
        this.eliteList = eliteList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GetActionEliteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetActionEliteViewHolder getActionEliteViewHolder = new GetActionEliteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_getaction_elite,parent,false));
        return getActionEliteViewHolder;
    }

    @Override
    public void onBindViewHolder(GetActionEliteViewHolder holder, final int position) {
        // Each string is passed straight to Picasso's load as the image location.
        Picasso.with(context).load(eliteList.get(position)).placeholder(R.mipmap.icon_noimage).into(holder.item_getaction_elite_image);
        holder.item_getaction_elite_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes holder.itemView, the row's root view, rather than the clicked layout,
                // together with the position captured at bind time.
                onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return eliteList.size();
    }

    /**
     * Caches the image view and the clickable layout for one inflated row.
     */
    class GetActionEliteViewHolder extends RecyclerView.ViewHolder{
        ImageView item_getaction_elite_image;
        LinearLayout item_getaction_elite_layout;
        public GetActionEliteViewHolder(View itemView) {
            super(itemView);
            item_getaction_elite_image = itemView.findViewById(R.id.item_getaction_elite_image);
            item_getaction_elite_layout = itemView.findViewById(R.id.item_getaction_elite_layout);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
