/*
 * Flattens sections into one RecyclerView list. Each section takes one header row, then
 * getItemCountForSection item rows, then one footer row when hasFooterInSection is true.
 * getItemCount sums these sizes, and locate walks the same sizes to turn an adapter position into
 * a section and a row. That result picks both the view type and the bind hook that is called.
 * Every lookup recounts from section 0, so the subclass's counts must not change between a notify
 * call and the next layout.
 */
package com.obsalor.wbzc_application.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView adapter over sections: each section is a header row (H), its item rows (VH) and,
 * where hasFooterInSection says so, a footer row (F). Subclasses give the counts and the holders.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view types are handed to RecyclerView, and onCreateViewHolder passes the same value on
     * to the subclass's create hooks.
     */
    private static final int TYPE_SECTION_HEADER = 1;
    private static final int TYPE_SECTION_FOOTER = 2;
    private static final int TYPE_ITEM = 3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    @Override
    public int getItemCount() {
        int count = 0;
        // Each section adds 1 for its header, plus its item count, plus 1 more if it has a footer.
        // For example, a section of 2 items with a footer and a section of 3 items without one
        // give 4 + 4 = 8 rows.
        for (int s = 0; s < getSectionCount(); s++) {
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    /**
     * {section, row in section} of an adapter position; row -1 is the header and row ==
     * getItemCountForSection(section) the footer.
     */
    private int[] locate(int position) {
        // Subtracts whole section sizes until the position falls inside one. The cost grows with
        // the number of sections, and this walk runs for each view-type query and each bind.
        for (int s = 0; s < getSectionCount(); s++) {
            int size = 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
            if (position < size) {
                // Row 0 of a section is its header, so the shift by one makes items 0-based. With
                // the sections above, position 5 is past the first section's 4 rows, leaves 1 in
                // section 1, and gives {1, 0}, that section's first item.
                return new int[]{s, position - 1};
            }
            position -= size;
        }
        // Reached only when the position is at or past getItemCount. The message shows the
        // position left after every section's size has been subtracted.
        throw new IndexOutOfBoundsException("position " + position);
    }

    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[1] == -1;
    }

    public boolean isSectionFooterPosition(int position) {
        int[] at = locate(position);
        // A row equal to the item count lies one past the last item, and that row exists only when
        // the section has a footer. Without a footer the largest row is count - 1, so this returns
        // false.
        return at[1] == getItemCountForSection(at[0]);
    }

    @Override
    public int getItemViewType(int position) {
        // Each test calls locate, so a footer or item row walks the sections twice here.
        return isSectionHeaderPosition(position) ? TYPE_SECTION_HEADER
                : isSectionFooterPosition(position) ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The casts are unchecked. They hold only if each create hook returns the holder type its bind
     * hook expects, because the same locate result picks both the view type and the branch below.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) {
            onBindSectionHeaderViewHolder((H) holder, at[0]);
        } else if (at[1] == getItemCountForSection(at[0])) {
            onBindSectionFooterViewHolder((F) holder, at[0]);
        } else {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
        }
    }
}
