// Part of the Alibaba IM stand-in: the conversation list of the Messages tab. The stand-in holds
// no conversations, so it shows "暂无消息".
package com.alibaba.mobileim;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConversationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setText("暂无消息");
        empty.setTextSize(16);
        empty.setGravity(Gravity.CENTER);
        return empty;
    }
}
