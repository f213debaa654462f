/*
 * Shows the detail of an order, relying on BaseOrderDetailActivity to load it and to call back
 * when it arrives, and uses a title passed in the intent.
 */
package com.galvolia.publish.ui.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderInvalidBinding;

/**
 * 描述: 订单详情
 */
@Route(path = "/order/orderInvalidActivity")
public class OrderInvalidActivity extends BaseOrderDetailActivity {

    private ActivityOrderInvalidBinding binding;

    @Override
    public void initView() {
        // Creates the binding, which initTitleBar and onOrderDetailLoaded both use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_invalid);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs after the base load, and needs the binding from initView to exist.
        initTitleBar();
    }

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        // Binds the inherited orderDetail to the layout once the base handler has run.
        binding.setMode(orderDetail);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // The title comes from the caller's intent, not from the loaded order.
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title);
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        goBack();
    }

}
