// Stand-in for Alibaba IM's com.alibaba.mobileim.IYWLoginService.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {
    void login(YWLoginParam param, IWxCallback callback);
}
