package com.obriren.core.lnterface;

public interface MyHttpCallBack {
    /**
     * Success delivers the response body and the request path (the url) as raw strings.
     */
    void onSuccess(String content, String url);

    void error(String error, String url);
}
