/*
 * Serializable holder for one support entry: an int id, name and icon strings, and a detail value
 * kept as Object, all exposed through unchecked getters and setters.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class SupportServiceBean implements Serializable {

    private int supportid;
    private String supportname;
    private String supporticon;
    /**
     * Typed as Object, so any value is accepted and readers must check its runtime type before
     * casting.
     */
    private Object supportdetail;

    public int getSupportid() {
        return supportid;
    }

    public void setSupportid(int supportid) {
        this.supportid = supportid;
    }

    public String getSupportname() {
        return supportname;
    }

    public void setSupportname(String supportname) {
        this.supportname = supportname;
    }

    public String getSupporticon() {
        return supporticon;
    }

    public void setSupporticon(String supporticon) {
        this.supporticon = supporticon;
    }

    public Object getSupportdetail() {
        return supportdetail;
    }

    public void setSupportdetail(Object supportdetail) {
        this.supportdetail = supportdetail;
    }
}
