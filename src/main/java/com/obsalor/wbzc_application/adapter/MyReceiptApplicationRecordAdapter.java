/*
 * Shows receipt application records in a RecyclerView, with one inflated row for each bean in the
 * list given to the constructor. Each bind copies the bean's commodity, time and price text into
 * the row and picks one of two status images from the bean's image status. A tap on the row's
 * content layout goes to the listener set through setOnItemClickListener, so that setter has to be
 * called before the first tap.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MyReceiptApplicationRecordBean;

import java.util.List;

public class MyReceiptApplicationRecordAdapter extends RecyclerView.Adapter<MyReceiptApplicationRecordAdapter.MyReceiptApplicationRecordViewHolder> {

    /**
     * Kept as passed in. getItemCount reads its size on every call, so changes the owner makes to
     * it show up after the owner calls a notify method.
     */
    private List<MyReceiptApplicationRecordBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public MyReceiptApplicationRecordAdapter(List<MyReceiptApplicationRecordBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public MyReceiptApplicationRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row XML's layout params resolve against
        // the RecyclerView while leaving it to the RecyclerView to attach the view.
        MyReceiptApplicationRecordViewHolder myReceiptApplicationRecordViewHolder = new MyReceiptApplicationRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myreceiptapplicationrecord, parent, false));
        return myReceiptApplicationRecordViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyReceiptApplicationRecordViewHolder holder, final int position) {
        holder.myreceipt_applicationRecord_commodity.setText(list.get(position).getMyreceipt_applicationRecord_commodity());
        holder.myreceipt_applicationRecord_time.setText(list.get(position).getMyreceipt_applicationRecord_time());
        // An image status of 0 loads myreceive_slide_audit, and any other value, such as 1 or -1,
        // loads myreceive_slide_refuse.
        if (list.get(position).getMyreceipt_applicationRecord_ImageStatus() == 0 ) {
            Picasso.with(context).load(R.mipmap.myreceive_slide_audit).into(holder.myreceipt_applicationRecord_Image);
        }else{
            Picasso.with(context).load(R.mipmap.myreceive_slide_refuse).into(holder.myreceipt_applicationRecord_Image);
        }
        holder.myreceipt_applicationRecord_price.setText(list.get(position).getMyreceipt_applicationRecord_price());
        // A new listener is set on every bind, so a recycled holder reports the position from its
        // most recent bind. There is no null check, so a tap before setOnItemClickListener throws.
        holder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole row view, not the layout_content view that was tapped.
                onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds its child views once, when the holder is created, so that binds can reuse them without
     * looking them up again.
     */
    class MyReceiptApplicationRecordViewHolder extends RecyclerView.ViewHolder{
        TextView myreceipt_applicationRecord_commodity;
        TextView myreceipt_applicationRecord_price;
        TextView myreceipt_applicationRecord_time;
        ImageView myreceipt_applicationRecord_Image;
        RelativeLayout layout_content;
        public MyReceiptApplicationRecordViewHolder(View itemView) {
            super(itemView);
            myreceipt_applicationRecord_commodity = (TextView) itemView.findViewById(R.id.myreceipt_applicationRecord_commodity);
            myreceipt_applicationRecord_price = (TextView) itemView.findViewById(R.id.myreceipt_applicationRecord_price);
            myreceipt_applicationRecord_time = (TextView) itemView.findViewById(R.id.myreceipt_applicationRecord_time);
            myreceipt_applicationRecord_Image = (ImageView) itemView.findViewById(R.id.myreceipt_applicationRecord_Image);
            layout_content = (RelativeLayout) itemView.findViewById(R.id.layout_content);
        }
    }
    /**
     * Receives the row view and the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
