/*
 * Shows an institutional-investor application read back from intent extras: the name, position,
 * round and industry texts, a status label, and a link that opens the business-card image. The
 * values come only from the starting intent, which must carry them under the keys read in
 * onCreate. When the screen is destroyed, it broadcasts AUTHENACTION so that
 * AuthenticationActivity runs its status check again.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.Constants;

/**
 * 认证申请结果通知
 */
public class AuthenticationResultNotifyActivity extends BaseActivity {
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;
    @BindView(R.id.institutionalinvestorsl_title)
    TextView institutionalinvestorslTitle;
    @BindView(R.id.institutionalinvestorsl_edit)
    TextView institutionalinvestorslEdit;
    @BindView(R.id.institutionalinvestorsl_name)
    RelativeLayout institutionalinvestorslName;
    @BindView(R.id.institutionalinvestorsl_text)
    TextView institutionalinvestorslText;
    @BindView(R.id.institutionalinvestorsl_position)
    RelativeLayout institutionalinvestorslPosition;
    @BindView(R.id.institutionalinvestorsl_round_txt)
    TextView institutionalinvestorslRoundTxt;
    @BindView(R.id.institutionalinvestorsl_round)
    RelativeLayout institutionalinvestorslRound;
    @BindView(R.id.institutionalinvestorsl_investment_txt)
    TextView institutionalinvestorslInvestmentTxt;
    @BindView(R.id.institutionalinvestorsl_investment)
    RelativeLayout institutionalinvestorslInvestment;
    @BindView(R.id.institutionalinvestorsl_upload)
    TextView institutionalinvestorslUpload;
    @BindView(R.id.institutionalinvestorsl_card)
    RelativeLayout institutionalinvestorslCard;
    /**
     * This field and the five after it are filled once from the extras and not changed afterwards.
     */
    private String organizationName;
    private String position;
    private String investRound;
    private String industry;
    private String businessCard;
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticationresultnotify);
        ButterKnife.bind(this);
        try {
            itemHeadBackTitle.setText("认证");
            // Without extras, getExtras returns null and the next line throws; the catch prints
            // the exception, and only the title set above remains.
            Bundle bundle = getIntent().getExtras();
            organizationName = bundle.getString("organizationName");
            position = bundle.getString("position");
            investRound = bundle.getString("investRound");
            industry = bundle.getString("industry");
            businessCard = bundle.getString("businessCard");
            status = bundle.getInt("status");
            // A missing "status" extra reads as 0 here and goes to initStatus's default branch.
            initStatus(status);
            itemHeadBackTitle.setText("认证");
            institutionalinvestorslEdit.setText(organizationName);
            institutionalinvestorslText.setText(position);
            institutionalinvestorslRoundTxt.setText(investRound);
            institutionalinvestorslInvestmentTxt.setText(industry);
            // businessCard is not shown as text; tapping this label opens it instead.
            institutionalinvestorslUpload.setText("点击查看图片");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.institutionalinvestorsl_upload, R.id.item_head_back_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.institutionalinvestorsl_upload:
                try {
                    // Passes businessCard under the key "joinphotos"; it is null if the starting
                    // intent lacked that extra.
                    Intent intent = new Intent(this, AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos", businessCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.item_head_back_return:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Sent on every destroy, including recreation after a configuration change, so the
            // certification list refreshes each time.
            Intent intents = new Intent(Constants.AUTHENACTION);
            sendBroadcast(intents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 1 shows the approved label; 2, and any other value including 0 from a missing extra,
     * shows the under-review label.
     */
    private void initStatus(int status) {
        switch (status) {
            case 1:
                try {
                    itemHeadBackSubmit.setText("认证通过");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    itemHeadBackSubmit.setText("审核中");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    itemHeadBackSubmit.setText("审核中");
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
