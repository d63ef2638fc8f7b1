/*
 * Keeps one int in a static field, shared by all code using the class.
 */
package com.obsalor.wbzc_application.bean;

public class TalkTypeBean {
    private static int type ;

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        TalkTypeBean.type = type;
    }
}
