/*
 * Serializable tree of tags: the outer list holds named groups, and each group holds its own list
 * of tag names.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FirmTypeBean implements Serializable {
    public ArrayList<TagsEntity> allTagsList;

    /**
     * These are inner (non-static) classes, so each instance belongs to an enclosing instance.
     */
    public class TagsEntity implements Serializable {
        public ArrayList<TagInfo> tagInfoList;
        public String tagsName;

        public class TagInfo implements Serializable {
            public String tagName;
        }
    }
}
