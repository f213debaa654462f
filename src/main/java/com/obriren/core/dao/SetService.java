/*
 * Holds one server setting as a row of SET_SERVICE, keyed by name: a host, a port and a flag that
 * chooses HTTPS. SetServiceDao reads rows through the five-argument constructor and writes them
 * from the getters. Port is kept as text, so nothing here checks that it is numeric.
 */
package com.obriren.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 服务器配置：name 唯一，isDefault 标记正在使用的配置
 */
@Entity
public class SetService {

    /**
     * name is the primary key. The column is NOT NULL, so an entity with a null name cannot be
     * stored.
     */
    @Id
    private String name;
    private String host;
    private String port;
    private boolean isHttps;
    private boolean isDefault;

    public SetService(String name, String host, String port, boolean isHttps, boolean isDefault) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.isHttps = isHttps;
        this.isDefault = isDefault;
    }

    /**
     * Leaves every field at its default: the strings are null and both flags are false.
     */
    public SetService() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return this.port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean getIsHttps() {
        return this.isHttps;
    }

    public void setIsHttps(boolean isHttps) {
        this.isHttps = isHttps;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
