// Stand-in for rollviewpager's com.jude.rollviewpager.OnItemClickListener.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
