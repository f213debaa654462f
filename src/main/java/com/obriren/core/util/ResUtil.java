/*
 * Resolves color resources, either through the application instance when no Context is at hand or
 * through a given Context.
 */
package com.obriren.core.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

public class ResUtil {

    public static int getAppColor(int appColor) {
        return ContextCompat.getColor(BaseApplication.getInstance(), appColor);
    }
    public static int getColor(Context context, int appColor) {
        return ContextCompat.getColor(context, appColor);
    }
}
