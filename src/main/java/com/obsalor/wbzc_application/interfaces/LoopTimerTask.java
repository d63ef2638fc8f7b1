/*
 * Timer task that animates a fling on a LoopView. Each tick moves the view's totalScrollY by a
 * velocity that decays by 20 toward zero, then posts message 1000 for a redraw. When the speed is
 * 20 or below, it cancels the timer and posts message 2000 instead. Without looping, reaching
 * either end clamps the offset and stops the fling.
 */
package com.obsalor.wbzc_application.interfaces;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask{


    /**
     * Units per second; each tick moves totalScrollY by a hundredth of it.
     */
    float currentVelocity;
    final float initialVelocity;
    final Timer timer;
    final LoopView loopView;

    LoopTimerTask(LoopView loopview, float f, Timer timer) {
        super();
        this.loopView = loopview;
        this.initialVelocity = f;
        this.timer = timer;
        // sentinel: velocity not yet initialised
        this.currentVelocity = 2.147484E09F;
    }

    public final void run() {
        // First tick only: the fling speed is clamped to the range -2000 to 2000.
        if (this.currentVelocity == 2.147484E09F) {
            if (Math.abs(this.initialVelocity) > 2000.0f) {
                if (this.initialVelocity > 0.0f) {
                    this.currentVelocity = 2000.0f;
                } else {
                    this.currentVelocity = -2000.0f;
                }
            } else {
                this.currentVelocity = this.initialVelocity;
            }
        }
        if (Math.abs(this.currentVelocity) >= 0.0f && Math.abs(this.currentVelocity) <= 20.0f) {
            this.timer.cancel();
            this.loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // E.g. a velocity of 2000 moves 20 per tick; a velocity of 20 would move 0, which is why
        // the check above stops there.
        int i = (int) ((this.currentVelocity * 10.0f) / 1000.0f);
        loopView.totalScrollY -= i;
        if (!loopView.isLoop) {
            // The bounds are -positon and (arrayList.size() - 1 - positon) times l*h. Setting ±40
            // here decays to ±20 below, so the next tick stops the fling at the edge.
            if (loopView.totalScrollY <=
                    ((int) (((float) (-loopView.positon)) * (loopView.l * loopView.h)))) {
                this.currentVelocity = 40.0f;
                loopView.totalScrollY = ((int) (((float) (-loopView.positon)) * (loopView.l * loopView.h)));
            } else if (loopView.totalScrollY >=
                    ((int) (((float) ((loopView.arrayList.size() - 1) - loopView.positon)) * (loopView.l * loopView.h)))) {
                loopView.totalScrollY = ((int) (((float) ((loopView.arrayList.size() - 1) - loopView.positon)) * (loopView.l * loopView.h)));
                this.currentVelocity = -40.0f;
            }
        }
        if (this.currentVelocity < 0.0f) {
            this.currentVelocity += 20.0f;
        } else {
            this.currentVelocity -= 20.0f;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
