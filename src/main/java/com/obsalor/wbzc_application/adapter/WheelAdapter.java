package com.obsalor.wbzc_application.adapter;

/**
 * Wheel adapter
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     * @param index the item index 获得对应index的item
     * @return the wheel item
     */
    T getItem(int index);

    /**
     * Gets the index of the given item.
     * @return the item index
     */
    int indexOf(T object);
}
