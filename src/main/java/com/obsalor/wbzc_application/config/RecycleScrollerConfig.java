package com.obsalor.wbzc_application.config;

/**
 * Scroll direction codes. Keep the two values distinct.
 */
public class RecycleScrollerConfig {
    public static final int SCROLLUP = 1001;
    public static final int SCROLLDOWN = 1002;
}
