/*
 * Holds a versioned list of ARouterModel route entries together with a text describing the change,
 * using plain getters and setters.
 */
package com.obriren.core.mode;

import com.obriren.core.dao.ARouterModel;

import java.util.List;

public class ARouterSettingModel {

    /**
     * 版本号
     */
    private int version = 1;
    /**
     * 跳转参数
     */
    private List<ARouterModel> list;

    /**
     * 版本更新内容
     */
    private String changeCentent;

    /**
     * Each field default is replaced here, so version is 1 only if the caller passes 1.
     */
    public ARouterSettingModel(int version, List<ARouterModel> list, String changeCentent) {
        this.version = version;
        this.list = list;
        this.changeCentent = changeCentent;
    }

    public String getChangeCentent() {
        return changeCentent;
    }

    public List<ARouterModel> getList() {
        return list;
    }

    public int getVersion() {
        return version;
    }

    public void setChangeCentent(String changeCentent) {
        this.changeCentent = changeCentent;
    }

    public void setList(List<ARouterModel> list) {
        this.list = list;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
