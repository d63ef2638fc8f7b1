/*
 * Draws a list of strings as a wheel around its middle row, scrolled by a pixel offset
 * totalScrollY measured from the starting item positon. A down touch stops any running timer, a
 * drag adds to the offset (clamped at the ends when not looping), and a fling or tap starts a
 * Timer task every 10 ms. When the detector leaves a release unhandled, b rounds the offset to a
 * whole row and posts message 3000. The selected index is positon plus the rounded offset in rows,
 * wrapped modulo the list size when looping.
 */
package com.obsalor.wbzc_application.interfaces;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obsalor.wbzc_application.listener.LoopListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel of text items: drags and flings scroll it (looping by default), a tap on a row scrolls
 * that row to the middle, and the item that settles in the middle goes to the LoopListener.
 * The scroll steps run in LoopTimerTask / MyTimerTask and come back through MessageHandler.
 */
public class LoopView extends View {
    /**
     * The number of rows the view sizes itself for; onDraw paints one extra row beyond each edge
     * so that partly visible rows appear.
     */
    private static final int ITEMS_VISIBLE = 7;

    List<String> arrayList = new ArrayList<>();
    Handler handler;
    /** Scroll distance from the initial item; one row is l * h. */
    int totalScrollY;
    boolean isLoop = true;
    /** The item in the middle when totalScrollY is 0. */
    int positon;
    /** Row height as a multiple of the text size h. */
    float l = 2.0f;
    float h;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private Timer timer;
    private LoopListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        h = paint.getTextSize();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so the offset grows and later
                // items move toward the middle.
                totalScrollY += (int) distanceY;
                if (!isLoop) {
                    int rowHeight = (int) (l * h);
                    // Without looping, the middle row stays between item 0 and the last item. For
                    // example, 10 items, positon 3 and 64 px rows give a range of -192 to 384.
                    totalScrollY = Math.max(-positon * rowHeight,
                            Math.min((arrayList.size() - 1 - positon) * rowHeight, totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                timer = new Timer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0, 10);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Rows from the middle to the tap, rounded. With 64 px rows and a height of 448, a
                // tap at y 100 gives round(-124/64) = -2, that is, two items before the selected
                // one.
                int rows = Math.round((e.getY() - getHeight() / 2f) / (l * h));
                int target = getSelectItem(LoopView.this) + rows;
                if (!isLoop) {
                    target = Math.max(0, Math.min(arrayList.size() - 1, target));
                }
                timer = new Timer();
                timer.schedule(new MyTimerTask(LoopView.this, target, timer), 0, 10);
                return true;
            }
        });
    }

    public void setArrayList(List<String> items) {
        arrayList = items;
        invalidate();
    }

    public void setInitPosition(int position) {
        positon = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public int getSelectedItem() {
        return getSelectItem(this);
    }

    /** The item in the middle (nearest row). */
    static int getSelectItem(LoopView view) {
        int size = view.arrayList.size();
        if (size == 0) {
            return 0;
        }
        // Rounding picks the nearer row: an offset of 100 px with 64 px rows is 1.56 rows, so the
        // result is the item two after positon.
        int index = view.positon + Math.round(view.totalScrollY / (view.l * view.h));
        // The double modulo keeps negative indexes in range: -1 with 5 items gives 4.
        return view.isLoop ? (index % size + size) % size : Math.max(0, Math.min(size - 1, index));
    }

    /** A scroll ended: settles on the nearest row, then reports it (message 3000). */
    static void b(LoopView view) {
        float rowHeight = view.l * view.h;
        // Snapping to a multiple of the row height makes onDraw's offset zero, so the selected
        // item is drawn exactly in the middle.
        view.totalScrollY = (int) (Math.round(view.totalScrollY / rowHeight) * rowHeight);
        view.invalidate();
        view.handler.sendEmptyMessage(3000);
    }

    /** Reports the selected item to the listener. */
    void c() {
        // Nothing is reported for an empty list, where getSelectItem would return 0 without naming
        // a real item.
        if (listener != null && !arrayList.isEmpty()) {
            listener.onItemSelect(getSelectItem(this));
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result decides: an ACTION_UP it did not consume ends the gesture here,
        // and returning true keeps the rest of the touch stream coming to this view.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            b(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for seven rows, e.g. 7 × 2 × 48 px = 672 px, then fits that to the
        // parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (ITEMS_VISIBLE * l * h), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float rowHeight = l * h;
        // floor, not truncation, so an offset of -10 px with 64 px rows gives base -1 and offset
        // 54 instead of base 0 and offset -10.
        int base = (int) Math.floor(totalScrollY / rowHeight);
        float offset = totalScrollY - base * rowHeight;
        float centerY = getHeight() / 2f;
        // Shifting the baseline down by a third of the text size roughly centres the glyphs on y.
        float baseline = paint.getTextSize() / 3;
        for (int i = -ITEMS_VISIBLE / 2 - 1; i <= ITEMS_VISIBLE / 2 + 1; i++) {
            int index = positon + base + i;
            if (isLoop) {
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * rowHeight - offset;
            // Only the row lying within half a row of the centre is drawn dark; all others are
            // grey.
            paint.setColor(Math.abs(y - centerY) < rowHeight / 2 ? 0xff313131 : 0xffafafaf);
            canvas.drawText(arrayList.get(index), getWidth() / 2f, y + baseline, paint);
        }
    }
}
