package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Picked-image grid of a post: one cell per local image path, then an "add" cell while fewer than
 * MAX_COUNT images are picked (the screens open the picker from the last cell).
 */
public class GridViewAdapter extends BaseAdapter {
    /** The screens let one image be picked (they ask the picker for 1 - picked). */
    private static final int MAX_COUNT = 1;
    private final Context context;
    private final List<String> list;

    public GridViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size() < MAX_COUNT ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (position < list.size()) {
            Glide.with(context).load(list.get(position)).into(image);
        } else {
            Glide.with(context).clear(image);
            image.setImageResource(android.R.drawable.ic_input_add);
        }
        return image;
    }
}
