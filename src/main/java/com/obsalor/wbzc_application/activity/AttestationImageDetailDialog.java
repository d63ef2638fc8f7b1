/*
 * Shows the image path passed in the "joinphotos" intent extra in a horizontal RecyclerView, with
 * two labels for the current position and the image count. onCreate sets the layout, binds the
 * views and then runs init, which builds the list, the adapter and the listeners. The position
 * label is recalculated from the first visible item each time the scroll state changes. Tapping an
 * image, or the dialog_imageLayout view, closes the activity.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.ProjectJoinImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttestationImageDetailDialog extends BaseActivity {
    @BindView(R.id.dialog_imageRecycleview)
    RecyclerView dialogImageRecycleview;//图片列表
    @BindView(R.id.dialog_imagecurrentNum)
    TextView dialogImagecurrentNum;    //当前图片位置
    @BindView(R.id.dialog_imageamount)
    TextView dialogImageamount;        //图片总数
    private ProjectJoinImageAdapter projectJoinImageAdapter;
    private String joinphotos;
    /**
     * Holds at most one path. The adapter is built over this same list object.
     */
    private List<String> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_projectjoinimage);
        // Binding must follow setContentView, because the bound views are looked up in that
        // content.
        ButterKnife.bind(this);
        try {
            // Any exception from init, including a missing extras bundle, is printed here and the
            // screen stays as far as init got.
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        list = new ArrayList<>();
        joinphotos = getIntent().getExtras().getString("joinphotos");
        // With no extra the list stays empty, so the count label shows 0.
        if (joinphotos != null) {
            list.add(joinphotos);
        }
        projectJoinImageAdapter = new ProjectJoinImageAdapter(AttestationImageDetailDialog.this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置为横向滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialogImageRecycleview.setLayoutManager(linearLayoutManager);
        dialogImageRecycleview.setAdapter(projectJoinImageAdapter);
        dialogImageamount.setText(list.size()+"");
        dialogImagecurrentNum.setText(1+"");
        projectJoinImageAdapter.setOnItemClickListener(new ProjectJoinImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                finish();
            }
        });
        //RecyclerView的滑动监听
        dialogImageRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter position is zero-based, so the first item shows as "1". This runs on
                // every state change, including when a drag starts.
                dialogImagecurrentNum.setText(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1 + "");
            }
        });
    }

    @OnClick(R.id.dialog_imageLayout)
    public void onViewClicked() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
