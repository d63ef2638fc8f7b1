/*
 * Serializable holder for one salon listing, with the same fields, item_getaction_class_ names and
 * accessors as GetActionClassBean. It is kept as its own type, so neither class can be passed
 * where the other is expected. The strings stay null until they are set.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class GetActionSalonBean implements Serializable {
    private String item_getaction_class_imageURI;
    private String item_getaction_class_head;
    private String item_getaction_class_content;
    /**
     * Time is plain text; any parsing into a date is left to the callers.
     */
    private String item_getaction_class_time;
    private String item_getaction_class_summary;
    /**
     * A primitive int, so it reads 0 until setId is called.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItem_getaction_class_summary() {
        return item_getaction_class_summary;
    }

    public void setItem_getaction_class_summary(String item_getaction_class_summary) {
        this.item_getaction_class_summary = item_getaction_class_summary;
    }

    public String getItem_getaction_class_imageURI() {
        return item_getaction_class_imageURI;
    }

    public void setItem_getaction_class_imageURI(String item_getaction_class_imageURI) {
        this.item_getaction_class_imageURI = item_getaction_class_imageURI;
    }

    public String getItem_getaction_class_head() {
        return item_getaction_class_head;
    }

    public void setItem_getaction_class_head(String item_getaction_class_head) {
        this.item_getaction_class_head = item_getaction_class_head;
    }

    public String getItem_getaction_class_content() {
        return item_getaction_class_content;
    }

    public void setItem_getaction_class_content(String item_getaction_class_content) {
        this.item_getaction_class_content = item_getaction_class_content;
    }

    public String getItem_getaction_class_time() {
        return item_getaction_class_time;
    }

    public void setItem_getaction_class_time(String item_getaction_class_time) {
        this.item_getaction_class_time = item_getaction_class_time;
    }
}
