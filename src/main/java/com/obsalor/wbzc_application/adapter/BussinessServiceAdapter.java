/*
 * Binds service entries from HomeBean's data to RecyclerView rows that each show a single remote
 * image. The list and Context come in through the constructor and are read again on every bind.
 * getItemCount reports the list size, so the list has to be non-null before the RecyclerView asks
 * for rows. Tapping a row's layout calls the listener stored by setOnItemClickListener with the
 * row view and its position, so that listener must be set before any bound row can be tapped.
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
import com.obsalor.wbzc_application.bean.HomeBean;

import java.util.List;

public class BussinessServiceAdapter extends RecyclerView.Adapter<BussinessServiceAdapter.BussinessServiceViewHolder> {
    /**
     * The adapter keeps this list by reference and reads it on each bind, so later edits only show
     * after the adapter is notified of them.
     */
    private List<HomeBean.DataBean.SersBean> bussinessServiceBeenList;
    private Context context;
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public BussinessServiceAdapter(List<HomeBean.DataBean.SersBean> bussinessServiceBeenList, Context context) {
        this.bussinessServiceBeenList = bussinessServiceBeenList;
        this.context = context;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BussinessServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BussinessServiceViewHolder bussinessServiceViewHolder = new BussinessServiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_business_services, parent, false));
        return bussinessServiceViewHolder;
    }

    @Override
    public void onBindViewHolder(final BussinessServiceViewHolder holder, final int position) {
        // Picasso shows the placeholder until the image at this URL arrives. Binding a recycled
        // holder replaces any earlier request aimed at the same ImageView.
        Picasso.with(context).load(bussinessServiceBeenList.get(position).getImg())
                .placeholder(R.mipmap.icon_noimage)
                .into(holder.iutem_iconResouce);

        // A new handler is attached on each bind and replaces the one from the holder's previous
        // position. The position it reports is the one captured at bind time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bussinessServiceBeenList.size();
    }

    class BussinessServiceViewHolder extends RecyclerView.ViewHolder {
        ImageView iutem_iconResouce;
        LinearLayout itemLayout;

        public BussinessServiceViewHolder(View itemView) {
            super(itemView);
            iutem_iconResouce = (ImageView) itemView.findViewById(R.id.item_business_service_image);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_business_service_layout);
        }
    }

    //创建一个接口
    public interface OnItemClickListener {
        void onItemClick(View ItemView, int position);
    }
}
