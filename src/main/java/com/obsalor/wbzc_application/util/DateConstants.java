/*
 * Bounds and a number format for picking dates and times.
 */
package com.obsalor.wbzc_application.util;

/**
 * 日期工具类，相关常量
 */
public class DateConstants {
    /**
     * String.format pattern that zero-pads to two digits, turning 7 into 07.
     */
    public static final String FORMAT = "%02d";

    public static final int MIN_MONTH = 1;
    public static final int MAX_MONTH = 12;
    public static final int MIN_DAY = 1;

    public static final int MIN_HOUR = 0;
    public static final int MAX_HOUR = 23;

    public static final int MIN_MINUTE = 0;
    public static final int MAX_MINUTE = 59;

    public static final int DEFAULT_MIN_YEAR = 2015;
    /**
     * Counted from DEFAULT_MIN_YEAR.
     */
    public static final int YEAR_COUNT = 50;//显示年的数量
}
