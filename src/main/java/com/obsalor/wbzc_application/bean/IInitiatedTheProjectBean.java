/*
 * Serializable holder for one entry in a list of projects the user started: a logo URL, a caption,
 * an integer edit value, and time, content and provider texts. Each accessor only stores or
 * returns its field, so the meaning of each value is set by whoever fills the bean.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * desc:我发起的实体类
 */

public class IInitiatedTheProjectBean implements Serializable {

    /**
     * logo的url资源
     */
    private String logo_iinitiatedUrl;

    public String getLogo_iinitiatedUrl() {
        return logo_iinitiatedUrl;
    }

    public void setLogo_iinitiatedUrl(String logo_iinitiatedUrl) {
        this.logo_iinitiatedUrl = logo_iinitiatedUrl;
    }

    /**
     * 标题，项目内容
     */
    private String caption_iinitiated;
    /**
     * 编辑资源
     */
    private int edit_iinitiatedUrl;
    /**
     * 时间,项目生命周期
     */
    private String time_iinitiated;
    /**
     * 内容,项目类型
     */
    private String content_iinitiated;
    /**
     * 发起人,项目招聘数量
     */
    private String provider_iinitiated;

    //项目名称
    public String getCaption_iinitiated() {
        return caption_iinitiated;
    }

    public void setCaption_iinitiated(String caption_iinitiated) {
        this.caption_iinitiated = caption_iinitiated;
    }

    //项目编辑情况
    public int getEdit_iinitiatedUrl() {
        // Unlike every other field in this bean, this value is an int, so it reads 0 until set
        // rather than null, despite the Url in its name.
        return edit_iinitiatedUrl;
    }

    public void setEdit_iinitiatedUrl(int edit_iinitiatedUrl) {
        this.edit_iinitiatedUrl = edit_iinitiatedUrl;
    }

    //项目时间
    public String getTime_iinitiated() {
        // Time is kept as a preformatted string; the bean does no parsing or date checks.
        return time_iinitiated;
    }

    public void setTime_iinitiated(String time_iinitiated) {
        this.time_iinitiated = time_iinitiated;
    }

    public String getContent_iinitiated() {
        return content_iinitiated;
    }

    public void setContent_iinitiated(String content_iinitiated) {
        this.content_iinitiated = content_iinitiated;
    }

    /**
     * The provider field holds text even where it carries a count, so numbers arrive here already
     * formatted.
     */
    public String getProvider_iinitiated() {
        return provider_iinitiated;
    }

    public void setProvider_iinitiated(String provider_iinitiated) {
        this.provider_iinitiated = provider_iinitiated;
    }

}
