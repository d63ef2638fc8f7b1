/*
 * Shows a project's question-and-answer list and opens a dialog activity for asking a new
 * question. After binding views, onCreate runs init, which reads the project id from the launch
 * extras and attaches an adapter over an empty list. It then runs initEvent, which fills that same
 * list from a serialized question bean passed under "map". The two steps must run in this order
 * because initEvent uses the bundle and list that init sets up. Any exception in either step is
 * printed and swallowed, so the screen may stay empty rather than crash.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.ProjectAskAdapter;
import com.obsalor.wbzc_application.bean.ProjectAskBean;
import com.obsalor.wbzc_application.bean.ProjectJoinQuestionListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 项目_我要提问
 */

public class ProjectAskActivity extends BaseActivity {


    @BindView(R.id.projectas_recycleView)
    RecyclerView projectasRecycleView;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.porjectAsk_tvQuestion)
    TextView porjectAskTvQuestion;
    /**
     * Shared with the adapter; initEvent appends to it in place and then notifies the adapter.
     */
    private List<ProjectAskBean> projectAskBeanList;
    private ProjectAskAdapter projectAskAdapter;
    private Bundle bundle;
    /**
     * Project id from the extras, passed on unchanged when the user asks a question.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectask);
        // Must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        try{
            init();
            initEvent();
        }catch (Exception e){
            // If init fails, for example because the extras are null, initEvent is skipped as
            // well.
            e.printStackTrace();
        }


    }

    private void init() {
        bundle = getIntent().getExtras();
        // Yields 0 when the extras hold no "id" key.
        id = bundle.getInt("id");

        projectAskBeanList = new ArrayList<>();
        projectAskAdapter = new ProjectAskAdapter(this, projectAskBeanList);
        projectasRecycleView.setLayoutManager(new LinearLayoutManager(this));
        projectasRecycleView.setAdapter(projectAskAdapter);
        // The list is still empty at this point; rows appear only after initEvent.
        projectAskAdapter.notifyDataSetChanged();

    }

    private void initEvent() {
        // When the extra is absent, no rows are added; a bean whose map list is null throws here
        // and is caught in onCreate.
        ProjectJoinQuestionListBean projectAskBean = (ProjectJoinQuestionListBean) bundle.getSerializable("map");
        if (projectAskBean != null) {
            for (int i = 0; i < projectAskBean.getMapList().size(); i++) {
                Map<String, String> map = projectAskBean.getMapList().get(i);
                // Each map entry becomes one row, with the key as the ask and the value as the
                // question; for example, maps {A=Q1} and {B=Q2, C=Q3} give three rows, ordered
                // within each map by that map's iteration order.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    ProjectAskBean projectAskBean1 = new ProjectAskBean();
                    projectAskBean1.setAsk(entry.getKey());
                    projectAskBean1.setQuestion(entry.getValue());
                    projectAskBeanList.add(projectAskBean1);
                }
            }
        }
        projectAskAdapter.notifyDataSetChanged();
    }

    /**
     * One handler serves both clickable views and dispatches on the view id.
     */
    @OnClick({R.id.item_head_back_return, R.id.porjectAsk_tvQuestion})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.porjectAsk_tvQuestion:
                    Intent s = new Intent(ProjectAskActivity.this, ProjectJoinDialogActivity.class);
                    // This local bundle shadows the field, and the launched activity receives only
                    // the id.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    s.putExtras(bundle);
                    startActivity(s);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
