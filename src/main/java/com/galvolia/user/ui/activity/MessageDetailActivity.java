/*
 * Shows one message's detail. It reads the "id" extra sent by the list screen, styles the title
 * bar and requests that message's info. Data binding then renders the parsed data. A failed
 * request shows the error message as a toast.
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
import com.galvolia.user.databinding.ActivityMessageDetailBinding;
import com.galvolia.user.ui.mode.MessageDetailMode;
import com.galvolia.user.ui.viewmodel.MessageViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;

/**
 * Registered under the same path the list screen uses to open it.
 */
@Route(path = "/user/messageDetailActivity")
public class MessageDetailActivity extends BaseActivity<MessageViewModel> {

    private ActivityMessageDetailBinding binding;
    /**
     * Taken from the "id" extra and sent as the request's only parameter. It is null when the
     * extra is absent.
     */
    private String messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before loadMessageDetail runs, so the request carries the id.
        messageId = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_message_detail);

        initTitleBar();
        loadMessageDetail();
    }

    @Override
    public MessageViewModel createViewModel() {
        return new ViewModelProvider(this).get(MessageViewModel.class);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void initTitleBar() {
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.titleBinding.titleText.setText("详情");
        binding.titleBinding.rootLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.backButton.setOnClickListener(v -> onBackClicked(v));
    }

    private void loadMessageDetail() {
        new HttpUtil(activity).url("/hqyz-message/userMessage/info").paramNames("id").paramValues(messageId).get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String url) {
                dismissCustomDialog();
                Type jsonType = new TypeToken<BaseResultMode<MessageDetailMode>>() {
                }.getType();
                BaseResultMode<MessageDetailMode> resultMode = new Gson().fromJson(result, jsonType);
                // Without data the layout stays unbound and no message is shown.
                if (resultMode != null && resultMode.getData() != null) {
                    binding.setMode(resultMode.getData());
                }
            }

            @Override
            public void error(String errorMessage, String url) {
                dismissCustomDialog();
                ToastUtils.showShort(activity, errorMessage);
            }
        });
    }
}
