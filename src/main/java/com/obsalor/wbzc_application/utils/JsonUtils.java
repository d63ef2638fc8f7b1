/*
 * Loads the asset named by name plus ".json" through GetJsonDataUtil and maps the whole JSON text
 * onto a single FirmTypeBean with Gson; callers pass the name without extension.
 */
package com.obsalor.wbzc_application.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.obsalor.wbzc_application.bean.FirmTypeBean;
import com.obsalor.wbzc_application.util.GetJsonDataUtil;

/**
 * Reads the company-type tags from the asset file "<name>.json".
 */
public class JsonUtils {

    public static FirmTypeBean analysisJsonFile(Context context, String name) {
        return new Gson().fromJson(new GetJsonDataUtil().getJson(context, name + ".json"), FirmTypeBean.class);
    }
}
