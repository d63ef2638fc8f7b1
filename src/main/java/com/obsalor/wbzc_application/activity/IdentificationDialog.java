/*
 * Shows a fixed set of category labels in a four-column vertical grid through
 * IdentificationAdapter and routes taps on three action views to one click method. init builds the
 * empty list, adapter and layout first, and envent then fills the list and refreshes the adapter.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.IdentificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class IdentificationDialog extends BaseActivity {
    @BindView(R.id.dialog_identification_recycle)
    RecyclerView dialogIdentificationRecycle;
    @BindView(R.id.dialog_identification_name)
    TextView dialogIdentificationName;
    /**
     * Shared with the adapter, so filling it in envent and notifying is enough to show the labels.
     */
    private List<String> list;
    private IdentificationAdapter identificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identification);
        ButterKnife.bind(this);
        try {
            // init must come first because envent adds to the list and notifies the adapter that
            // init creates; exceptions are only printed.
            init();
            envent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void envent() {
        // Fifteen labels are added in this order, which is the order the grid shows them.
        list.add("金融");
        list.add("企业服务");
        list.add("体育");
        list.add("消费");
        list.add("文化娱乐");
        list.add("教育");
        list.add("汽车交通");
        list.add("房产家居");
        list.add("医疗健康");
        list.add("硬件");
        list.add("社交网络");
        list.add("旅游");
        list.add("媒体营销");
        list.add("工具软件");
        list.add("电子商务");
        // One refresh after all additions; with 4 columns the 15 labels fill three full rows and a
        // fourth row of 3.
        identificationAdapter.notifyDataSetChanged();
    }

    private void init() {
        list = new ArrayList<>();
        identificationAdapter = new IdentificationAdapter(this, list);
        // The span count of 4 sets how many labels share each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        dialogIdentificationRecycle.setLayoutManager(gridLayoutManager);
        dialogIdentificationRecycle.setAdapter(identificationAdapter);
    }

    /**
     * ButterKnife wires clicks on these three ids here; the switch selects the action by view id.
     */
    @OnClick({R.id.dialog_identification_share, R.id.dialog_identification_update, R.id.dialog_identification_delete})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.dialog_identification_share:
                    break;
                case R.id.dialog_identification_update:
                    break;
                case R.id.dialog_identification_delete:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
