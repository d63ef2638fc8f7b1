/*
 * Shows one policy's HTML, passed in under the intent extra "content", in a WebView under a header
 * titled with a fixed text. The back header first steps back through the WebView's history. It
 * finishes the activity only when there is no earlier page to go back to.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

public class PolicyDetailActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.talkdetailView)
    WebView talkdetailView;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talkdetail);
        ButterKnife.bind(this);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        itemHeadBackTitle.setText("找政策");
        talkdetailView.getSettings().setDefaultTextEncodingName("UTF -8");
        //上个页面传值
        bundle = getIntent().getExtras();
        // With no extras the WebView stays empty; if a bundle has no "content" key, a null string
        // is passed to loadData.
        if (bundle != null) {
            String content = bundle.getString("content");
            // The charset is carried in the MIME type, since the encoding argument is left null.
            talkdetailView.loadData(content, "text/html; charset=UTF-8", null);
        }

    }

    @OnClick({R.id.item_head_back_return})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // Only the back header is wired to this handler, so this is the single case.
                case R.id.item_head_back_return:
                    //返回上级
                    if (talkdetailView.canGoBack()) { //查看是否有页面 有就执行这行
                        talkdetailView.goBack();//回退的方法
                    } else {
                        finish();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
