/*
 * Carries a single string command as a LiveEvent; the constants below are the command values that
 * can be placed in content.
 */
package com.obriren.core.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class IntentEvent implements LiveEvent {
    public final String content;

    public IntentEvent(String content) {
        this.content = content;
    }

    public static final String CLOSE_ORDER_PAY = "CLOSE_ORDER_PAY";//关闭收银台页面
    public static final String CLOSE_ORDER_RELEASE = "CLOSE_ORDER_RELEASE";//关闭货源发布界面
    public static final String REFRESH_ORDER_LIST = "REFRESH_ORDER_LIST";//刷新货源列表

}
