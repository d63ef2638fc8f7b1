// Stand-in for Alibaba IM's com.alibaba.mobileim.YWIMKit. There is no IM server: login succeeds
// locally for a non-empty user id, the conversation list is empty and a chat opens
// ChattingActivity, which shows the contact and no messages.
package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.conversation.EServiceContact;

public class YWIMKit {
    private final String userId;

    YWIMKit(String userId) {
        this.userId = userId;
    }

    public IYWLoginService getLoginService() {
        return (param, callback) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (param.userId == null || param.userId.isEmpty()) {
                callback.onError(-1, "empty user id");
            } else {
                callback.onSuccess(param.userId);
            }
        });
    }

    public Fragment getConversationFragment() {
        return new ConversationFragment();
    }

    public Intent getChattingActivityIntent(EServiceContact contact) {
        return new Intent(YWAPI.context, ChattingActivity.class)
                .putExtra(ChattingActivity.EXTRA_USER_ID, contact.getUserId());
    }
}
