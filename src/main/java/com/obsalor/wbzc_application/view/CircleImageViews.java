package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round portrait used as a child of PileLayout (item_myfirmmember_portrait).
 */
public class CircleImageViews extends CircleImage {
    public CircleImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
