// Stand-in for Alibaba IM's com.alibaba.mobileim.conversation.EServiceContact: the user to chat with.
package com.alibaba.mobileim.conversation;

public class EServiceContact {
    private final String userId;

    public EServiceContact(String userId, int groupId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
