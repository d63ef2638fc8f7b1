/*
 * Carries the five int filters for a project list query. Each field is a primitive that reads 0
 * until set, so an unset filter cannot be told apart from an explicit 0. Nothing here checks
 * ranges.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 项目列表的查询条件（project/list 的 param）：页码、融资阶段、行业、排序与类型。
 */
public class ProgectListBean {

    private int page;
    private int finstage;
    private int industry;
    private int sort;
    private int type;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getFinstage() {
        return finstage;
    }

    public void setFinstage(int finstage) {
        this.finstage = finstage;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
