/*
 * Base for the app's activities, each tied to one ViewModel type. onCreate sets the shared base
 * layout, registers the activity with AppManager, optionally sets up the immersive status bar, and
 * only then asks the subclass for its ViewModel. Dialogs that register through setDialogManager,
 * which BaseDialog.show does, are dismissed when the activity is destroyed, and a loading dialog
 * can be shown or hidden while the activity is alive. On days listed in
 * BaseApplication.greyViewDates, onCreateView swaps the window's content FrameLayout for a
 * GreyFrameLayout.
 */
package com.obriren.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.obriren.core.R;
import com.obriren.core.manager.AppManager;
import com.obriren.core.ui.custom.GreyFrameLayout;
import com.obriren.core.ui.dialog.LoadingDialog;
import com.obriren.core.util.DateUtils;
import com.obriren.core.util.SpUtsil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnGlobalLayoutListener so statusBarConfig can register the activity on its decor
 * view; onGlobalLayout is empty here for subclasses to fill in.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    //定义一个公共的ViewModel
    public VM mViewModel;
    /**
     * setDialogManager only appends to this list; onDestroy walks it and dismisses every non-null
     * entry.
     */
    protected List<Dialog> dialogManager = new ArrayList<>();
    public static final int RESULT_SUCCESS_CODE = 1111;
    public static final int RESULT_REFRESH_CODE = 1024;
    private ImmersionBar mImmersionBar; // 沉浸式对象
    protected Activity activity;
    // 视图上下文
    protected Context mContext;
    // 页面跳转动画
    public boolean isNeedBack = true;
    //Loading对象
    private LoadingDialog loadingDialog;

    public abstract VM createViewModel();

    /**
     * Each call also adds this activity as a global layout listener on the decor view; onCreate
     * makes the call only when isStatusBarEnabled returns true.
     */
    public ImmersionBar statusBarConfig() {
        // 初始化沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(statusBarDarkFont()).keyboardEnable(false, 34);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        return mImmersionBar;
    }

    @Override
    public void onGlobalLayout() {
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否使用状态栏文字和图标为深色（状态栏为浅色）
     */
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mContext = this;
        activity = this;
        AppManager.getAppManager().addActivity(this);
        if (isStatusBarEnabled())
            statusBarConfig().init();
        // Created last, so a subclass that overrides onCreate can use mViewModel only after
        // calling super.onCreate.
        mViewModel = createViewModel();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 隐藏输入框
     */
    public void hideInputMethod() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            if (view != null) {
                IBinder windowToken = view.getWindowToken();
                if (windowToken != null) {
                    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 设置viewDialog
     */
    public void setDialogManager(Dialog dialog) {
        this.dialogManager.add(dialog);
    }

    public void goBack() {
        finish();
        // finish runs first, so the exit animation set in finish is applied before AppManager is
        // told.
        AppManager.getAppManager().finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered dialogs are dismissed here; BaseDialog.dismiss does nothing if the dialog is
        // not showing or its activity is already destroyed.
        for (Dialog dialog : dialogManager) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // With activity null, showCustomDialog and dismissCustomDialog no longer show or dismiss a
        // loading dialog.
        activity = null;
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * 显示输入框
     */
    public void showSoftInputMode(EditText view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // 获得焦点
        view.requestFocus();
        // 显示键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /*
    按主题的窗口背景设置视图背景
     */
    private void setResourceBackground(View view) {
        Resources.Theme theme = getTheme();
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)) {
            // A color attribute holds the color value itself in data; any other type is treated as
            // a drawable resource id.
            if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                view.setBackgroundColor(typedValue.data);
            } else {
                Drawable drawable = ContextCompat.getDrawable(this, typedValue.resourceId);
                view.setBackground(drawable);
            }
        } else {
            // If the theme has no window background, the decor view's current background is
            // reused.
            view.setBackground(getWindow().getDecorView().getBackground());
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        //获取当前系统日期
        String currentDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        //获取当前要设置灰色的日期
        String isSendDate = SpUtsil.getString("CURRENT_DATE");
        // A non-empty date stored under CURRENT_DATE that differs from today replaces today's date
        // in yyyy-MM-dd form; the grey check below compares against the chosen string.
        if (isSendDate != null && !"".equals(isSendDate) && !currentDate.equals(isSendDate)) {
            currentDate = isSendDate;
        }
        //判断系统时间与是否要设置灰色日期是否是同一天
        boolean same = false;
        // Exact string equality is used, so entries in greyViewDates must be in the same
        // yyyy-MM-dd form.
        for (String greyViewDate : BaseApplication.greyViewDates) {
            if (greyViewDate.equals(currentDate))
                same = true;
        }
        try {
            // Only FrameLayout tags are examined, and only on a grey day; every other tag goes
            // straight to the default inflation below.
            if (same && "FrameLayout".equals(name)) {
                //重写FrameLayout获取资源
                int count = attrs.getAttributeCount();
                for (int i = 0; i < count; i++) {
                    String attrName = attrs.getAttributeName(i);
                    String attrValue = attrs.getAttributeValue(i);
                    if (attrName.equals("id")) {
                        // The id attribute is read as "@" followed by a decimal resource id, so
                        // substring(1) drops the "@"; a value that does not parse, or an id with
                        // no resource name, lands in the catch and the default view is built.
                        int id = Integer.parseInt(attrValue.substring(1));//转化为资源ID
                        String idVal = getResources().getResourceName(id);
                        if ("android:id/content".equals(idVal)) {
                            // Only the frame whose id is android:id/content is swapped, and it
                            // gets the theme's window background so it looks like the frame it
                            // replaces.
                            GreyFrameLayout greyFrameLayout = new GreyFrameLayout(context, attrs);
                            setResourceBackground(greyFrameLayout);
                            return greyFrameLayout;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void finish() {
        super.finish();
        // Subclasses set isNeedBack to false to skip the down_in/down_out transition.
        if (isNeedBack)
            overridePendingTransition(R.anim.down_in, R.anim.down_out);
    }

    /**
     * //显示加载框;
     */
    public void showCustomDialog() {
        // A dialog that is already showing is kept, so repeated calls do not stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        if (activity != null && !activity.isDestroyed()){
            //显示加载框
            loadingDialog = new LoadingDialog();
            // Shown with an empty message; showCustomDialogStr is the same but passes a text.
            loadingDialog.show(BaseActivity.this, "");
        }
    }

    public void showCustomDialogStr(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        if (activity != null && !activity.isDestroyed()){
            //显示加载框
            loadingDialog = new LoadingDialog();
            loadingDialog.show(BaseActivity.this, msg);
        }
    }

    /**
     * 取消加载框
     */
    public void dismissCustomDialog() {
        // Any exception while dismissing is swallowed; if the activity is gone the reference is
        // kept and the dialog is not touched.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                if (activity != null && !activity.isDestroyed()){
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } catch (Exception e) {
        }
    }

}
