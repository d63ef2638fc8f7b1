/*
 * Shows invoice entries in a RecyclerView, with one row per bean in the list given to the
 * constructor. Each bind copies the bean's price, time and title strings into the row's three text
 * views. The adapter adds no click handling and keeps no state apart from the list and the context
 * used for inflating.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MyReceiptOpenInvoiceBean;

import java.util.List;

public class MyReceiptopenInvoiceAdapter extends RecyclerView.Adapter<MyReceiptopenInvoiceAdapter.MyReceiptopenInvoiceView> {

    /**
     * Kept as passed in. getItemCount reads its size live, so the owner must call a notify method
     * after it changes the list.
     */
    private List<MyReceiptOpenInvoiceBean> list;
    private Context context;

    public  MyReceiptopenInvoiceAdapter(List<MyReceiptOpenInvoiceBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyReceiptopenInvoiceView onCreateViewHolder(ViewGroup parent, int viewType) {
        MyReceiptopenInvoiceView myReceiptopenInvoiceView =
                new MyReceiptopenInvoiceView(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_myreceiptopeninvoice, parent,false));
        return myReceiptopenInvoiceView;
    }

    /**
     * Sets all three fields on every bind, so a recycled holder never shows text from an earlier
     * row.
     */
    @Override
    public void onBindViewHolder(MyReceiptopenInvoiceView holder, int position) {
        holder.item_myreceiptopeninvoice_price.setText(list.get(position).getMyreceiptopeninvoice_price());
        holder.item_myreceiptopeninvoice_time.setText(list.get(position).getMyreceiptopeninvoice_time());
        holder.item_myreceiptopeninvoice_title.setText(list.get(position).getMyreceiptopeninvoice_title());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its three text views once, at creation, so binds only call setText.
     */
    class MyReceiptopenInvoiceView extends RecyclerView.ViewHolder{
        TextView item_myreceiptopeninvoice_title;
        TextView item_myreceiptopeninvoice_price;
        TextView item_myreceiptopeninvoice_time;
        public MyReceiptopenInvoiceView(View itemView) {
            super(itemView);
            item_myreceiptopeninvoice_title = (TextView) itemView.findViewById(R.id.item_myreceiptopeninvoice_title);
            item_myreceiptopeninvoice_price = (TextView) itemView.findViewById(R.id.item_myreceiptopeninvoice_price);
            item_myreceiptopeninvoice_time = (TextView) itemView.findViewById(R.id.item_myreceiptopeninvoice_time);
        }
    }
}
