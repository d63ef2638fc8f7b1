/*
 * Widens letter spacing by a tenth of the text size, set once in the constructor for every
 * instance.
 */
package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with widened letter spacing (company labels).
 */
public class SpacingTextView extends TextView {
    public SpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterSpacing(0.1f);
    }
}
