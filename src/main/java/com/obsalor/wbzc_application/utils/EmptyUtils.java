/*
 * Treats a null collection the same as one with no elements, so callers need no separate null
 * check.
 */
package com.obsalor.wbzc_application.utils;

import java.util.Collection;

/**
 * Emptiness checks.
 */
public class EmptyUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
