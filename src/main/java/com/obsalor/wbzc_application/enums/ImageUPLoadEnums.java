package com.obsalor.wbzc_application.enums;

/**
 * Result of an image upload. There are only two outcomes.
 */
public enum ImageUPLoadEnums {
    SUCCESS,
    FAILURE
}
