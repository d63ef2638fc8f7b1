/*
 * Shows a read-only result screen for an authentication submission, with a title, a status label,
 * one labelled value row and three image links. onCreate reads every value from the launching
 * intent's extras and sets the title. initStatus then picks the header label from the status, and
 * event picks the row label from the type. The three image strings stay in fields until a tap on
 * the matching upload text opens AttestationImageDetailDialog with that string. The back control
 * broadcasts Constants.AUTHENACTION and then finishes; an exception while reading extras is
 * printed and skips the setup steps after it.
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
import com.obsalor.wbzc_application.util.Constants;

public class AuthenticationResultNotifyLoacationActivity extends BaseActivity {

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
    @BindView(R.id.institutionalinvestorsl_upload)
    TextView institutionalinvestorslUpload;
    @BindView(R.id.institutionalinvestorsl_card)
    RelativeLayout institutionalinvestorslCard;
    @BindView(R.id.institutionalinvestorsl_cardName)
    TextView institutionalinvestorslCardName;
    @BindView(R.id.institutionalinvestorsl_frontupload)
    TextView institutionalinvestorslFrontupload;
    @BindView(R.id.institutionalinvestorsl_frontIDcard)
    RelativeLayout institutionalinvestorslFrontIDcard;
    @BindView(R.id.institutionalinvestorsl_contraryUpload)
    TextView institutionalinvestorslContraryUpload;
    @BindView(R.id.institutionalinvestorsl_contraryIdCard)
    RelativeLayout institutionalinvestorslContraryIdCard;
    private String[] split;
    private int status;
    /**
     * These three image strings are read once in onCreate and passed on unchanged as the
     * joinphotos extra by onViewClicked; each stays null if its extra is absent, and the dialog
     * then gets a null extra.
     */
    private String businessCard ;
    private String frontIdCard;
    private String contraryIdCard;
    private int type;
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because the binding searches the
        // window's decor view and fails on any id it cannot find.
        setContentView(R.layout.activity_authenticationresultnotify_person);
        ButterKnife.bind(this);
        try {
            // getExtras() returns null when the intent carries no extras; the NullPointerException
            // is caught below, and the title, status and row then keep their layout text.
            String title = getIntent().getExtras().getString("title");
            businessCard = getIntent().getExtras().getString("businessCard");
            frontIdCard = getIntent().getExtras().getString("front");
            contraryIdCard = getIntent().getExtras().getString("contrary");
            // A missing "type" or "status" reads as 0, which matches no case in event or
            // initStatus, so those views are left as laid out.
            type = getIntent().getExtras().getInt("type", 0);
            status = getIntent().getExtras().getInt("status", 0);
            String name = getIntent().getExtras().getString("name");
            itemHeadBackTitle.setText(title);
            initStatus(status);
            event(type, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types 1 and 2 produce the same label and 4 a different one, and all three write name into
     * the value view; any other type, including 0 or 3, leaves both views untouched. A null name
     * shows as empty text, because TextView treats null as an empty string.
     */
    private void event(int type, String name) {
        switch (type) {
            case 1:
                try {
                    institutionalinvestorslTitle.setText("名称");
                    institutionalinvestorslEdit.setText(name);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    institutionalinvestorslTitle.setText("名称");
                    institutionalinvestorslEdit.setText(name);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    institutionalinvestorslTitle.setText("金融资产");
                    institutionalinvestorslEdit.setText(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only statuses 1 and 2 have a header label; any other value, including the default 0, leaves
     * the header's right-hand text as the layout defines it.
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
        }
    }

    /**
     * These four ids must match the views that the binding class gives click listeners; the switch
     * then routes each tap by the id of the clicked view.
     */
    @OnClick({R.id.institutionalinvestorsl_upload, R.id.institutionalinvestorsl_frontupload, R.id.institutionalinvestorsl_contraryUpload, R.id.item_head_back_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.institutionalinvestorsl_upload:
                try {
                    // Each image branch builds the same intent and differs only in which stored
                    // string goes under joinphotos, so the dialog shows whichever image the tapped
                    // row belongs to.
                    Intent intent = new Intent(this,AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos",businessCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.institutionalinvestorsl_frontupload:
                try {
                    Intent intent = new Intent(this,AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos",frontIdCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.institutionalinvestorsl_contraryUpload:
                try {
                    Intent intent = new Intent(this,AttestationImageDetailDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("joinphotos",contraryIdCard);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.item_head_back_return:
                try {
                    // The broadcast is sent before finish, so receivers registered for
                    // Constants.AUTHENACTION are notified as this screen closes through its own
                    // back control.
                    Intent intents = new Intent(Constants.AUTHENACTION);
                    sendBroadcast(intents);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
