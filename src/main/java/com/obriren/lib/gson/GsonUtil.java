/*
 * Parses JSON into the given class with a fresh Gson on each call. Any parse exception prints its
 * trace, shows a short error toast through ToastUtils and returns null.
 */
package com.obriren.lib.gson;

import com.google.gson.Gson;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.ToastUtils;

public class GsonUtil {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try{
            return new Gson().fromJson(json,classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(BaseApplication.getInstance(), "json解析错误！");
        }
        return null;
    }

}
