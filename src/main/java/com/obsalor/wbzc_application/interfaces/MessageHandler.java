/*
 * Carries timer-thread requests onto the handler's thread: 1000 redraws the LoopView, 2000 calls
 * LoopView.b and 3000 calls its c method.
 */
package com.obsalor.wbzc_application.interfaces;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        loopView = loopview;
    }

    public final void handleMessage(Message msg) {
        if (msg.what == 1000) {
            this.loopView.invalidate();
        }
        if (msg.what == 2000) {
            LoopView.b(this.loopView);
        } else if (msg.what == 3000) {
            this.loopView.c();
        }
        super.handleMessage(msg);
    }
}
