/*
 * Shows a read-only authentication result for an organisation-type submission. init reads the
 * title, type and status from the intent extras, sets the title and status label, then takes a
 * serialized AuthcontentBean stored under "data". event copies the bean's name, position, advtimes
 * and industry into four text views and keeps its business card string. Tapping the card row opens
 * AttestationImageDetailDialog with that string, and the back control only finishes. An exception
 * while reading extras is printed and skips the steps after it.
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
import com.obsalor.wbzc_application.bean.AuthenticationResultBean;

public class AuthenticationResultNotifyOrganizationActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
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
    private int type;
    private int status;
    private String businessCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen uses its own layout, and binding must follow it because the bound ids are
        // looked up in the tree it creates.
        setContentView(R.layout.activity_authenticationresultnotify);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        try {
            String title = getIntent().getExtras().getString("title");
            type = getIntent().getExtras().getInt("type", 0);
            status = getIntent().getExtras().getInt("status", 0);
            itemHeadBackTitle.setText(title);
            initStatus(status);
            // If "data" holds some other Serializable the cast throws and is caught below; if the
            // key is missing the value is null, which event treats as nothing to show.
            AuthenticationResultBean.DataBean.AuthcontentBean authcontent = (AuthenticationResultBean.DataBean.AuthcontentBean) getIntent().getExtras().getSerializable("data");
            event(authcontent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void event(AuthenticationResultBean.DataBean.AuthcontentBean builder) {
        // With no bean, every row keeps its layout text and businessCard stays null, so a card tap
        // opens the dialog with a null joinphotos extra.
        if (builder == null) {
            return;
        }
        try {
            // String.valueOf turns each getter's value into display text whatever its type, so a
            // numeric value such as 3 is shown as 3.
            institutionalinvestorslEdit.setText(String.valueOf(builder.getName()));
            institutionalinvestorslText.setText(String.valueOf(builder.getPosition()));
            institutionalinvestorslRoundTxt.setText(String.valueOf(builder.getAdvtimes()));
            institutionalinvestorslInvestmentTxt.setText(String.valueOf(builder.getIndustry()));
            // This is the last step in the try, so if any setText above throws, businessCard stays
            // null even though the bean holds a card string.
            businessCard = builder.getBusinesscard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Java chooses the branch by value, not by where it appears, so putting default first changes
     * nothing. Every status other than 1 or 2, including the missing-extra value 0, gets the
     * default label.
     */
    private void initStatus(int status) {
        switch (status) {
            default:
                try {
                    itemHeadBackSubmit.setText("未审核");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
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
        }
    }


    /**
     * Only the card row and the back control are wired here; the upload text inside the card row
     * has no listener of its own.
     */
    @OnClick({R.id.institutionalinvestorsl_card, R.id.item_head_back_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.institutionalinvestorsl_card:
                try {
                    // The stored card string goes under joinphotos, the same key the other result
                    // screen uses, so the dialog reads it the same way for both screens.
                    Intent intent = new Intent(this,AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos",businessCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.item_head_back_return:
                // Unlike the Loacation screen, this screen closes without sending a broadcast.
                finish();
                break;
        }
    }
}
