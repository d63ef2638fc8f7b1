/*
 * Shows the service feedback screen with three tabs, processing, evaluated and completed, each
 * backed by its own fragment in one frame layout. init opens the processing fragment at start.
 * Each tab click moves the indicator view to that tab and replaces the frame's fragment with a new
 * instance, so a tab's fragment state is not kept across switches. Errors during setup or clicks
 * are only printed.
 */
package com.obsalor.wbzc_application.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.fragment.ServiceFeedbackCompletedFragment;
import com.obsalor.wbzc_application.fragment.ServiceFeedbackEvaluatedFragment;
import com.obsalor.wbzc_application.fragment.ServiceFeedbackProcessingFragment;

public class ServiceFeedbackActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.servicefeedback_view_processing)
    View servicefeedbackViewProcessing;
    @BindView(R.id.servicefeedback_processing)
    RelativeLayout servicefeedbackProcessing;
    @BindView(R.id.servicefeedback_view_evaluated)
    View servicefeedbackViewEvaluated;
    @BindView(R.id.servicefeedback_evaluated)
    RelativeLayout servicefeedbackEvaluated;
    @BindView(R.id.servicefeedback_view_completed)
    View servicefeedbackViewCompleted;
    @BindView(R.id.servicefeedback_completed)
    RelativeLayout servicefeedbackCompleted;


    /**
     * fm and ft are fetched again for every transaction, since a FragmentTransaction can be
     * committed only once.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicefeedback);
        ButterKnife.bind(this);
        // A failure here is printed, and the activity stays open with whatever was set up before
        // it.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化
     */
    private void init() {
        itemHeadBackTitle.setText("服务反馈");
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        ServiceFeedbackProcessingFragment processingFragment = new ServiceFeedbackProcessingFragment();
        ft.replace(R.id.servicefeedback_framelayout, processingFragment);
        ft.commit();
    }

    /**
     * Bound through ButterKnife to the back button and the three tab headers.
     */
    @OnClick({R.id.item_head_back_return,
            R.id.servicefeedback_processing,
            R.id.servicefeedback_evaluated,
            R.id.servicefeedback_completed})
    public void onViewClicked(View view) {
        try {
            // A transaction is begun for every click, including back, and committed after the
            // switch; for back it holds no operation.
            fm = getFragmentManager();
            ft = fm.beginTransaction();
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.servicefeedback_processing:
                    // Exactly one indicator is VISIBLE; INVISIBLE rather than GONE keeps the other
                    // two occupying their layout space.
                    servicefeedbackViewProcessing.setVisibility(View.VISIBLE);
                    servicefeedbackViewEvaluated.setVisibility(View.INVISIBLE);
                    servicefeedbackViewCompleted.setVisibility(View.INVISIBLE);
                    ServiceFeedbackProcessingFragment processingFragment = new ServiceFeedbackProcessingFragment();
                    ft.replace(R.id.servicefeedback_framelayout, processingFragment);

                    break;
                case R.id.servicefeedback_evaluated:
                    servicefeedbackViewProcessing.setVisibility(View.INVISIBLE);
                    servicefeedbackViewEvaluated.setVisibility(View.VISIBLE);
                    servicefeedbackViewCompleted.setVisibility(View.INVISIBLE);
                    ServiceFeedbackEvaluatedFragment evaluatedFragment = new ServiceFeedbackEvaluatedFragment();
                    ft.replace(R.id.servicefeedback_framelayout, evaluatedFragment);

                    break;
                case R.id.servicefeedback_completed:
                    servicefeedbackViewProcessing.setVisibility(View.INVISIBLE);
                    servicefeedbackViewEvaluated.setVisibility(View.INVISIBLE);
                    servicefeedbackViewCompleted.setVisibility(View.VISIBLE);
                    ServiceFeedbackCompletedFragment completedFragment = new ServiceFeedbackCompletedFragment();
                    ft.replace(R.id.servicefeedback_framelayout, completedFragment);

                    break;
            }
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
