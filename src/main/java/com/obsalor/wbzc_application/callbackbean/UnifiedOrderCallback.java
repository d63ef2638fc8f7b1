/*
 * Declares an empty public class with no fields or methods.
 */
package com.obsalor.wbzc_application.callbackbean;

public class UnifiedOrderCallback {
}
