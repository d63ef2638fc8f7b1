// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType (images only).
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
