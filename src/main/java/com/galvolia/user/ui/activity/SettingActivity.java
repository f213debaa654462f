/*
 * Shows the settings screen: the app version, the user's verification level from the cached
 * USER_INFO, and rows that open other screens by route path. An extra service row appears only for
 * the inside APK type. Logout posts to the server, then clears local login state and returns to
 * the login screen whether that call succeeds or fails.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySettingBinding;
import com.galvolia.user.ui.mode.UserMode;
import com.galvolia.user.ui.viewmodel.UserViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.SpUtsil;

@Route(path = "/user/settingActivity")
public class SettingActivity extends BaseActivity<UserViewModel> {


    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);


        //titile
        binding.titleBinding.titleText.setText("设置");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.rootLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        // The version row shows the installed versionName with a "V" prefix.
        binding.versionText.setText("V" + BaseApplication.getPackageInfo().versionName);


        UserMode mode = new Gson().fromJson(SpUtsil.getString("USER_INFO"), UserMode.class);
        // authType "0" and "1" get their own labels; any other value, including null, falls to the
        // last label, so "2" shows the advanced level.
        if ("0".equals(mode.getData().getAuthType())) {
            binding.authLevel.setText("未认证");
        } else if ("1".equals(mode.getData().getAuthType())) {
            binding.authLevel.setText("初级认证");
        } else {
            binding.authLevel.setText("高级认证");
        }

        // itemLayout5 and its divider are made visible and wired only for APK_TYPE_INSIDE;
        // otherwise they are left as the layout defines them.
        if (BaseApplication.getInstance().apk_type.equals(BaseApplication.APK_TYPE_INSIDE)) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.itemLayout5.setVisibility(View.VISIBLE);
            binding.itemLayout5.setOnClickListener(SettingActivity::onServiceClick);
        }

        // The row handlers can be static because they only route by path and touch no state of
        // this activity.
        binding.itemLayout1.setOnClickListener(SettingActivity::onEmptyClick);
        binding.itemLayout2.setOnClickListener(SettingActivity::onSetTransferPasswordClick);
        binding.itemLayout3.setOnClickListener(SettingActivity::onTransferManageClick);
        binding.itemLayout4.setOnClickListener(SettingActivity::onUpdateClick);
        binding.actionLogout.setOnClickListener(this::onLogoutClick);


    }

    private static void onEmptyClick(View v) {

    }

    private static void onSetTransferPasswordClick(View v) {
        ARouterUtil.starActivity("/user/setTransferPasswordActivity");
    }
    private static void onTransferManageClick(View v) {
        ARouterUtil.starActivity("/user/transferManageActivity");
    }
    private static void onUpdateClick(View v) {
        ARouterUtil.starActivity("/user/updateActivity");
    }

    @Override
    public UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    private void onLogoutClick(View v) {
        requestLogout();
    }

    private void onBackClick(View v) {
        goBack();
    }

    private static void onServiceClick(View v) {
        ARouterUtil.starActivity("/user/setServiceActivity");
    }


    /**
     * 退出登录
     */
    private void performLogout() {
        // Login flags and stored user data are cleared before the login screen starts. NEW_TASK
        // with CLEAR_TASK then drops the remaining back stack, so Back cannot return to signed-in
        // screens.
        BaseApplication.getInstance().setLogin(false);
        BaseApplication.getInstance().setLoginMode(null);
        SpUtsil.clearUserData();
        AppManager.getAppManager().finishActivity("MainActivity");
        ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * Both callbacks end in performLogout, so a failed server call still signs the user out on
     * this device.
     */
    private void requestLogout() {
        showCustomDialog();
        new HttpUtil(this)
                .url("/hqyz-auth/logout")
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String content, String url) {
                        dismissCustomDialog();
                        performLogout();
                    }

                    @Override
                    public void error(String content, String url) {
                        dismissCustomDialog();
                        performLogout();
                    }
                });
    }
}
