/*
 * Shows a service menu with a back row, a submit button and seven category rows. Back closes the
 * screen. Submit opens RequestServicerActivity. Each category opens HumanResourcesActivity with a
 * "title" string and a "type" number from 1 to 7. ButterKnife fills the fields after
 * setContentView, and every click goes through one id switch.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

public class GetServiceActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.getservice_governmentservices)
    LinearLayout getserviceGovernmentservices;
    @BindView(R.id.getservice_technicalservices)
    LinearLayout getserviceTechnicalservices;
    @BindView(R.id.getservice_human_resources)
    LinearLayout getserviceHumanResources;
    @BindView(R.id.getservice_domesticservices)
    LinearLayout getserviceDomesticservices;
    @BindView(R.id.getservice_legal_service)
    LinearLayout getserviceLegalService;
    @BindView(R.id.getservice_administration)
    LinearLayout getserviceAdministration;
    @BindView(R.id.getservice_marketconsultation)
    LinearLayout getserviceMarketconsultation;
    @BindView(R.id.getservice_btn)
    Button getserviceBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding searches the window's view
        // tree for each @BindView id.
        setContentView(R.layout.activity_getservice);
        ButterKnife.bind(this);
        // Any exception from init is printed and swallowed, so the screen still opens with an
        // unset title.
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init() {
        // getText keeps any styling in the string resource, unlike getString.
        itemHeadBackTitle.setText(getResources().getText(R.string.getService_title));
    }

    /**
     * All nine ids share this handler, and the switch below tells them apart.
     */
    @OnClick({R.id.item_head_back_return, R.id.getservice_btn,R.id.getservice_governmentservices,R.id.getservice_technicalservices
    ,R.id.getservice_human_resources,R.id.getservice_domesticservices,R.id.getservice_legal_service,R.id.getservice_administration,
            R.id.getservice_marketconsultation})
    public void onViewClicked(View view) {
        try {
            // An id with no matching case falls through the switch and does nothing.
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.getservice_btn://提交服务
                    Intent requestIntent = new Intent(this, RequestServicerActivity.class);
                    startActivity(requestIntent);
                    break;
                case R.id.getservice_governmentservices://获取政务服务
                    // Every category case builds the same extras; for example, this row sends type
                    // 1 with its title, and the technical services row sends type 2, so the type
                    // number is what separates the categories.
                    Intent intent=new Intent(this, HumanResourcesActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title","政务服务");
                    bundle1.putInt("type",1);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                    break;
                case R.id.getservice_technicalservices://获取技术服务
                    Intent intent2=new Intent(this, HumanResourcesActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title","技术服务");
                    bundle2.putInt("type",2);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                    break;
                case R.id.getservice_human_resources://获取人力资源
                    Intent intent3=new Intent(this, HumanResourcesActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("title","人力资源");
                    bundle3.putInt("type",3);
                    intent3.putExtras(bundle3);
                    startActivity(intent3);
                    break;
                case R.id.getservice_domesticservices://获取生活服务
                    Intent intent4=new Intent(this, HumanResourcesActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("title","生活服务");
                    bundle4.putInt("type",4);
                    intent4.putExtras(bundle4);
                    startActivity(intent4);
                    break;
                case R.id.getservice_legal_service://获取法律服务
                    Intent intent5=new Intent(this, HumanResourcesActivity.class);
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("title","法律服务");
                    bundle5.putInt("type",5);
                    intent5.putExtras(bundle5);
                    startActivity(intent5);
                    break;
                case R.id.getservice_administration://获取行政服务
                    Intent intent6=new Intent(this, HumanResourcesActivity.class);
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("title","行政服务");
                    bundle6.putInt("type",6);
                    intent6.putExtras(bundle6);
                    startActivity(intent6);
                    break;
                case R.id.getservice_marketconsultation://获取市场咨询
                    Intent intent7=new Intent(this, HumanResourcesActivity.class);
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("title","市场咨询");
                    bundle7.putInt("type",7);
                    intent7.putExtras(bundle7);
                    startActivity(intent7);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
