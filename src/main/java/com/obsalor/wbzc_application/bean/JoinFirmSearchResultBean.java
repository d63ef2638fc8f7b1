/*
 * Pairs a search term with the company name it matched, so a row can show both.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 搜索公司结果列表的一行：搜索词与匹配到的公司名。
 */
public class JoinFirmSearchResultBean {

    /**
     * Both fields are null until set.
     */
    private String keyword;
    private String result;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
