/*
 * Shows one order per row from item_orderquery: order number, status, content, duration, price and
 * project name, each copied straight from the bean's getters. The status text also decides its own
 * color. A completed status gets the project_join_ask color resource, and any other status gets
 * back the colors the layout gave it. The view holder captures those layout colors once, when it
 * is built.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.OrderQueryBean;

import java.util.List;

public class OrderQueryAdapter extends RecyclerView.Adapter<OrderQueryAdapter.OrderQueryViewHolder> {

    private List<OrderQueryBean> orderQueryBeanList;
    private Context context;

    public OrderQueryAdapter(List<OrderQueryBean> orderQueryBeanList, Context context) {
        this.orderQueryBeanList = orderQueryBeanList;
        this.context = context;
    }

    @Override
    public OrderQueryAdapter.OrderQueryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderQueryViewHolder orderQueryViewHolder = new OrderQueryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_orderquery, parent, false));
        return orderQueryViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderQueryAdapter.OrderQueryViewHolder holder, int position) {
        // Getter results go straight to setText, with no handling for null or missing values.
        holder.orderQuery_duration.setText(orderQueryBeanList.get(position).getOrderQuery_duration());
        holder.orderQuery_orderContent.setText(orderQueryBeanList.get(position).getOrderQuery_orderContent());
        holder.orderQuery_orderNumberId.setText(orderQueryBeanList.get(position).getOrderQuery_orderNumberId());
        holder.orderQuery_orderStatus.setText(orderQueryBeanList.get(position).getOrderQuery_orderStatus());
        holder.orderQuery_price.setText(orderQueryBeanList.get(position).getOrderQuery_price());
        holder.orderQuery_ProjectName.setText(orderQueryBeanList.get(position).getOrderQuery_ProjectName());

        // Compares the text the status view now shows with the literal 已完成, so the match depends
        // on exactly what the bean returned on the line above, with no trimming.
        if (holder.orderQuery_orderStatus.getText().toString().equals("已完成")){
            holder.orderQuery_orderStatus.setTextColor(context.getResources().getColor(R.color.project_join_ask));
        } else {
            // This branch is needed because holders are recycled; without it, a row that once
            // showed a completed order would keep the highlight color for every later status.
            holder.orderQuery_orderStatus.setTextColor(holder.orderQuery_orderStatusDefaultColors);
        }
    }

    @Override
    public int getItemCount() {
        return orderQueryBeanList.size();
    }

    class OrderQueryViewHolder extends RecyclerView.ViewHolder {

        TextView orderQuery_orderNumberId;
        TextView orderQuery_orderStatus;
        TextView orderQuery_orderContent;
        TextView orderQuery_duration;
        TextView orderQuery_price;
        TextView orderQuery_ProjectName;
        /**
         * The status view's original colors, kept as the baseline for every status that is not the
         * completed one.
         */
        ColorStateList orderQuery_orderStatusDefaultColors;

        public OrderQueryViewHolder(View itemView) {
            super(itemView);
            orderQuery_orderNumberId = (TextView) itemView.findViewById(R.id.orderQuery_orderNumberId);
            orderQuery_orderStatus = (TextView) itemView.findViewById(R.id.orderQuery_orderStatus);
            // Runs right after the status view is found and before any bind calls setTextColor, so
            // it records the layout's own colors.
            orderQuery_orderStatusDefaultColors = orderQuery_orderStatus.getTextColors();
            orderQuery_orderContent = (TextView) itemView.findViewById(R.id.orderQuery_orderContent);
            orderQuery_duration = (TextView) itemView.findViewById(R.id.orderQuery_duration);
            orderQuery_price = (TextView) itemView.findViewById(R.id.orderQuery_price);
            orderQuery_ProjectName = (TextView) itemView.findViewById(R.id.orderQuery_ProjectName);
        }
    }
}
