/*
 * Shows the image given in the "joinphotos" extra in a horizontal RecyclerView through
 * NeighborZoomAdapter, and closes when any item is tapped.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.NeighborZoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class NeighborImageDetailDialog extends BaseActivity {
    @BindView(R.id.dialog_imageRecycleview)
    RecyclerView dialogImageRecycleview;

    private String joinphotos;
    private List<String> list;
    private NeighborZoomAdapter projectJoinImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_neighborimage);
        ButterKnife.bind(this);
        try {
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the intent has no extras, getString throws; onCreate's catch prints it and event() is
     * skipped, so taps do not close the screen.
     */
    private void init() {
        list = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        joinphotos = bundle.getString("joinphotos");
        // The list always holds exactly one entry, the extra as given, even when that is null.
        list.add(joinphotos);
        projectJoinImageAdapter = new NeighborZoomAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialogImageRecycleview.setLayoutManager(manager);
        dialogImageRecycleview.setAdapter(projectJoinImageAdapter);
    }

    private void event() {
        projectJoinImageAdapter.setOnItemClickListener(new NeighborZoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                finish();
            }
        });
    }
}
