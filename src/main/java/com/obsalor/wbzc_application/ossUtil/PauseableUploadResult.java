package com.obsalor.wbzc_application.ossUtil;

/**
 * Result of a finished upload: the object's URL.
 */
public class PauseableUploadResult {
    private final String location;

    public PauseableUploadResult(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
