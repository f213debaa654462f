/*
 * Writes debug and error messages to Logcat in pieces of up to 4000 characters. Each piece is also
 * mirrored through publishLog, which serializes it as a colored LogBean JSON string for
 * BaseApplication.showLog. isEnabled always returns false, so logDebug and logError return before
 * doing anything. publishLog has no such check and still works when called directly.
 */
package com.obriren.core.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.mode.LogBean;

public class LogUtils {

    public static void logDebug(String msg) {
        if (!isEnabled()) return;
        String tag = getTag();

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Long messages are split because Logcat truncates long entries; 9000 characters go out as
        // pieces starting at 0, 4000 and 8000.
        if (msg.length() > 4000) {
            for (int i = 0; i < msg.length(); i += 4000) {
                if (i + 4000 < msg.length()) {
                    publishLog(msg.substring(i, i + 4000), LogBean.TYPE_D);
                    Log.d(tag, msg.substring(i, i + 4000));
                } else {
                    publishLog(msg.substring(i), LogBean.TYPE_D);
                    Log.d(tag, msg.substring(i));
                }
            }
        } else {
            publishLog(msg, LogBean.TYPE_D);
            Log.d(tag, msg);
        }
    }

    public static void logError(String msg) {
        if (!isEnabled()) return;
        String tag = getTag();

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (msg.length() > 4000) {
            for (int i = 0; i < msg.length(); i += 4000) {
                if (i + 4000 < msg.length()) {
                    publishLog(msg.substring(i, i + 4000), LogBean.TYPE_E);
                    // Error pieces get their offset appended to the tag, e.g.
                    // com.obriren.core4000, so the pieces can be told apart.
                    Log.e(tag + i, msg.substring(i, i + 4000));
                } else {
                    publishLog(msg.substring(i), LogBean.TYPE_E);
                    Log.e(tag + i, msg.substring(i));
                }
            }
        } else {
            publishLog(msg, LogBean.TYPE_E);
            Log.e(tag, msg);
        }
    }

    public static void publishLog(String msg, int type) {
        // Nothing is shown unless the application's getMessage() returns non-null.
        if (BaseApplication.getInstance().getMessage() != null) {
            if (type == LogBean.TYPE_D) {
                // Debug entries are colored base_blue, errors base_green, and any other type
                // base_red.
                String logString = new Gson().toJson(new LogBean(type, msg, ResUtil.getAppColor(R.color.base_blue)));
                BaseApplication.getInstance().showLog(logString);
            } else if (type == LogBean.TYPE_E) {
                String logString = new Gson().toJson(new LogBean(type, msg, ResUtil.getAppColor(R.color.base_green)));
                BaseApplication.getInstance().showLog(logString);
            } else {
                String logString = new Gson().toJson(new LogBean(type, msg, ResUtil.getAppColor(R.color.base_red)));
                BaseApplication.getInstance().showLog(logString);
            }
        }
    }


    private static String getTag() {
        return "com.obriren.core";
    }

    private static boolean isEnabled() {
        return false;
    }
}
