/*
 * Shows the installed version and asks the config service for the newest version, storing its
 * download URL in shared preferences. When the server's numeric clientVersion exceeds the
 * installed versionCode, tapping the update row toasts and two seconds later opens an
 * UpdateDialog. Otherwise the row only toasts that the app is current. A failed check offers exit
 * or retry, and activity results are forwarded to the update dialog once it exists.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUpdateBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

/**
 * @description :更新
 */
@Route(path = "/user/updateActivity")
public class UpdateActivity extends BaseActivity<EmptyViewModel> {
    private ActivityUpdateBinding binding;
    /**
     * Stays null until the delayed runnable in showUpdateDialog creates it, which is why
     * onActivityResult checks it before forwarding.
     */
    protected UpdateDialog updateDialog;
    /**
     * Filled by checkVersion's success callback and later passed whole to UpdateDialog.
     */
    private VersionModel versionModel;


    private void initView() {
        // Shows versionName, while the update decision in checkVersion compares versionCode.
        binding.currentVersionText.setText("V" + BaseApplication.getPackageInfo().versionName);
    }

    private void onBackClick(View view) {
        goBack();
    }

    protected void checkVersion() {
        new HttpUtil(this)
                .url("/hqyz-config/app/version/cache/new")
                .paramNames("appType", "clientType")
                .paramValues("2", "1")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String url) {
                        LogUtils.logError("获取版本：" + data);
                        versionModel = new Gson().fromJson(data, VersionModel.class);
                        if (versionModel != null && versionModel.getData() != null) {
                            //下载更新文件用到的url
                            SpUtsil.putString("DOWNLOAD_APK_URL", versionModel.getData().getDownloadUrl());
                            // clientVersion is parsed as an integer, so a server value of 12
                            // against an installed 11 takes the update path, while an equal value
                            // falls to the latest-version branch.
                            if (Integer.parseInt(versionModel.getData().getClientVersion()) > BaseApplication.getPackageInfo().versionCode) {
                                // Here this is the anonymous callback, so both listeners refer to
                                // the private methods declared inside it; before a successful
                                // response this class sets no click listener on the row.
                                binding.uploadLayout.setOnClickListener(this::onUpdateClick);
                            } else {
                                // The new-version label is filled only in this branch, using
                                // getAppName from the response.
                                binding.newVersionText.setText("V" + versionModel.getData().getAppName());
                                binding.uploadLayout.setOnClickListener(this::onLatestVersionClick);
                            }
                        } else {
                            ToastUtils.showShort(activity, "后端数据异常！");
                        }
                    }

                    @Override
                    public void error(String error, String url) {
                        LogUtils.logError("获取版本error：" + error);

                        // The exit button finishes the screen and the retry button calls
                        // checkVersion again, so each failure can show another dialog.
                        new CommitBaseDialog()
                                .showSimple(activity, "", "系统正在维护中...", "退出", "重试", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        finish();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        checkVersion();
                                    }
                                });
                    }

                    private void onUpdateClick(View view) {
                        showUpdateDialog();
                    }

                    private void onLatestVersionClick(View view) {
                        ToastUtils.showShort(activity, "已是最新版本");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the request and result codes, and only once a dialog has been created.
        if (updateDialog != null) {
            updateDialog.handleActivityResult(requestCode, resultCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update);
        binding.titleInclude.titleText.setText("版本更新");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.rootLayout.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);
        initView();
        // checkVersion runs after the binding and title are set because its callbacks write to
        // binding views.
        checkVersion();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    protected void showUpdateDialog() {
        ToastUtils.showShort(activity, "发现新的版本！");
        // The dialog is posted on the root view 2000 ms after the toast.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen left within the two seconds shows no dialog.
                if (!isFinishing()) {
                    updateDialog = new UpdateDialog().show(activity, versionModel);
                }
            }
        }, 2000);
    }

}
