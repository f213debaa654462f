/*
 * Shows a finished seller order. The title text comes from the "title" intent extra during
 * loadData, and the totals line is built from the order detail once it loads.
 */
package com.galvolia.publish.ui.activity.seller;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerCompletedBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;

@Route(path = "/order/orderSellerCompletedActivity")
public class OrderSellerCompletedActivity extends BaseOrderDetailActivity {
    /**
     * Set in initView and used by setupViews and onOrderDetailLoaded.
     */
    private ActivityOrderSellerCompletedBinding binding;

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        // Amount and quantity share one label: an amount of 50 and a demand of 2 give "50CNY；2个".
        binding.totalPriceAndNumberText.setText(orderDetail.getTotalAmount() + "CNY；" + orderDetail.getTotalDemandNum() + "个");
    }

    private void setupViews() {
        // Read once in loadData, so the title does not depend on the order detail arriving.
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title);
        binding.simpleTitleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitleInclude.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_completed);
    }
}
