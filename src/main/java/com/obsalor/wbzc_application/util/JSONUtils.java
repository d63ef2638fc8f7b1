package com.obsalor.wbzc_application.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * JSON text of a map.
 */
public class JSONUtils {

    public static String toJsonString(Map<String, String> map) {
        return JSON.toJSONString(map);
    }
}
