/*
 * Callback for a child click, carrying group and child positions, a flag and per-group selection
 * arrays.
 */
package com.obsalor.wbzc_application.adapter;

import android.util.SparseBooleanArray;
import android.view.View;

import java.util.Map;

public interface OnChildClickListener {

    void onChildClick(View v, boolean flag, int groupPostion, int childPostion, Map<Integer, SparseBooleanArray> stringMap);

}
