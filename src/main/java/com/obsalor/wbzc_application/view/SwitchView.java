package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch: a tap toggles it and reports through setOnCheckedChangeListener.
 */
public class SwitchView extends Switch {
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
