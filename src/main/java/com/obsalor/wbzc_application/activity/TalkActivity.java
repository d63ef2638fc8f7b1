/*
 * Shows one of two fragments in a single container, a sign-up list or a completed list, picked by
 * two header tabs. The "type" extra from the launching intent is stored in TalkTypeBean's static
 * holder. Every fragment built here reads its "type" argument from that holder, so a later tab
 * switch reuses the value set at launch. init must run after ButterKnife.bind because it writes to
 * the bound title view. Each tab click builds a new fragment and replaces whatever the container
 * holds.
 */
package com.obsalor.wbzc_application.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.TalkTypeBean;
import com.obsalor.wbzc_application.fragment.CompleteFragment;
import com.obsalor.wbzc_application.fragment.SignUpFragment;

public class TalkActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_talk_singUpView)
    View activityTalkNeighborView;
    @BindView(R.id.activity_talk_signUp)
    RelativeLayout activityTalkSignUp;
    @BindView(R.id.activity_talk_completeView)
    View activityTalkCompleteView;
    @BindView(R.id.activity_talk_complete)
    RelativeLayout activityTalkComplete;
    @BindView(R.id.activity_talk_fragment)
    FrameLayout activityTalkFragment;
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * Launch extras. Null when the intent carried none; TalkTypeBean then keeps whatever type it
     * already held.
     */
    Bundle bundle;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk);
        ButterKnife.bind(this);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        bundle=getIntent().getExtras();
        if (bundle!=null){
            // A missing "type" key falls back to 0.
            type=bundle.getInt("type",0);
            TalkTypeBean.setType(type);
        }
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        // This local bundle hides the field of the same name and carries only the type into the
        // first fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("type", TalkTypeBean.getType());
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(bundle);
        // replace rather than add, so the container holds one fragment at a time.
        ft.replace(R.id.activity_talk_fragment,fragment );
        ft.commit();
        itemHeadBackTitle.setText("58Talk");
    }

    /**
     * All three clickable views arrive here. The transaction is opened before the switch and
     * committed after it, so each tab branch only queues its replace.
     */
    @OnClick({R.id.item_head_back_return, R.id.activity_talk_signUp, R.id.activity_talk_complete})
    public void onViewClicked(View view) {
        try {
            fm=getFragmentManager();
            ft = fm.beginTransaction();
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    this.finish();
                    break;
                case R.id.activity_talk_signUp:
                    // The two indicator views mark the active tab. INVISIBLE hides the other one
                    // but keeps its layout space, so the tab row does not shift.
                    activityTalkNeighborView.setVisibility(View.VISIBLE);
                    activityTalkCompleteView.setVisibility(View.INVISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", TalkTypeBean.getType());
                    SignUpFragment signUpFragment = new SignUpFragment();
                    signUpFragment.setArguments(bundle);
                    ft.replace(R.id.activity_talk_fragment, signUpFragment);
                    break;
                case R.id.activity_talk_complete:
                    activityTalkNeighborView.setVisibility(View.INVISIBLE);
                    activityTalkCompleteView.setVisibility(View.VISIBLE);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", TalkTypeBean.getType());
                    CompleteFragment fragment = new CompleteFragment();
                    fragment.setArguments(bundle2);
                    ft.replace(R.id.activity_talk_fragment, fragment);
                    break;
            }
            ft.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
