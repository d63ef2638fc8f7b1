/*
 * Shows a screen for picking one or more enterprise types and returns the picks to the caller.
 * onCreate binds the views, sets the header's submit text and title, then fills a four-column
 * sectioned grid from data parsed from a firmtype JSON resource. The save button packs the
 * adapter's selected items into one semicolon-separated string under the result key and finishes
 * with RESULT_OK. The back button finishes without setting a result.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.FirmTypeAdapter;
import com.obsalor.wbzc_application.bean.FirmTypeBean;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.utils.JsonUtils;
import com.obsalor.wbzc_application.view.SectionedSpanSizeLookup;

import java.util.List;

public class FirmTypeActivity extends BaseActivity {

    @BindView(R.id.firmtype_recycleview)
    RecyclerView firmtypeRecycleview;
    private FirmTypeAdapter firmTypeAdapter;
    /**
     * Refers to the activity itself; it is passed to the adapter.
     */
    private Context context = this;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmtype);
        ButterKnife.bind(this);
        // Any exception from setup, such as a null parsed bean, is printed and onCreate returns
        // normally, leaving the screen with whatever was set up before the failure.
        try {
            init();
            initEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        itemHeadBackSubmit.setText("保存");
        itemHeadBackTitle.setText("企业类型");
    }

    private void initEvent() {
        firmTypeAdapter = new FirmTypeAdapter(context);
        // Four spans per row; the span lookup gets both the adapter and the manager so that
        // section rows can be sized against this count.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        //设置分组规则
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(firmTypeAdapter, manager));
        firmtypeRecycleview.setLayoutManager(manager);
        firmtypeRecycleview.setAdapter(firmTypeAdapter);
        // The bean's allTagsList feeds the adapter; a null bean throws on the next line, and
        // onCreate catches it.
        FirmTypeBean entity = JsonUtils.analysisJsonFile(FirmTypeActivity.this, "firmtype");
        firmTypeAdapter.setData(entity.allTagsList);
        firmTypeAdapter.notifyDataSetChanged();
        // The item callback does nothing; the selection is read from the adapter only when save is
        // pressed.
        firmTypeAdapter.setOnItemClickListener(new FirmTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<String> firmtypeList) {}
        });
    }

    @OnClick({R.id.item_head_back_return, R.id.item_head_back_submit})
    public void onViewClicked(View view) {
        try {
            // Created for every click, but filled and returned only on save.
            Intent data=new Intent();
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.item_head_back_submit:
                try {
                    // With nothing selected, a centred toast asks for at least one type and the
                    // screen stays open.
                    if (firmTypeAdapter.getSelectedItem().size()>0){
                        String typelist=firmTypeAdapter.getSelectedItem().toString();
                        // Drops the first and last characters of the list text; for example, [A,
                        // B] becomes A, B, and the replace below turns it into A; B.
                        typelist=typelist.substring(1,typelist.length()-1);
                        Bundle bundle=new Bundle();
                        bundle.putString("result",typelist.replace(",",";"));
                        data.putExtras(bundle);
                        // The caller reads the result string from its activity result under the
                        // key result.
                        setResult(RESULT_OK,data);
                        finish();
                    }else {
                        ToastUtil.showToastCenter("请最少选择一种类型");
                    }
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
