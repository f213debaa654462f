/*
 * Shows a completed order to the buyer. initView stores the binding, loadData adds back-button
 * handling after the base-class work, and onOrderDetailLoaded hands orderDetail to the layout
 * binding for display.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerCompletedBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;

/**
 * 购买方-已完成的详情页
 */
@Route(path = "/order/orderBuyerCompletedActivity")
public class OrderBuyerCompletedActivity extends BaseOrderDetailActivity {
    private ActivityOrderBuyerCompletedBinding binding;

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_completed);
    }

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
    }

    /**
     * Uses binding, so it relies on initView having run before loadData reaches this call.
     */
    private void setupViews() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        // Back is routed through the inherited goBack rather than finishing the activity directly.
        goBack();
    }
}
