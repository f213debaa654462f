package com.obriren.core.lnterface;

/**
 * 发送短信验证码接口
 */
public interface SendSmsCallBack {

    /**
     * Ticks the countdown value; onSendSuccess reports the send separately.
     */
    void onCountdown(int time);
    void onSendSuccess();
}
