/*
 * Displays the details of one invoice application passed in by the launching screen. onCreate
 * binds the views, init sets the title and creates the order list, and event reads the serialized
 * data bean from the intent extras. event writes the bean's fields into the text views, mapping
 * the numeric status and type codes to labels. The bean's orders are copied into ordersBeans so
 * that the detail row can pass them on to MyInvoiceAuditDetailActivity.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.BillapplyingBean;
import com.obsalor.wbzc_application.util.DateUtil;

import java.util.ArrayList;

public class MyInvoiceAuditActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.myinvoiceaudit_orderStatus)
    TextView myinvoiceauditOrderStatus;
    @BindView(R.id.myinvoiceaudit_invoiceTitle)
    TextView myinvoiceauditInvoiceTitle;
    @BindView(R.id.myinvoiceaudit_invoiceContent)
    TextView myinvoiceauditInvoiceContent;
    @BindView(R.id.myinvoiceaudit_invoiceSum)
    TextView myinvoiceauditInvoiceSum;
    @BindView(R.id.myinvoiceaudit_invoiceType)
    TextView myinvoiceauditInvoiceType;
    @BindView(R.id.myinvoiceaudit_invoiceTime)
    TextView myinvoiceauditInvoiceTime;
    @BindView(R.id.myinvoiceaudit_TaxpayerID)
    TextView myinvoiceauditTaxpayerID;
    @BindView(R.id.myinvoiceaudit_bankAccount)
    TextView myinvoiceauditBankAccount;
    @BindView(R.id.myinvoiceaudit_bankName)
    TextView myinvoiceauditBankName;
    @BindView(R.id.myinvoiceaudit_bankAddress)
    TextView myinvoiceauditBankAddress;
    @BindView(R.id.myinvoiceaudit_bankPhone)
    TextView myinvoiceauditBankPhone;
    @BindView(R.id.myinvoiceaudit_recipients)
    TextView myinvoiceauditRecipients;
    @BindView(R.id.myinvoiceaudit_consigneeAddress)
    TextView myinvoiceauditConsigneeAddress;
    @BindView(R.id.myinvoiceaudit_orderQuantity)
    TextView myinvoiceauditOrderQuantity;
    @BindView(R.id.myinvoiceaudit_detailLayout)
    RelativeLayout myinvoiceauditDetailLayout;
    /**
     * Filled by event and handed whole to the order detail screen; it stays empty if the intent
     * carried no extras.
     */
    private ArrayList<BillapplyingBean.DataBean.OrdersBean> ordersBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvoiceaudit);
        ButterKnife.bind(this);
        // init must come before event because event appends to ordersBeans. An exception at any
        // step in event is printed, and the fields after the failing step keep their layout text.
        try {
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        itemHeadBackTitle.setText("我的发票");
        ordersBeans = new ArrayList<>();
    }

    private void event() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is shown and the order list stays empty. Extras that lack "data"
        // give a null bean, whose first use throws into onCreate's catch.
        if (bundle != null) {
            BillapplyingBean.DataBean dataBean = (BillapplyingBean.DataBean) bundle.getSerializable("data");
            myinvoiceauditOrderQuantity.setText(dataBean.getOrders().size() + "");// 订单数量
            myinvoiceauditOrderStatus.setText(getStatus(dataBean.getStatus())); // 处理状态
            myinvoiceauditInvoiceTitle.setText(dataBean.getTitle());
            myinvoiceauditInvoiceContent.setText(dataBean.getContent());
            myinvoiceauditInvoiceSum.setText(dataBean.getAmount() + "");
            myinvoiceauditInvoiceType.setText(invoiceType(dataBean.getType()));
            // Long.valueOf converts the creation time before formatting; a value it cannot convert
            // throws, and every field set below stays unfilled.
            myinvoiceauditInvoiceTime.setText(DateUtil.getDateTimeClass(Long.valueOf(dataBean.getCreatetime())));

            // A null taxpayer number leaves the view with its layout text, whereas fields passed
            // through isNull are overwritten with an empty string.
            if (dataBean.getTaxnumber() != null) {  //商家纳税人号
                myinvoiceauditTaxpayerID.setText(dataBean.getTaxnumber());
            }
            // The bank card value is cast to String, so a value of another type from the bean
            // throws ClassCastException here.
            myinvoiceauditBankAccount.setText(isNull((String) dataBean.getBankcard()) + "");  // 收票人账号
            // The bank name is set as it comes, without isNull; a TextView shows null as empty
            // text.
            myinvoiceauditBankName.setText(dataBean.getBankname());                // 开户银行
            myinvoiceauditBankAddress.setText(isNull(dataBean.getAddress()));               // 公司地址
            myinvoiceauditBankPhone.setText(isNull(dataBean.getPhone()));                 // 单位电话
            myinvoiceauditRecipients.setText(isNull(dataBean.getName()));                // 收票人姓名
            myinvoiceauditConsigneeAddress.setText(isNull(dataBean.getContactaddress())); // 收票人地址

            ordersBeans.addAll(dataBean.getOrders());
        }
    }


    /**
     * Maps 0 to "审核中" and 2 to "未通过"; any other code, 1 included, returns null, which setText
     * shows as empty.
     */
    public String getStatus(int paramsInt) {
        String statusString = null;
        if (paramsInt == 0) {
            statusString = "审核中";
        } else if (paramsInt == 2) {
            statusString = "未通过";
        }
        return statusString;
    }

    /**
     * Code 1 gives the ordinary VAT invoice label and code 2 the special VAT invoice label; any
     * other code returns null.
     */
    public String invoiceType(int paramsInt) {
        String type = null;
        switch (paramsInt) {
            case 1:
                type = "增值税普票";
                break;
            case 2:
                type = "增值税专票";
                break;
        }
        return type;
    }

    /**
     * Blank input becomes an empty string, but non-blank input is returned untrimmed: "  " gives
     * "" while " Road 5 " comes back unchanged.
     */
    public String isNull(String params) {
        if (params == null || params.trim().length() <= 0) {
            return "";
        }
        return params;
    }

    @OnClick({R.id.item_head_back_return, R.id.myinvoiceaudit_detailLayout})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.myinvoiceaudit_detailLayout:  // 查看订单详情
                    Intent intent = new Intent(this, MyInvoiceAuditDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole list travels under the key "orderID", which works because
                    // ArrayList is Serializable.
                    bundle.putSerializable("orderID", ordersBeans);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
