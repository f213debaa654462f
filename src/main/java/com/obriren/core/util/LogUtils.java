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
        if (msg.length() > 4000) {
            for (int i = 0; i < msg.length(); i += 4000) {
                if (i + 4000 < msg.length()) {
                    publishLog(msg.substring(i, i + 4000), 0);
                    Log.d(tag, msg.substring(i, i + 4000));
                } else {
                    publishLog(msg.substring(i), 0);
                    Log.d(tag, msg.substring(i));
                }
            }
        } else {
            publishLog(msg, 0);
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
                    publishLog(msg.substring(i, i + 4000), 1);
                    Log.e(tag + i, msg.substring(i, i + 4000));
                } else {
                    publishLog(msg.substring(i), 1);
                    Log.e(tag + i, msg.substring(i));
                }
            }
        } else {
            publishLog(msg, 1);
            Log.e(tag, msg);
        }
    }

    public static void publishLog(String msg, int tag) {
        if (BaseApplication.getInstance().getMessage() != null) {
            if (tag == 0) {
                String logString = new Gson().toJson(new LogBean(tag, msg, ResUtil.getAppColor(R.color.base_blue)));
                BaseApplication.getInstance().showLog(logString);
            } else if (tag == 1) {
                String logString = new Gson().toJson(new LogBean(tag, msg, ResUtil.getAppColor(R.color.base_green)));
                BaseApplication.getInstance().showLog(logString);
            } else {
                String logString = new Gson().toJson(new LogBean(tag, msg, ResUtil.getAppColor(R.color.base_red)));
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
