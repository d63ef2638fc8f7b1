/*
 * Holds the question maps in one Serializable object. It serializes only if the list and maps put
 * in are serializable themselves, such as ArrayList and HashMap.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 加盟项目的全部问答（每条一个 提问→回答 的 Map），交给问答页。
 */
public class ProjectJoinQuestionListBean implements Serializable {

    private List<Map<String, String>> mapList;

    public List<Map<String, String>> getMapList() {
        return mapList;
    }

    public void setMapList(List<Map<String, String>> mapList) {
        this.mapList = mapList;
    }
}
