package com.obriren.core.lnterface;

/**
 * 发送短信验证码接口
 */
public interface SendSmsCallBack {

    /**
     * Reports where the slider was let go; the caller sends it as the verify code. onRefresh asks
     * for new images.
     */
    void onVerify(int verifyX);
    void onRefresh();
}
