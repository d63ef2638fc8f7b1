/*
 * Wraps an outer int status and a list of project entries; being Serializable, it can pass through
 * Java serialization only if each entry's class is serializable as well.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我发起的项目（project/mine/post）：项目字段与找资金首页的 ProjectBean 相同。
 */
public class CreateProjectListBean implements Serializable {

    private int status;
    /**
     * Reuses the project type nested in GetfoundmonthlyGBean, so a change to that class changes
     * the shape of this list too.
     */
    private List<GetfoundmonthlyGBean.DataBean.ProjectBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<GetfoundmonthlyGBean.DataBean.ProjectBean> getData() {
        return data;
    }

    public void setData(List<GetfoundmonthlyGBean.DataBean.ProjectBean> data) {
        this.data = data;
    }
}
