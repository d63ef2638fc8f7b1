/*
 * Holds one finished-activity row as six plain fields: an int id and Strings for the title,
 * summary, content, image address and time. The accessors do no checks, so id reads 0 when unset
 * and the Strings read null.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 已结束活动列表的一行。
 */
public class TalkCompleteBean {

    private int id;
    private String completeTitle;
    private String completeSummary;
    private String completeContent;
    private String completeImageUrl;
    /**
     * The time is kept as a String, so nothing here parses it or checks its format; it stays
     * exactly the text that was set.
     */
    private String completeTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompleteTitle() {
        return completeTitle;
    }

    public void setCompleteTitle(String completeTitle) {
        this.completeTitle = completeTitle;
    }

    public String getCompleteSummary() {
        return completeSummary;
    }

    public void setCompleteSummary(String completeSummary) {
        this.completeSummary = completeSummary;
    }

    public void setCompleteContent(String completeContent) {
        this.completeContent = completeContent;
    }

    public String getCompleteImageUrl() {
        return completeImageUrl;
    }

    public void setCompleteImageUrl(String completeImageUrl) {
        this.completeImageUrl = completeImageUrl;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }
}
