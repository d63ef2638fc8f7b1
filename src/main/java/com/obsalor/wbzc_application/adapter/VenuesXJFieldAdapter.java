/*
 * Backs a RecyclerView of venue image cards built from VenuesXJFieldBean items, where one card at
 * a time can be marked as selected. currentCheckedItemPosition starts at -1, so nothing is marked
 * until the host calls check or setDefaultCheckedItemPosition. Taps on a card's image go to the
 * host's OnItemClickListener. Each bind shows a mask over the selected image and writes the
 * matching clickStatus into the bean, so bean and mask agree for every row that has been bound
 * since the last change.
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
import com.obsalor.wbzc_application.bean.VenuesXJFieldBean;

import java.util.List;

/**
 * descreption:场地租借-展示界面
 */

public class VenuesXJFieldAdapter extends RecyclerView.Adapter<VenuesXJFieldAdapter.VennuesFieldViewHold> {
    private Context context;
    private List<VenuesXJFieldBean> list;
    private int currentCheckedItemPosition;
    private OnItemClickListener onItemClickListener;

    public VenuesXJFieldAdapter(List<VenuesXJFieldBean> list, Context context) {
        this.list = list;
        this.context = context;
        // -1 matches no adapter position, so no card starts with its mask shown.
        this.currentCheckedItemPosition=-1;
    }
    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    };

    @Override
    public VennuesFieldViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        VennuesFieldViewHold vennuesFieldViewHold = new VennuesFieldViewHold(LayoutInflater.from(context).inflate(R.layout.item_venues_xj_field, parent, false));
        return vennuesFieldViewHold;
    }

    @Override
    public void onBindViewHolder(final VennuesFieldViewHold holder, final int position) {
        // Uses a different placeholder from the HK and WB field adapters, shown until Picasso
        // finishes loading the bean's image into this view.
        Picasso.with(context).load(list.get(position).getItem_venues_image())
                .placeholder(R.mipmap.icon_noimage)
                .into(holder.item_venues_image);
        holder.item_venues_name.setText(list.get(position).getItem_venues_name());
        //图片的点击事件
        holder.item_venues_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view,position);
            }
        });
        //图片的选中状态
        if (currentCheckedItemPosition == position ){
            list.get(position).setClickStatus(true);
            holder.item_venues_imageMask.setVisibility(View.VISIBLE);
        }else {
            list.get(position).setClickStatus(false);
            holder.item_venues_imageMask.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 默认选择的图片
     * @param defaultCheckedItemPosition
     */
    public void setDefaultCheckedItemPosition( int defaultCheckedItemPosition) {
        this.currentCheckedItemPosition = defaultCheckedItemPosition;
    }

    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    /**
     * Stores the index and rebinds all rows so the old mask is hidden and the new one shown.
     * Passing -1 clears the selection from every card.
     */
    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }


    class VennuesFieldViewHold extends RecyclerView.ViewHolder {
        ImageView item_venues_image;
        TextView item_venues_name;
        /**
         * Overlay over the image, made visible only on the selected card.
         */
        LinearLayout item_venues_imageMask;

        public VennuesFieldViewHold(View itemView) {
            super(itemView);

            item_venues_image = (ImageView) itemView.findViewById(R.id.item_venues_image);
            item_venues_name = (TextView) itemView.findViewById(R.id.item_venues_name);
            item_venues_imageMask=(LinearLayout) itemView.findViewById(R.id.item_venues_imageMask);

        }



    }
}
