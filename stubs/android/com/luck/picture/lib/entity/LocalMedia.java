// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: one picked picture;
// compressPath is null when it was not compressed.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
