/*
 * Shows the user's linked payout account. getData fetches the account list once in onCreate and
 * binds the first entry to the layout's payMode variable. With no entries it binds a placeholder
 * whose name and number fields carry notice texts instead. On error it only shows a toast and
 * leaves payMode unset. The back button returns via goBack.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTransferManageBinding;
import com.galvolia.user.ui.mode.UserPayMode;
import com.galvolia.user.ui.viewmodel.UserViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseListResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;

@Route(path = "/user/transferManageActivity")
public class TransferManageActivity extends BaseActivity<UserViewModel> {

    private ActivityTransferManageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before getData so the response callback can set payMode on it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_transfer_manage);


        getData();
        //titile
        binding.includeTitle.titleText.setText("转换管理");
        binding.includeTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.rootLayout.setBackgroundResource(R.color.white);
        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);
    }


    private void getData() {
        new HttpUtil(this)
                .url("/hqyz-mb/user/account/list")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String content, String url) {
                        // The TypeToken keeps the generic argument UserPayMode, so Gson builds
                        // UserPayMode items rather than generic maps.
                        Type type = new TypeToken<BaseListResultMode<UserPayMode>>() {
                        }.getType();
                        BaseListResultMode<UserPayMode> mode = new Gson().fromJson(content, type);
                        // Only the first account is shown; a null body, a null list and an empty
                        // list all lead to the placeholder.
                        if (mode != null && mode.getData() != null && !mode.getData().isEmpty()) {
                            binding.setPayMode(mode.getData().get(0));
                        } else {
                            UserPayMode payMode = new UserPayMode();
                            payMode.setAcctRealName("无支付宝账号");
                            payMode.setAcctNo("暂未添加");
                            binding.setPayMode(payMode);
                        }
                    }

                    @Override
                    public void error(String content, String url) {
                        ToastUtils.showShort(activity, content);
                    }
                });
    }


    @Override
    public UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    private void onBackClick(View v) {
        goBack();
    }
}
