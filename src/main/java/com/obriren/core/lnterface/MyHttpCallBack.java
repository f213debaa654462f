package com.obriren.core.lnterface;

public interface MyHttpCallBack {
    /**
     * Success delivers the response body and a message as raw strings.
     */
    void onSuccess(String content, String message);

    void error(String error, String msg);
}
