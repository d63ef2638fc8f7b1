package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Line under a neighbour post listing the names of those who liked it (empty when nobody did).
 */
public class PraiseListView extends TextView {
    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(String names) {
        setText(names == null ? "" : names);
    }
}
