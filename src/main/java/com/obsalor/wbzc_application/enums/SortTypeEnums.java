package com.obsalor.wbzc_application.enums;

/**
 * 排序类型
 */

public enum SortTypeEnums {
    /**
     * This PROJECTTYPE is a separate constant from LoadingType.PROJECTTYPE.
     */
    COMPREHENSIVE,//综合指数
    PROJECTTYPE,//项目数量
    FINANCING,//融资率
    TYPE//类型
}
