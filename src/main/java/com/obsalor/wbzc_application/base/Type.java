package com.obsalor.wbzc_application.base;

/**
 * 本类主要是枚举出共六种时间格式
 */
public enum Type {
    /**
     * ALL presumably covers every field listed below.
     */
    ALL,//全部
    YEAR_MONTH_DAY,//只有年月日
    HOURS_MINS,//只有时分
    MONTH_DAY_HOUR_MIN,//月日时分
    YEAR_MONTH,//只有年月
    YEAR,//只有年份
}
