package com.obsalor.wbzc_application.enums;

/**
 * LoadingUtil类型
 */
public enum LoadingType {
    /**
     * Each constant tags one case of LoadingUtil.
     */
    PROJECTTYPE,//项目类型
    JOINPROJECTTYPE,//参与导航
    COMPANYLICENSE,
    CREATE_FILE,//创建标的文档
    CREATE_LOGO,//创建项目封面
    CREATE_PROJECT
}
