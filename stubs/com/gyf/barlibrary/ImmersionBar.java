// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served by any registry): status bar font colour and soft input mode of an activity's window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stores the dark-font and keyboard settings that init applies to the window; unlike ImmersionBar,
 * init neither makes the status bar transparent nor lays content out beneath it.
 */
public class ImmersionBar {

    private final Window mWindow;
    private boolean mDarkFont;
    private int mKeyboardMode;

    private ImmersionBar(Activity activity) {
        mWindow = activity.getWindow();
        mKeyboardMode = mWindow.getAttributes().softInputMode;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * 状态栏文字和图标是否为深色（API 23 起生效）
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /**
     * 软键盘模式；enable 为 true 时原库还会把内容顶到键盘之上，这里只设置模式（应用只传 false）
     */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mKeyboardMode = keyboardMode;
        return this;
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = mWindow.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (mDarkFont) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
        mWindow.setSoftInputMode(mKeyboardMode);
    }
}
