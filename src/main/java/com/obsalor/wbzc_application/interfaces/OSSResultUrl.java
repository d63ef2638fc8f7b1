/*
 * Callback for an image upload result: its kind, a result string and an exception log.
 */
package com.obsalor.wbzc_application.interfaces;

import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;

public interface OSSResultUrl {


    void ResultURL(ImageUPLoadEnums imageUPLoadEnums, String result, String ExceptionLog);


}
