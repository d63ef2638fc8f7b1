/*
 * Shows the read-only result of a verification: onCreate reads a title, a type and a status from
 * the intent extras, lets initStatus write the status label, and passes the serialized
 * AuthcontentBean to event. event fills the name row and stores three image strings in fields.
 * onViewClicked uses those fields to open AttestationImageDetailDialog with one string under
 * "joinphotos", or it finishes on the back row. ButterKnife.bind must run after setContentView and
 * before any bound field is touched.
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

public class AuthenticationResultNotifyPersonActivity extends BaseActivity {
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
    @BindView(R.id.institutionalinvestorsl_upload)
    TextView institutionalinvestorslUpload;
    @BindView(R.id.institutionalinvestorsl_card)
    RelativeLayout institutionalinvestorslCard;
    @BindView(R.id.institutionalinvestorsl_frontupload)
    TextView institutionalinvestorslFrontupload;
    @BindView(R.id.institutionalinvestorsl_frontIDcard)
    RelativeLayout institutionalinvestorslFrontIDcard;
    @BindView(R.id.institutionalinvestorsl_contraryUpload)
    TextView institutionalinvestorslContraryUpload;
    @BindView(R.id.institutionalinvestorsl_contraryIdCard)
    RelativeLayout institutionalinvestorslContraryIdCard;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.institutionalinvestorsl_cardName)
    TextView institutionalinvestorslCardName;
    private boolean flag=true;
    /**
     * type picks which AuthcontentBean fields event reads (1, 2 or 4), and status picks the header
     * label; both default to 0 when the extra is absent.
     */
    private int status, type;
    /**
     * These stay null until event sets them, and they stay null for any other type, so a click
     * then passes null under "joinphotos".
     */
    private String businessCard, frontIdCard, contraryIdCard;
    private String[] split;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticationresultnotify_person);
        // Views are looked up in the inflated layout, so binding must follow setContentView.
        ButterKnife.bind(this);
        // One try covers the whole setup: if getExtras() returns null, the first call throws, the
        // catch logs it, and the layout keeps its defaults.
        try {
            String title = getIntent().getExtras().getString("title");
            type = getIntent().getExtras().getInt("type", 0);
            // Types 1 and 2 relabel the card row as a business licence; other types keep the
            // layout's label.
            if (type == 1||type==2) {
                institutionalinvestorslCardName.setText("营业执照");
            }
            status = getIntent().getExtras().getInt("status", 0);
            itemHeadBackTitle.setText(title);
            initStatus(status);
            // The submit view only shows the status here, so taps on it are disabled.
            itemHeadBackSubmit.setClickable(false);
            // If the "data" extra is absent, event still runs with null, and its first getter call
            // throws inside that case's own try.
            AuthenticationResultBean.DataBean.AuthcontentBean data = (AuthenticationResultBean.DataBean.AuthcontentBean) getIntent().getExtras().getSerializable("data");
            event(data);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // idcard holds the front and back ID card images separated by ';'
    private void event(AuthenticationResultBean.DataBean.AuthcontentBean data) {
        // Each case has its own try, so anything assigned before a failure stays set. For idcard
        // "a.jpg" with no ';', split gives ["a.jpg"], frontIdCard becomes "a.jpg", split[1]
        // throws, and contraryIdCard stays null. Any type other than 1, 2 or 4 sets nothing.
        switch (type) {

            case 2:

                try {
                    institutionalinvestorslTitle.setText("名称");
                    institutionalinvestorslEdit.setText(String.valueOf(data.getName()));
                    businessCard = String.valueOf(data.getLicense());
                    // The whole idcard string is kept here until split[0] replaces it, so the
                    // front image is still set if the split step fails.
                    frontIdCard = data.getIdcard();
                    split = data.getIdcard().split(";");
                    frontIdCard = split[0];
                    contraryIdCard = split[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case 1:


                try {
                    institutionalinvestorslTitle.setText("名称");
                    institutionalinvestorslEdit.setText(String.valueOf(data.getName()));
                    businessCard = String.valueOf(data.getLicense());
                    frontIdCard = data.getIdcard();
                    split = data.getIdcard().split(";");
                    frontIdCard = split[0];
                    contraryIdCard = split[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4:

                try {
                    // Type 4 shows the assets value in the name row and takes the card image from
                    // businesscard instead of license.
                    institutionalinvestorslTitle.setText("金融资产");
                    institutionalinvestorslEdit.setText(data.getAssets());
                    businessCard = data.getBusinesscard();
                    frontIdCard = data.getIdcard();
                    split =data.getIdcard().split(";");
                    frontIdCard=split[0];
                    contraryIdCard=split[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }



    }

    private void initStatus(int status) {
        // Status 0, 1 and 2 map to not-reviewed, passed and under-review labels; any other value
        // leaves the layout's text.
        switch (status) {
            case 0:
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
     * One handler serves four views; the three image rows differ only in which stored string goes
     * to the dialog.
     */
    @OnClick({R.id.item_head_back_return, R.id.institutionalinvestorsl_upload, R.id.institutionalinvestorsl_frontupload, R.id.institutionalinvestorsl_contraryUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.institutionalinvestorsl_upload:


                try {
                    // The string travels in a Bundle under "joinphotos"; the catch logs a failed
                    // launch instead of letting it propagate.
                    Intent intent = new Intent(this, AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos", businessCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.institutionalinvestorsl_frontupload:


                try {
                    Intent intent = new Intent(this, AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos", frontIdCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.institutionalinvestorsl_contraryUpload:


                try {
                    Intent intent = new Intent(this, AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos", contraryIdCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }





}
