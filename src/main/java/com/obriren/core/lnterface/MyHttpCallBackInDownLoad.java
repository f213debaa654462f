package com.obriren.core.lnterface;

/**
 * Download callback; progress is reported per file name as a long.
 */
public interface MyHttpCallBackInDownLoad {
    void onDownloadSuccess(String TXTPath, String FilePath);

    void onDownloadProgress(long progress, String fileName);
}
