/*
 * Exposes one province to a picker: the picker text and toString both return the name, and
 * getCityList gives the cities, each with its own list of area names.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 省市区数据（assets/province.json，Gson 解析）的一个省：省名与其下的城市、地区。
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getPickerViewText() {
        return name;
    }

    /**
     * Returns null when the parsed province has no city key, so check before iterating.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    // 选择器按文字显示每一项
    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
