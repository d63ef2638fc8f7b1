/*
 * Shows wallet transaction details in a RecyclerView, with one row per bean in the list given to
 * the constructor. Each bind puts the bean's money, status and time strings into the row's text
 * views. The adapter has no click handling, and the list is its only data.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MyWalletTransactionDetailsBean;

import java.util.List;

public class MyWalletTransactionDetailsAdapter extends RecyclerView.Adapter<MyWalletTransactionDetailsAdapter.MyWalletTransactionDetailsViewHolder> {

    /**
     * Kept as passed in. getItemCount reads its size on every call, so changes the owner makes
     * show up after a notify call.
     */
    private List<MyWalletTransactionDetailsBean> list;
    private Context context;

    public MyWalletTransactionDetailsAdapter(List<MyWalletTransactionDetailsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyWalletTransactionDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyWalletTransactionDetailsViewHolder myWalletTransactionDetailsViewHolder = new MyWalletTransactionDetailsViewHolder(LayoutInflater
                .from(context).inflate(R.layout.item_mywallet_transactiondetails,parent,false));
        return myWalletTransactionDetailsViewHolder;
    }

    /**
     * Every bind overwrites all three text views, which keeps recycled rows from showing values
     * left over from another transaction.
     */
    @Override
    public void onBindViewHolder(MyWalletTransactionDetailsViewHolder holder, int position) {
        holder.item_mywallet_money.setText(list.get(position).getItem_mywallet_money());
        holder.item_mywallet_status.setText(list.get(position).getItem_mywallet_status());
        holder.item_mywallet_time.setText(list.get(position).getItem_mywallet_time());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the status, time and money views once, when the holder is created, and binds reuse
     * those references.
     */
    class MyWalletTransactionDetailsViewHolder extends RecyclerView.ViewHolder{
        TextView item_mywallet_status;
        TextView  item_mywallet_time ;
        TextView  item_mywallet_money;

        public MyWalletTransactionDetailsViewHolder(View itemView) {
            super(itemView);
            item_mywallet_status = (TextView) itemView.findViewById(R.id.item_mywallet_status);
            item_mywallet_time = (TextView) itemView.findViewById(R.id.item_mywallet_time);
            item_mywallet_money = (TextView) itemView.findViewById(R.id.item_mywallet_money);
        }
    }
}
