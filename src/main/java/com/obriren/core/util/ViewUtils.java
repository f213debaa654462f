/*
 * Small view helpers that read a dimension in pixels and briefly block clicks.
 */
package com.obriren.core.util;

import android.content.Context;
import android.view.View;

public class ViewUtils {

    public static int getDimensionPixelSize(Context context, int id){
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * 防止某些布局频繁点击
     */
    public static void disableClickTemporarily(final View v, int ms) {
        // Clicks come back after ms through the view's message queue. A second call within that
        // window posts another runnable, and the first one re-enables the view early.
        v.setClickable(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(v != null)
                    v.setClickable(true);
            }
        },ms);
    }
}
