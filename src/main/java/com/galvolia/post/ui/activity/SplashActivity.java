/*
 * Shows the launch screen, asks the server for the newest app version as soon as it is created,
 * and then either routes onward or offers an update. A successful reply whose client version is
 * above the installed version code leads to showUpdateDialog. Otherwise enterMainOrLogin opens the
 * main or login route, depending on login state, and closes this screen. A failed request shows a
 * maintenance dialog whose retry button calls checkVersion again, so the request can repeat any
 * number of times. The versionModel field is shared between the request callback and the delayed
 * update dialog, and updateDialog receives forwarded activity and permission results once it
 * exists.
 */
package com.galvolia.post.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.galvolia.post.R;
import com.galvolia.post.databinding.ActivitySplashBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

public class SplashActivity extends BaseActivity<EmptyViewModel> {

    private ActivitySplashBinding binding;
    /**
     * Filled by each successful version reply and read when the delayed runnable in
     * showUpdateDialog runs, so the dialog shows the data parsed last.
     */
    private VersionModel versionModel;
    /**
     * Stays null until the runnable posted by showUpdateDialog has run, which is why both result
     * handlers check it before forwarding.
     */
    protected UpdateDialog updateDialog;

    /**
     * Wired up only in inside-type builds by onCreate; finishing means back navigation does not
     * return to the splash screen.
     */
    private void onServiceSettingClick(View view) {
        ARouterUtil.starActivity("/user/setServiceActivity");
        finish();
    }

    /**
     * Picks the route by the application's login state and then finishes, so the splash screen is
     * removed from the back stack in both cases.
     */
    private void enterMainOrLogin() {
        LogUtils.logError("turnMain");
        SpUtsil.getBoolean("is_first_come");
        if (BaseApplication.getInstance().isLogin()) {
            LogUtils.logError("ACTIVITY_ROUTER_MAIN");
            ARouterUtil.starActivity("/app/mainActivity");
        } else {
            LogUtils.logError("ACTIVITY_ROUTER_LOGIN");
            ARouterUtil.starActivity("/user/LoginActivity");
        }
        finish();
    }

    /**
     * Sends a GET with appType "2" and clientType "1"; it is called from onCreate and again from
     * each retry button, and each call is an independent request with its own callbacks.
     */
    protected void checkVersion() {
        new HttpUtil(this).url("/hqyz-config/app/version/cache/new")
                .paramNames("appType", "clientType")
                .paramValues("2", "1")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String url) {
                        LogUtils.logError("获取版本：" + result);
                        versionModel = new Gson().fromJson(result, VersionModel.class);
                        // A null model or null data shows a toast and returns, leaving the user on
                        // the splash screen with no navigation and no retry dialog.
                        if (versionModel == null || versionModel.getData() == null) {
                            ToastUtils.showShort(activity, "后端数据异常！");
                            return;
                        }
                        // The download URL is stored before the version comparison, so it is saved
                        // whether or not an update is offered.
                        SpUtsil.putString("DOWNLOAD_APK_URL", versionModel.getData().getDownloadUrl());
                        // For example, clientVersion "12" against versionCode 11 shows the update
                        // dialog, while "11" or "10" enters the app; a non-numeric clientVersion
                        // makes Integer.parseInt throw NumberFormatException.
                        if (Integer.parseInt(versionModel.getData().getClientVersion()) > BaseApplication.getPackageInfo().versionCode) {
                            showUpdateDialog();
                        } else {
                            enterMainOrLogin();
                        }
                    }

                    @Override
                    public void error(String message, String url) {
                        LogUtils.logError("获取版本error：" + message);
                        // Inside builds offer the server settings screen on confirm, while other
                        // builds offer exit; both use cancel as retry.
                        if (BaseApplication.getInstance().apk_type.equals(BaseApplication.APK_TYPE_INSIDE)) {
                            new CommitBaseDialog().showSimple(activity, "系统正在维护中...", "", "设置服务器", "重试", false,
                                    0, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                            ARouterUtil.starActivity("/user/setServiceActivity");
                                            finish();
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                            // Retrying starts a new request, and a further failure
                                            // shows a new dialog, so the loop lasts until a
                                            // request succeeds or the user leaves.
                                            checkVersion();
                                        }
                                    });
                        } else {
                            new CommitBaseDialog().showSimple(activity, "系统正在维护中...", "", "退出", "重试", false,
                                    0, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                            finish();
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                            checkVersion();
                                        }
                                    });
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result arriving before the delayed dialog has been created is passed to the base class
        // only.
        if (updateDialog != null) {
            updateDialog.handleActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        isNeedBack = false;
        SpUtsil.getBoolean("is_first_come");
        checkVersion();
        // The server settings button is shown and wired only for inside builds; otherwise it keeps
        // its layout visibility.
        if (BaseApplication.getInstance().apk_type.equals(BaseApplication.APK_TYPE_INSIDE)) {
            binding.setService.setVisibility(View.VISIBLE);
            binding.setService.setOnClickListener(this::onServiceSettingClick);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1022 is the camera permission: an empty grantResults array, as when the
        // request is interrupted, counts as a denial, and confirming the denial dialog requests
        // the same permission with the same code again.
        if (requestCode == 1022) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new CommitBaseDialog().showWithEditContent(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能",
                        "", "设置", "取消", false, 0,
                        new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                ActivityCompat.requestPermissions(
                                        activity,
                                        new String[]{Manifest.permission.CAMERA},
                                        1022
                                );
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });
            } else {
                // Once the camera permission is granted, the update dialog is shown again through
                // the same delayed path.
                showUpdateDialog();
            }
        }

        // Code 1023 is handed to the update dialog only if it already exists; otherwise the result
        // is dropped.
        if (requestCode == 1023 && updateDialog != null) {
            updateDialog.handlePermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void showUpdateDialog() {
        ToastUtils.showShort(activity, "发现新的版本！");
        // The toast appears at once and the dialog only after a 2000 ms delay posted on the root
        // view; updateDialog is assigned only when the runnable runs.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateDialog = new UpdateDialog().show(activity, versionModel);
            }
        }, 2000);
    }

}
