package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

/**
 * Shows the web page of the "url" extra, with the "title" extra in the header.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemHeadBackTitle.setText(bundle.getString("title"));
            webview.getSettings().setJavaScriptEnabled(true);
            // Links open inside this page instead of an outside browser.
            webview.setWebViewClient(new WebViewClient());
            webview.loadUrl(bundle.getString("url"));
        }
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }
}
