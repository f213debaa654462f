/*
 * Shows the account assets page. onCreate inflates a data-bound layout, requests the assets
 * endpoint and gives the parsed data object to the binding. It then wires the back button and the
 * tappable rows: two open RecordActivity with "type" 1 or 2, one opens the transfer-to-main
 * screen, and two only show a toast. The binding must be assigned before the request starts,
 * because the success callback writes into it.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyAccountBinding;
import com.galvolia.user.ui.mode.UserAccountMode;
import com.galvolia.user.ui.viewmodel.UserViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.Map;

@Route(path = "/user/myAccountActivity")
public class MyAccountActivity extends BaseActivity<UserViewModel> {

    /**
     * Set once in onCreate before loadUserAssets and bindListeners run. Both methods read it, and
     * so does the request callback.
     */
    private ActivityMyAccountBinding binding;


    private void loadUserAssets(){
        new HttpUtil(activity)
                .url("/hqyz-sweetstore/sweetstore/userAssetsInfo")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseStr, String url) {
                        // The TypeToken keeps the full generic type
                        // BaseResultMode<UserAccountMode>, which erasure would otherwise drop, so
                        // Gson builds the data field as a UserAccountMode rather than a generic
                        // map.
                        Type type = new TypeToken<BaseResultMode<UserAccountMode>>() {}.getType();
                        BaseResultMode<UserAccountMode> resultMode = new Gson().fromJson(responseStr, type);
                        // Handing the data object to the layout variable lets the bound views show
                        // the asset values without setting each view here.
                        binding.setMode(resultMode.getData());
                    }

                    @Override
                    public void error(String errorMessage, String url) {
                        ToastUtils.showShort(activity,errorMessage);
                    }
                });
    }

    private void onBackClick(View view) {
        goBack();
    }

    private static void openTransferToMain(View view) {
        ARouterUtil.starActivity("/user/transferToMainAccountActivity");
    }

    /**
     * Type 1 makes RecordActivity show the transfer titles, and openExchangeRecords passes 2 for
     * the exchange titles. Both put the value under the "type" key that RecordActivity reads.
     */
    private static void openTransferRecords(View view) {
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("type",1);
        ARouterUtil.starActivity("/user/recordActivity",map);
    }

    private static void openExchangeRecords(View view) {
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("type",2);
        ARouterUtil.starActivity("/user/recordActivity",map);
    }

    private void onWithdrawClick(View view){
        ToastUtils.showShort(this,"暂未开放");
    }

    private void onRechargeClick(View view){
        ToastUtils.showShort(this,"暂未开放");
    }

    private void bindListeners() {
        binding.includedTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includedTitle.backButton.setOnClickListener(this::onBackClick);
        // The static handlers are referenced through the class because they use no instance state.
        // The instance handlers need this for goBack and as the toast context.
        binding.transferToMainAccountLayout.setOnClickListener(MyAccountActivity::openTransferToMain);
        binding.transferRecordsLayout1.setOnClickListener(MyAccountActivity::openTransferRecords);
        binding.exchangeRecordsLayout1.setOnClickListener(MyAccountActivity::openExchangeRecords);
        binding.transferRecordsLayout2.setOnClickListener(this::onWithdrawClick);
        binding.exchangeRecordsLayout2.setOnClickListener(this::onRechargeClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        loadUserAssets();
        bindListeners();
    }

    @Override
    public UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }
}
