// Stand-in for ARouter's Postcard (com.alibaba:arouter-api, not usable here): a route path with its extras, flags and transition.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

public final class Postcard {

    private final String path;
    private final Bundle mBundle = new Bundle();
    private int flags;
    private int enterAnim = -1;
    private int exitAnim = -1;

    /**
     * Unlike the library, where ARouter.build creates postcards and also sets a route group taken
     * from the path, this stub takes only the path and keeps no group.
     */
    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public int getFlags() {
        return flags;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * 打开 Activity 时返回 null；Fragment 路由返回带参数的新实例；找不到路由返回 null
     */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }

    public Postcard addFlags(int flag) {
        this.flags |= flag;
        return this;
    }

    /**
     * 对象以 JSON 字符串传递（原库经 SerializationService 转换）
     */
    public Postcard withObject(String key, Object value) {
        mBundle.putString(key, new Gson().toJson(value));
        return this;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public Postcard withDouble(String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    public Postcard withFloat(String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }
}
