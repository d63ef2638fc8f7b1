package com.obsalor.wbzc_application.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Section header row of FirmTypeAdapter (item_firmtype_title): the group name text.
 */
public class HeaderHolder extends RecyclerView.ViewHolder {
    public TextView item_Tvfirmtype_title;

    public HeaderHolder(View itemView) {
        super(itemView);
        item_Tvfirmtype_title = firstText(itemView);
    }

    /** The row's text: the view itself if it is a TextView, else the first TextView inside it. */
    static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
