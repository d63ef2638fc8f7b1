/*
 * Turns the order list passed in the launching intent into display rows and hands them to
 * MyInvoiceAuditDetailAdapter in one setData call. For each order it copies the content, turns a
 * missing amount or start time into an empty string, and formats the time through DateUtil. The
 * header back view simply closes the screen.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.MyInvoiceAuditDetailAdapter;
import com.obsalor.wbzc_application.bean.AuditDetailBean;
import com.obsalor.wbzc_application.bean.BillapplyingBean;
import com.obsalor.wbzc_application.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders of one invoice application (the "orderID" list sent by MyInvoiceAuditActivity): content,
 * amount and start time of each order.
 */
public class MyInvoiceAuditDetailActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.myinvoiceauditdetail_recycle)
    RecyclerView myinvoiceauditdetailRecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvoiceauditdetail);
        // Fills the @BindView fields; they stay null until this call, so every view access must
        // come after it.
        ButterKnife.bind(this);
        itemHeadBackTitle.setText("订单详情");
        MyInvoiceAuditDetailAdapter adapter = new MyInvoiceAuditDetailAdapter(this);
        myinvoiceauditdetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        myinvoiceauditdetailRecycle.setAdapter(adapter);
        // The list is sent to the adapter even when no extras arrived, so the screen then shows an
        // empty list rather than old rows.
        List<AuditDetailBean> list = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast is unchecked; the extra must hold a serializable list of OrdersBean, as the
            // loop below reads each element as that type.
            List<BillapplyingBean.DataBean.OrdersBean> orders = (List<BillapplyingBean.DataBean.OrdersBean>) bundle.getSerializable("orderID");
            for (BillapplyingBean.DataBean.OrdersBean order : orders) {
                AuditDetailBean bean = new AuditDetailBean();
                bean.setDetail_TvName(order.getContent());
                // A null amount gives "", and otherwise string concatenation supplies the text, so
                // an amount of 12.5 shows as "12.5".
                bean.setDetail_Tvprice(order.getLastamount() == null ? "" : order.getLastamount() + "");
                // A missing start time leaves the time text empty rather than passing null to the
                // formatter.
                bean.setDetail_Tvtime(order.getOrderbegintime() == null ? "" : DateUtil.createformatDate(order.getOrderbegintime()));
                list.add(bean);
            }
        }
        adapter.setData(list);
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }
}
