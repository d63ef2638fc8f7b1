/*
 * Callback type that receives the index of an item selected.
 */
package com.obsalor.wbzc_application.listener;

public interface LoopListener {

    void onItemSelect(int index);
}
