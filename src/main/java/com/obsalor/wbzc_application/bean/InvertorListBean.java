/*
 * Serializable holder for one investor row in a list: an id, a follow flag, avatar URL, name,
 * position, industry, button text and a label RecyclerView. Accessors store and return values
 * without checks.
 */
package com.obsalor.wbzc_application.bean;

import android.support.v7.widget.RecyclerView;

import java.io.Serializable;

public class InvertorListBean implements Serializable {

    //id
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Primitive field, so it reads 0 until setId is called.
     */
    private int id;

    //判断是否关注
    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    /**
     * Primitive flag that reads false until set, so a new bean starts as not followed.
     */
    private boolean focus;

    //头像
    public String getInverstorImageurl() {
        return inverstorImageurl;
    }

    public void setInverstorImageurl(String inverstorImageurl) {
        this.inverstorImageurl = inverstorImageurl;
    }

    //头像
    private String inverstorImageurl;

    //姓名
    public String getInverstorNick() {
        return inverstorNick;
    }

    public void setInverstorNick(String inverstorNick) {
        this.inverstorNick = inverstorNick;
    }

    //姓名
    private String inverstorNick;

    //担任职务
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    private String position;

    //行业类别
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    private String industry;


    //关注按钮
    public String getInverstorBtn() {
        return inverstorBtn;
    }

    public void setInverstorBtn(String inverstorBtn) {
        this.inverstorBtn = inverstorBtn;
    }

    /**
     * The button is held as a text string, not as a view.
     */
    private String inverstorBtn;

    //标签
    public RecyclerView getInverstorLabel() {
        // The label view field is transient, so serialization skips it, and a deserialized copy
        // returns null here until the setter runs again.
        return inverstorLabel;
    }

    public void setInverstorLabel(RecyclerView inverstorLabel) {
        this.inverstorLabel = inverstorLabel;
    }

    //标签
    private transient RecyclerView inverstorLabel;



}
