/*
 * Timer task that scrolls a LoopView to targetIndex at a fixed speed. Each tick moves totalScrollY
 * by 10 units, or by exactly what remains on the last step, and posts 1000 for a redraw. Once less
 * than one unit remains, it cancels the timer and posts 2000.
 */
package com.obsalor.wbzc_application.interfaces;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {


    float remainingOffset;
    float speed;
    final Timer timer;
    final LoopView loopView;
    final int targetIndex;

    MyTimerTask(LoopView loopview, int i,Timer timer) {
        super();
        this.loopView = loopview;
        this.targetIndex = i;
        this.timer = timer;
        // sentinel: offset not yet initialised
        this.remainingOffset = 2.147484E09F;
        this.speed = 0.0f;
    }

    public final void run() {
        if (this.remainingOffset == 2.147484E09F) {
            // Computed once: target 5 from selected item 3 gives 2*l*h; speed is then -1000, so
            // each tick adds 10 to totalScrollY and subtracts 10 from the offset.
            this.remainingOffset = (this.targetIndex - LoopView.getSelectItem(this.loopView)) * loopView.l * loopView.h;
            if (this.targetIndex > LoopView.getSelectItem(this.loopView)) {
                this.speed = -1000.0f;
            } else {
                this.speed = 1000.0f;
            }
        }
        if (Math.abs(this.remainingOffset) < 1.0f) {
            this.timer.cancel();
            this.loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int i = (int) ((this.speed * 10.0f) / 1000.0f);
        // Trims the last step so the scroll lands exactly on the target.
        if (Math.abs(this.remainingOffset) < Math.abs((float) i)) {
            i = (int) (-this.remainingOffset);
        }
        loopView.totalScrollY -= i;
        this.remainingOffset += (float) i;
        this.loopView.handler.sendEmptyMessage(1000);
    }
}
