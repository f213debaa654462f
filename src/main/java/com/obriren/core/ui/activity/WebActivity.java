package com.obriren.core.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.databinding.ActivityWebBinding;
import com.obriren.core.ui.custom.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页通用页面：extra URI_NEW 为网址，TITLE_NEW 为标题（没有时显示网页标题）
 */
@Route(path = "/core/webActivity")
public class WebActivity extends BaseActivity<EmptyViewModel> {

    private ActivityWebBinding binding;
    private X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // 绑定类没有保存网页控件，按 id 取
        webView = binding.getRoot().findViewById(R.id.web);
        String title = getIntent().getStringExtra("TITLE_NEW");
        binding.simpleTitle.titleText.setText(title);
        binding.simpleTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    binding.simpleTitle.titleText.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("URI_NEW"));
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    private void onBackClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            goBack();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

}
