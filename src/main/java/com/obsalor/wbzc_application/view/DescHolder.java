package com.obsalor.wbzc_application.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Tappable tag cell of FirmTypeAdapter (item_firmtype_desc): the whole cell takes the click and
 * the selected background, its text shows the tag name.
 */
public class DescHolder extends RecyclerView.ViewHolder {
    public View item_LinerfirmtypeDesc;
    public TextView descView;

    public DescHolder(View itemView) {
        super(itemView);
        item_LinerfirmtypeDesc = itemView;
        descView = HeaderHolder.firstText(itemView);
    }
}
