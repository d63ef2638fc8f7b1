package com.obsalor.wbzc_application.enums;

/**
 * ordinal() follows declaration order, so reordering changes it.
 */
public enum  UserType {
    MEMBER,//个人会员
    ENTERPRISE,//企业会员
    SERVICE_PROVIDER,//服务商
    SUPPLIER,//供应商
    INSTITUTIONAL_INVERSORS//机构投资人
}
