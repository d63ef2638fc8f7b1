package com.obsalor.wbzc_application.util;

import java.security.MessageDigest;

/**
 * MD5 digest as lower-case hex.
 */
public class MD5Util {

    /** MD5 of origin's bytes in charsetname (the platform default when null or empty). */
    public static String MD5Encode(String origin, String charsetname) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = charsetname == null || charsetname.isEmpty()
                    ? origin.getBytes() : origin.getBytes(charsetname);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
