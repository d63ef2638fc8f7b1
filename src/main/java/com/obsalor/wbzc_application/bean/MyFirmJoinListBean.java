/*
 * Serializable holder for one row of the join list: a cover image URL, a name, a company, an
 * address and add-button text. Each accessor only stores or returns its string, with no checks.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 *   desc:我安排的加入列表
 */

public class MyFirmJoinListBean implements Serializable{

    //封面图片
    public String getMyfirmjoin_imageUrl() {
        return myfirmjoin_imageUrl;
    }

    public void setMyfirmjoin_imageUrl(String myfirmjoin_imageUrl) {
        this.myfirmjoin_imageUrl = myfirmjoin_imageUrl;
    }

    /**
     * A plain string URL; the bean does not load or check the image.
     */
    private String myfirmjoin_imageUrl;
    //名字
    public String getMyfirmjoin_name() {
        return myfirmjoin_name;
    }

    public void setMyfirmjoin_name(String myfirmjoin_name) {
        this.myfirmjoin_name = myfirmjoin_name;
    }

    private String myfirmjoin_name;


    //公司
    public String getMyfirmjoin_company() {
        return myfirmjoin_company;
    }

    public void setMyfirmjoin_company(String myfirmjoin_company) {
        this.myfirmjoin_company = myfirmjoin_company;
    }

    private String myfirmjoin_company;

    //地址
    public String getMyfirmjoin_address() {
        return myfirmjoin_address;
    }

    public void setMyfirmjoin_address(String myfirmjoin_address) {
        this.myfirmjoin_address = myfirmjoin_address;
    }

    private String myfirmjoin_address;

    //添加按钮
    public String getMyfirmjoin_addBtn() {
        return myfirmjoin_addBtn;
    }

    public void setMyfirmjoin_addBtn(String myfirmjoin_addBtn) {
        this.myfirmjoin_addBtn = myfirmjoin_addBtn;
    }

    /**
     * The add button is represented by its text string, not by a view object.
     */
    private String myfirmjoin_addBtn;


}
