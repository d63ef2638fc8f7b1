/*
 * Full-screen, dialog-style activity showing one company's details from a Serializable
 * "companyDetail" extra: name, room, introduction and a logo loaded with Glide. The close area
 * finishes the activity. The chat button opens an IM chat with the company's userid through
 * AliBean's IM kit. Both handlers catch and print any exception.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.conversation.EServiceContact;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.AliBean;
import com.obsalor.wbzc_application.bean.NeighborCompanyBean;

public class NeighborCompanyDialog extends Activity {

    @BindView(R.id.dialog_neighbor_image)
    ImageView dialogNeighborImage;
    @BindView(R.id.dialog_neighbor_companyNmae)
    TextView dialogNeighborCompanyNmae;
    @BindView(R.id.dialog_neighbor_roomNumber)
    TextView dialogNeighborRoomNumber;
    @BindView(R.id.dialog_neighbor_abstract)
    TextView dialogNeighborAbstract;
    @BindView(R.id.dialog_neighbor_finish)
    LinearLayout dialogNeighborFinish;
    @BindView(R.id.dialog_neighbor_room)
    TextView dialogNeighborRoom;

    private NeighborCompanyBean.DataBean companydataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_neighborcompany);
        ButterKnife.bind(this);
        try {
            // The window is sized before the content is filled; if either step throws, the rest is
            // skipped and the exception is printed.
            initevent();
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * MATCH_PARENT in both directions with centre gravity makes the dialog-themed window cover the
     * screen.
     */
    private void initevent() {
        //设置dialog铺满屏幕并居中
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;// 设置重力
        win.setAttributes(lp);
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is shown and companydataBean stays null, so a later chat tap ends
        // in onViewClicked's catch block.
        if (bundle!=null){
            companydataBean  = (NeighborCompanyBean.DataBean) bundle.getSerializable("companyDetail");
            dialogNeighborCompanyNmae.setText(companydataBean.getCompanyname());
            // The room label is hidden when roomname is null, the literal text "null", or blank;
            // the room number text is still set with that value.
            if (companydataBean.getRoomname()==null||"null".equals(companydataBean.getRoomname()) ||companydataBean.getRoomname().trim().length()==0){
                dialogNeighborRoom.setVisibility(View.GONE);
            }
            dialogNeighborRoomNumber.setText(companydataBean.getRoomname());
            dialogNeighborAbstract.setText(companydataBean.getIntro());
            // Shows the placeholder from options() until the logo URL loads.
            Glide.with(this).load(companydataBean.getLogourl()).apply(options()).into(dialogNeighborImage);
        }
    }

    /**
     * Carries only the icon_nologo placeholder, with no other Glide settings.
     */
    public RequestOptions options() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_nologo);
        return options;
    }

    @OnClick({R.id.dialog_neighbor_finish,R.id.dialog_neighbor_btn})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.dialog_neighbor_finish:
                    finish();
                    break;
                case R.id.dialog_neighbor_btn:
                    // A chat opens only when the company has a userid; otherwise the tap does
                    // nothing.
                    if (companydataBean.getUserid()!=null){
                        EServiceContact contact = new EServiceContact(companydataBean.getUserid(), 0);
                        Intent intent = AliBean.getmIMKit().getChattingActivityIntent(contact);
                        startActivity(intent);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
