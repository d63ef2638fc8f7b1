// Stand-in for rollviewpager's com.jude.rollviewpager.RollPagerView: a ViewPager of the adapter's
// pages that plays by itself, moving to the next page every 3 s and looping back to the first. A tap
// on a page reports its position to the OnItemClickListener.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RollPagerView extends FrameLayout {
    private static final int DELAY = 3000;
    private final ViewPager pager;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
                postDelayed(this, DELAY);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        play();
    }

    /** Pages of a LoopPagerAdapter pass their taps on as a click of this view. */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        setOnClickListener(v -> listener.onItemClick(pager.getCurrentItem()));
    }

    private void play() {
        removeCallbacks(next);
        postDelayed(next, DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
