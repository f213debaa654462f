/*
 * Static wrappers over the app's default SharedPreferences, looked up from the BaseApplication
 * instance on each call. Every read and write first ignores a null or empty key. Writes use
 * apply(), which updates memory at once and saves to disk in the background. clearUserData removes
 * the stored login keys one at a time.
 */
package com.obriren.core.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obriren.core.base.BaseApplication;

public class SpUtsil {

    /**
     * 清除用户个人数据
     */
    public static void clearUserData() {
        // 清除维护的登录信息
        removeKey("USER_INFO");
        removeKey("SELECT_AVATAR");
        removeKey("LOGIN_MODE");
        removeKey("authorization");
        removeKey("is_login");
    }

    public static void removeKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            // Each removal opens its own editor, so clearUserData makes five separate apply()
            // calls.
            getPrefs().edit().remove(key).apply();
        }
    }

    public static boolean getBoolean(String key) {
        // An empty key gives false, the same as an absent key, so callers cannot tell the two
        // apart.
        return !TextUtils.isEmpty(key) ? getPrefs().getBoolean(key, false) : false;
    }

    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public static int getInt(String key) {
        // Missing and empty keys both give -1, so a stored -1 reads the same as no value.
        return !TextUtils.isEmpty(key) ? getPrefs().getInt(key, -1) : -1;
    }

    public static long getLong(String key) {
        return !TextUtils.isEmpty(key) ? getPrefs().getLong(key, -1) : -1;
    }

    public static long getLongWithDefault(String key, long def) {
        return !TextUtils.isEmpty(key) ? getPrefs().getLong(key, def) : def;
    }

    public static String getString(String key) {
        // Unlike the other getters, an empty key returns null, while an absent key returns an
        // empty string.
        return TextUtils.isEmpty(key) ? null : getPrefs().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        if (!TextUtils.isEmpty(key)) {
            getPrefs().edit().putBoolean(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        if (!TextUtils.isEmpty(key)) {
            getPrefs().edit().putInt(key, value).apply();
        }
    }

    public static void putLong(String key, long value) {
        if (!TextUtils.isEmpty(key)) {
            getPrefs().edit().putLong(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            getPrefs().edit().putString(key, value).apply();
        }
    }

}
