package com.obsalor.wbzc_application.util;

/**
 * 如需使用实体类{@link Object}作为数据源，只需要实现此类
 * <p>
 *  自定义显示数据
 */
public interface IPickerViewData {
    /**
     * The text the picker displays for this item.
     */
    String getPickerViewText();
}
