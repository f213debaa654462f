package com.obriren.core.net;

import android.text.TextUtils;

import com.obriren.core.base.BaseApplication;

/**
 * Server addresses, built on every call from the address BaseApplication holds, so a change of
 * server (initInfo) applies to the next request. e.g. http_ip 127.0.0.1, http_port 8080 gives
 * http://127.0.0.1:8080; an empty port is left out.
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
