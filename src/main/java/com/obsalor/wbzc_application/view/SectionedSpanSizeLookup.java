package com.obsalor.wbzc_application.view;

import android.support.v7.widget.GridLayoutManager;

import com.obsalor.wbzc_application.adapter.SectionedRecyclerViewAdapter;

/**
 * Grid span sizes for a SectionedRecyclerViewAdapter: section headers and footers take the whole
 * row, items one span.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)
                ? layoutManager.getSpanCount() : 1;
    }
}
