package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.Path;

/**
 * Detail page of a policy, founder story, activity or notice: either the server page
 * Path.ROOTURL + "name" + "id" (e.g. policy/detail/12) or the HTML of the "content" extra, with
 * the "title" extra in the header.
 */
public class TalkDetailActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.talkdetailView)
    WebView talkdetailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talkdetail);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemHeadBackTitle.setText(bundle.getString("title"));
            talkdetailView.getSettings().setJavaScriptEnabled(true);
            talkdetailView.setWebViewClient(new WebViewClient());
            String content = bundle.getString("content");
            if (content != null) {
                talkdetailView.loadDataWithBaseURL(Path.ROOT, content, "text/html", "UTF-8", null);
            } else {
                talkdetailView.loadUrl(Path.ROOTURL + bundle.getString("name") + bundle.getInt("id"));
            }
        }
    }

    @OnClick({R.id.item_head_back_return})
    public void onViewClicked(View view) {
        finish();
    }
}
