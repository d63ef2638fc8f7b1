/*
 * Scrolls a list by itself: start() sets the running flag and posts pollTask, which scrolls 2
 * pixels right and down and reposts itself every 16 ms while the flag holds; stop() clears the
 * flag and removes the pending post.
 */
package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that scrolls itself a few pixels every frame between start() and stop().
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any queued pollTask, so a second start() does not run two loops
        // at double speed.
        stop();
        running = true;
        postDelayed(pollTask, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }
}
