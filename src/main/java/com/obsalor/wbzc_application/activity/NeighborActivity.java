/*
 * Shows a two-tab neighbor screen that starts on the company fragment and swaps company and
 * neighbor fragments in one frame layout. onCreate binds the views, then init sets the title and
 * commits the first fragment. onViewClicked either recolors the two labels, toggles the indicator
 * lines and swaps the fragment, or opens the camera screen. When a result arrives with request
 * code MOMENT, onActivityResult replaces the frame with a neighbor fragment that carries a state
 * flag.
 */
package com.obsalor.wbzc_application.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.fragment.Neighbor_CompanyFragment;
import com.obsalor.wbzc_application.fragment.Neighbor_NeighborFragment;

public class NeighborActivity extends BaseActivity {
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_neighbor_neighborView)
    View activityNeighborNeighborView;
    @BindView(R.id.activity_neighbor_neighbor)
    RelativeLayout activityNeighborNeighbor;
    @BindView(R.id.activity_neighbor_companyView)
    View activityNeighborCompanyView;
    @BindView(R.id.activity_neighbor_company)
    RelativeLayout activityNeighborCompany;
    /**
     * textView2 turns dark when the neighbor tab is chosen and text1 when the company tab is
     * chosen; the other label gets the light color.
     */
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.activity_neighbor_fragment)
    FrameLayout activityNeighborFragment;
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * Request code matched in onActivityResult; any other code is ignored there.
     */
    private static final int MOMENT = 101;
    private static final int REQ_THUMB_NAIL_CAPTURE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbor);
        ButterKnife.bind(this);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, never resultCode or data, so a cancelled MOMENT result also
        // reloads the fragment.
        switch (requestCode) {
            case MOMENT:
                try {
                    Neighbor_NeighborFragment neighbor_neighborFragment = new Neighbor_NeighborFragment();
                    Bundle bundle = new Bundle();
                    // This fragment gets state=true in its arguments, while a neighbor fragment
                    // created by a tab click gets no arguments.
                    bundle.putBoolean("state", true);
                    neighbor_neighborFragment.setArguments(bundle);
                    fm = getFragmentManager();
                    ft = fm.beginTransaction();
                    // The indicator lines and label colors are left unchanged here, so they still
                    // show whichever tab was last selected.
                    ft.replace(R.id.activity_neighbor_fragment, neighbor_neighborFragment);
                    ft.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void init() {
        itemHeadBackTitle.setText("找邻居");
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        // The frame starts empty, so this replace just adds the company fragment.
        ft.replace(R.id.activity_neighbor_fragment, new Neighbor_CompanyFragment());
        ft.commit();

    }

    @OnClick({R.id.item_head_back_return, R.id.activity_neighbor_neighbor, R.id.activity_neighbor_company, R.id.item_camera})
    public void onViewClicked(View view) {
        try {
            // A transaction is begun on every click; the back and camera paths queue no replace,
            // so the commit below applies an empty transaction.
            fm = getFragmentManager();
            ft = fm.beginTransaction();
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.activity_neighbor_neighbor:
                    // getColor throws NotFoundException for a missing color, which is the only
                    // exception the catch below handles.
                    textView2.setTextColor(getResources().getColor(R.color.getpolicy_item_dark));
                    text1.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    // The selected tab's indicator is VISIBLE and the other INVISIBLE, so both
                    // keep their layout space.
                    activityNeighborNeighborView.setVisibility(View.VISIBLE);
                    activityNeighborCompanyView.setVisibility(View.INVISIBLE);
                    ft.replace(R.id.activity_neighbor_fragment, new Neighbor_NeighborFragment());
                    break;
                case R.id.activity_neighbor_company:
                    textView2.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    text1.setTextColor(getResources().getColor(R.color.getpolicy_item_dark));
                    activityNeighborNeighborView.setVisibility(View.INVISIBLE);
                    activityNeighborCompanyView.setVisibility(View.VISIBLE);
                    ft.replace(R.id.activity_neighbor_fragment, new Neighbor_CompanyFragment());
                    break;
                case R.id.item_camera:
                    // Launched with startActivity, not startActivityForResult, so this launch
                    // never reaches onActivityResult.
                    startActivity(new Intent(NeighborActivity.this, NeighborCameraActivity.class));
                    break;
            }
            ft.commit();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
