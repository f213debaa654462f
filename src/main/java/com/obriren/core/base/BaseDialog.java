/*
 * Dialog base that will not show or dismiss once its Activity context is destroyed, and that makes
 * its window full screen and transparent before showing. A shown dialog registers itself with a
 * BaseActivity so the activity's onDestroy dismisses it. The public data map holds any extra
 * values a subclass or caller needs.
 */
package com.obriren.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obriren.core.R;

import java.util.HashMap;
import java.util.Map;

public class BaseDialog extends Dialog {

    private Context mContext;
    public Map<String,Object> data = new HashMap<>();

    public BaseDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            // The context is cast to Activity here and in show, so it must be an Activity; dismiss
            // is skipped once that activity is destroyed.
            if (mContext != null && !((Activity) mContext).isDestroyed()){
                super.dismiss();
            }
        }
    }

    /**
     * Clears the backgrounds of the decor view and of its children two levels deep, so only the
     * dialog's own layout draws anything over the dimmed screen.
     */
    protected void initWindowInfo(){
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        ViewGroup rootView = (ViewGroup) window.getDecorView();
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View childAt = rootView.getChildAt(i);
            childAt.setBackgroundResource(R.color.transparent);
            if (childAt instanceof ViewGroup) {
                ViewGroup childAtGroup = (ViewGroup) childAt;
                for (int j = 0; j < childAtGroup.getChildCount(); j++) {
                    View view = childAtGroup.getChildAt(j);
                    view.setBackgroundResource(R.color.transparent);
                }
            }
        }
    }

    @Override
    public void show() {
        // Window setup runs even when the checks below stop the dialog from showing.
        initWindowInfo();
        if (!isShowing() && mContext != null && !((Activity) mContext).isDestroyed()) {
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).setDialogManager(this);
            }
           super.show();
        }
    }

}
