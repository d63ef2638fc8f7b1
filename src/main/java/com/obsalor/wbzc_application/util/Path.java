package com.obsalor.wbzc_application.util;

/**
 * Server addresses. The server is a setting (system property "wbzc.server"), by default the
 * server stand-in on this machine.
 */
public class Path {
    public static final String ROOT = System.getProperty("wbzc.server", "http://127.0.0.1:8866/");
    public static final String ROOTURL = ROOT + "api/";
    /** OSS endpoint (the same server, no trailing slash). */
    public static final String OSSENDPOINT = ROOT.substring(0, ROOT.length() - 1);
}
