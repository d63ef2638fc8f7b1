/*
 * Callback for a tap on a group item, carrying its group position.
 */
package com.obsalor.wbzc_application.adapter;

import android.view.View;

public interface OnGroupClickListener {

    void onGroupItemClick(View view, int groupPostion);

}
