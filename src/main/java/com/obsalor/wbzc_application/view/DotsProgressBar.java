/*
 * Animates a row of five dots: startForward() zeroes the count and posts step, which lights one
 * more dot every 300 ms and reposts itself; FullProgress() and detaching from the window remove
 * the pending step, FullProgress also lighting all five. onDraw() paints the first lit dots orange
 * and the rest light grey.
 */
package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots. startForward() lights them one after another in a loop; FullProgress() stops the
 * loop and lights them all.
 */
public class DotsProgressBar extends View {
    private static final int DOTS = 5;
    private static final long STEP = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Number of dots lit. */
    private int lit;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Counts 0 to 1, 1 to 2 and so on up to 5, then 5 back to 1, so while looping at least
            // one dot is lit.
            lit = lit % DOTS + 1;
            invalidate();
            postDelayed(this, STEP);
        }
    };

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startForward() {
        // Removing any queued step first keeps a repeated startForward() from running two loops at
        // once.
        removeCallbacks(step);
        lit = 0;
        post(step);
    }

    public void FullProgress() {
        removeCallbacks(step);
        lit = DOTS;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The step reposts itself forever, so it must be removed when the view leaves the window.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) DOTS;
        // Each dot gets an equal cell of the width and a radius of a quarter of the smaller of
        // cell and height; a 200 x 20 view gives 40-pixel cells and 5-pixel dots.
        float radius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i < lit ? Color.parseColor("#FF8A00") : Color.LTGRAY);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
