/*
 * Shows toasts but drops a repeat of the last text within one second. showLong and showShort share
 * the same last-text and last-time state.
 */
package com.obriren.core.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static String lastMessage = "";
    private static long lastShowTime;

    /**
     * 弹出的 toast 显示的内容相同的时候不重复弹出
     */
    public static void showLong(Context context, String message) {
        if (message != null && !"".equals(message)) {
            if (!lastMessage.equals(message) || (System.currentTimeMillis() - lastShowTime) >= 1000) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
            // The time is refreshed even when the toast is skipped. If the same text is sent at 0,
            // 600 and 1200 ms, it shows only once, because each later gap is 600 ms.
            lastShowTime = System.currentTimeMillis();
            lastMessage = message;
        }
    }

    /**
     * 弹出的 toast 显示的内容相同的时候不重复弹出
     */
    public static void showShort(Context context, String message) {
        if (message != null && !"".equals(message)) {
            if (!lastMessage.equals(message) || (System.currentTimeMillis() - lastShowTime) >= 1000) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            lastShowTime = System.currentTimeMillis();
            lastMessage = message;
        }
    }

}
