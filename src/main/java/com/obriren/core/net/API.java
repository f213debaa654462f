/*
 * Builds server addresses from the scheme flag, host and port held on BaseApplication; getWebUrl
 * only appends a slash to getBaseUrl.
 */
package com.obriren.core.net;

import android.text.TextUtils;

import com.obriren.core.base.BaseApplication;

/**
 * Server addresses, built on every call, so a change of server (initInfo) applies to the next request.
 */
public class API {

    /**
     * 接口地址
     */
    public static String getBaseUrl() {
        BaseApplication app = BaseApplication.getInstance();
        return (app.is_https ? "https://" : "http://") + app.http_ip
                + (TextUtils.isEmpty(app.http_port) ? "" : ":" + app.http_port);
    }

    /**
     * H5页面地址，调用方直接拼接页面名称
     */
    public static String getWebUrl() {
        return getBaseUrl() + "/";
    }
}
