/*
 * Lists audit detail entries, one AuditDetailBean per row, showing its name, price and time as
 * text. The list is supplied later through setData, which keeps it by reference and redraws every
 * row.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.AuditDetailBean;

import java.util.List;

/**
 * 开票审核详情适配器
 */
public class MyInvoiceAuditDetailAdapter extends RecyclerView.Adapter<MyInvoiceAuditDetailAdapter.MyInvoiceAuditDetailViewHolder> {

    private Context context;                    //上下文
    private List<AuditDetailBean> beanList;     //数据集


    public MyInvoiceAuditDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AuditDetailBean> beanList){
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public MyInvoiceAuditDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyInvoiceAuditDetailViewHolder myInvoiceAuditDetailViewHolder = new MyInvoiceAuditDetailViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_auditdetail,parent,false));
        return myInvoiceAuditDetailViewHolder;
    }

    @Override
    public void onBindViewHolder(MyInvoiceAuditDetailViewHolder holder, int position) {
        holder.detail_TvName.setText(beanList.get(position).getDetail_TvName());
        // The price string is shown as given, with no number formatting done here.
        holder.detail_Tvprice.setText(beanList.get(position).getDetail_Tvprice());
        holder.detail_Tvtime.setText(beanList.get(position).getDetail_Tvtime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData.
        // onBindViewHolder is then never called, which is why it reads beanList without its own
        // null check.
        return beanList==null ? 0 : beanList.size();
    }

    class MyInvoiceAuditDetailViewHolder extends RecyclerView.ViewHolder{
        TextView detail_TvName;     //现金
        TextView detail_Tvprice;    //文字
        TextView detail_Tvtime;     //时间
        public MyInvoiceAuditDetailViewHolder(View itemView) {
            super(itemView);
            detail_TvName = itemView.findViewById(R.id.detail_TvName);
            detail_Tvprice = itemView.findViewById(R.id.detail_Tvprice);
            detail_Tvtime = itemView.findViewById(R.id.detail_Tvtime);
        }
    }
}
