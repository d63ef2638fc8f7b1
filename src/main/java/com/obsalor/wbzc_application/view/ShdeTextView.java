package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a soft shadow under its letters (member card texts).
 */
public class ShdeTextView extends TextView {
    public ShdeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadowLayer(2, 1, 1, Color.argb(0x80, 0, 0, 0));
    }
}
