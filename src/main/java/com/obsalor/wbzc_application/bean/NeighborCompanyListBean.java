/*
 * One tile of the company wall, holding an int id that reads 0 and a logo string that reads null
 * until each is set.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 邻里公司墙的一格：公司 id 与 logo。
 */
public class NeighborCompanyListBean {

    private int companyId;
    private String companyLogo;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
}
