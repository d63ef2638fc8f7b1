/*
 * Serializable holder for one bottom-menu item: a name, a price, a unit and an image value, each
 * with a getter and setter. The price and the unit are separate strings, so joining them for
 * display is left to whoever reads the bean.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * 开店社区底部菜单栏的实体类
 */
public class EntrepreneurialCommunityBean implements Serializable {
    private String item_entrepreneurial_name;
    private String item_entrepreneurial_price;
    /**
     * A boxed Integer, not a String, so it starts as null, and unboxing it before the setter has
     * run throws NullPointerException.
     */
    private Integer item_entrepreneurial_imageViewUrl;
    /**
     * Plain text with no link to the price field; nothing here checks that the two match.
     */
    private String item_entrepreneurial_unit;

    public String getItem_entrepreneurial_unit() {
        return item_entrepreneurial_unit;
    }

    public void setItem_entrepreneurial_unit(String item_entrepreneurial_unit) {
        this.item_entrepreneurial_unit = item_entrepreneurial_unit;
    }

    public Integer getItem_entrepreneurial_imageViewUrl() {
        return item_entrepreneurial_imageViewUrl;
    }

    public void setItem_entrepreneurial_imageViewUrl(Integer item_entrepreneurial_imageViewUrl) {
        this.item_entrepreneurial_imageViewUrl = item_entrepreneurial_imageViewUrl;
    }

    public String getItem_entrepreneurial_name() {
        return item_entrepreneurial_name;
    }

    public void setItem_entrepreneurial_name(String item_entrepreneurial_name) {
        this.item_entrepreneurial_name = item_entrepreneurial_name;
    }

    public String getItem_entrepreneurial_price() {
        return item_entrepreneurial_price;
    }

    public void setItem_entrepreneurial_price(String item_entrepreneurial_price) {
        this.item_entrepreneurial_price = item_entrepreneurial_price;
    }
}
