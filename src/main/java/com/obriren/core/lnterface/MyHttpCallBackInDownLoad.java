package com.obriren.core.lnterface;

/**
 * Download callback; progress is reported per request path as a long.
 */
public interface MyHttpCallBackInDownLoad {
    void onDownloadSuccess(String filePath, String url);

    void onDownloadProgress(long progress, String path);
}
