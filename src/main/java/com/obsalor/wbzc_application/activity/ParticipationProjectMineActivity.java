/*
 * Shows the user's participated projects in one frame that switches between an observation list
 * and a partner list. onCreate sets the layout, binds the views and calls init, which sets the
 * header title and puts the observation fragment in the frame. Clicking either tab replaces the
 * frame's fragment and shows that tab's indicator view while hiding the other. The back header
 * finishes the activity. Both init and the click handler catch every exception and only print the
 * stack trace.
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
import com.obsalor.wbzc_application.fragment.MineFragmentPartnerFragment;
import com.obsalor.wbzc_application.fragment.MineProjectObservationFragment;

public class ParticipationProjectMineActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.mineproject_fragment)
    FrameLayout mineprojectFragment;
    @BindView(R.id.mineproject_partner)
    RelativeLayout mineprojectPartner;
    @BindView(R.id.mineproject_observation)
    RelativeLayout mineprojectObservation;
    @BindView(R.id.mineproject_partner_view)
    View mineprojectPartnerView;
    @BindView(R.id.mineproject_observation_view)
    View mineprojectObservationView;
    /**
     * Shared by init and each click; a fresh transaction is begun every time, because a committed
     * transaction cannot be committed again.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participationproject);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        itemHeadBackTitle.setText("我参与的项目");
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        // The observation list is shown first, matching the observation case in onViewClicked,
        // though its indicator visibility is left as the layout sets it.
        ft.replace(R.id.mineproject_fragment, new MineProjectObservationFragment());
        ft.commit();


    }

    @OnClick({R.id.item_head_back_return, R.id.mineproject_observation, R.id.mineproject_partner})
    public void onViewClicked(View view) {
        try {
            fm = getFragmentManager();
            ft = fm.beginTransaction();
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    //返回上级
                    finish();
                    break;
                // Selecting one tab hides the other tab's indicator with INVISIBLE, which keeps
                // its space in the layout so the tabs do not shift.
                case R.id.mineproject_partner:
                    mineprojectPartnerView.setVisibility(View.VISIBLE);
                    mineprojectObservationView.setVisibility(View.INVISIBLE);
                    ft.replace(R.id.mineproject_fragment, new MineFragmentPartnerFragment());
                    break;
                case R.id.mineproject_observation:
                    mineprojectObservationView.setVisibility(View.VISIBLE);
                    mineprojectPartnerView.setVisibility(View.INVISIBLE);
                    ft.replace(R.id.mineproject_fragment, new MineProjectObservationFragment());
                    break;
            }
            // Runs after every handled id, including the back header, where the transaction holds
            // no operation.
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
