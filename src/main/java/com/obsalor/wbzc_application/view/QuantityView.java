/*
 * Builds three TextViews in a row, minus, count and plus, with the view itself listening to the
 * outer two. A tap on minus at 1 only reports onLimitReached and leaves the number; any other tap
 * moves quantity by one, rewrites the count text and reports the new value with programmatically
 * false.
 */
package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "-  n  +" counter, starting at 1. The buttons change the number and report it; going below 1
 * reports onLimitReached instead.
 */
public class QuantityView extends LinearLayout implements View.OnClickListener {
    private static final int MIN = 1;

    public interface OnQuantityChangeListener {
        void onQuantityChanged(int quantity, boolean programmatically);

        void onLimitReached();
    }

    private final TextView minus, count, plus;
    private int quantity = MIN;
    private OnQuantityChangeListener listener;

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = cell("-");
        count = cell(String.valueOf(quantity));
        plus = cell("+");
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);
    }

    /**
     * Each cell is added in call order, so the constructor's order fixes minus, count, plus from
     * left to right; padding is 8dp on each side.
     */
    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setTextSize(16);
        view.setText(text);
        addView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // At quantity 1 minus stops here, so the number never drops below MIN.
        if (v == minus && quantity <= MIN) {
            if (listener != null) {
                listener.onLimitReached();
            }
            return;
        }
        // Only minus and plus carry this listener, so any view that is not plus counts as minus.
        quantity += v == plus ? 1 : -1;
        count.setText(String.valueOf(quantity));
        if (listener != null) {
            listener.onQuantityChanged(quantity, false);
        }
    }

    public int getQuantity() {
        return quantity;
    }

    public void setOnQuantityChangeListener(OnQuantityChangeListener listener) {
        this.listener = listener;
    }
}
