package com.obriren.core.lnterface;

/**
 * T is what fetchInfo returns; completion is reported through OnCompleteListener.
 */
public interface GetInfoCallBack<T> {

    /**
     * 应用在拉取数据中的回调
     * @param success 是否成功
     * @param onCompleteListener 完成后的回调
     * @return 返回的数据
     */
    T fetchInfo(boolean success, OnCompleteListener onCompleteListener);
}
