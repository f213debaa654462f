package com.obriren.core.lnterface;

public interface MyHttpCallBack {
    /**
     * Success delivers the response body and the request path as raw strings.
     */
    void onSuccess(String content, String path);

    void error(String error, String path);
}
