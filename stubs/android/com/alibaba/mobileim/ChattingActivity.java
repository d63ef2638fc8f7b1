// Part of the Alibaba IM stand-in: the chat screen YWIMKit.getChattingActivityIntent opens. There is
// no IM server, so it shows the contact and "暂无消息".
package com.alibaba.mobileim;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChattingActivity extends Activity {
    static final String EXTRA_USER_ID = "userId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText("与 " + getIntent().getStringExtra(EXTRA_USER_ID) + " 的会话");
        title.setTextSize(18);
        TextView empty = new TextView(this);
        empty.setText("暂无消息");
        empty.setTextSize(16);
        layout.addView(title);
        layout.addView(empty);
        setContentView(layout);
    }
}
