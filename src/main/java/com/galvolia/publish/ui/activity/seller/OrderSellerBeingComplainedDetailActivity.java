/*
 * Shows a seller's order that the buyer has complained about. The shared info blocks are filled
 * from the loaded order detail. The header image, title and tips are chosen from the "page" intent
 * extra when loadData runs, while the order fields are bound later in onOrderDetailLoaded.
 */
package com.galvolia.publish.ui.activity.seller;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerBeingComplainedDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;

@Route(path = "/order/orderSellerBeingComplainedDetailActivity")
public class OrderSellerBeingComplainedDetailActivity extends BaseOrderDetailActivity {
    /**
     * Assigned in initView; loadData and onOrderDetailLoaded both read views through it.
     */
    private ActivityOrderSellerBeingComplainedDetailBinding binding;

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        binding.sellerInfo.setMode(orderDetail);
        // Only the first item of the detail list is shown, so the list must not be empty.
        binding.sellerPayInfo.setBean(orderDetail.getOrderDetailsVOS().get(0));
        binding.complaintTimeInfo.setMode(orderDetail);
    }

    private void setupViews() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        // A missing "page" extra reads as 0, the in-progress state.
        showStatus(getIntent().getIntExtra("page", 0));
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 显示状态
     */
    private void showStatus(int status) {
        // A status of 0 means the complaint is still under way and hides the handling-time row.
        // Statuses 1 and 2 are the two decided outcomes and show it. Any other value changes
        // nothing and leaves the layout's defaults, for example a page of 5 keeps the XML images
        // and texts.
        switch (status) {
            case 0:
                binding.headBg.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_doing);
                binding.complaintTitle.setText("被申诉中");
                binding.orderTips.setText("你已被申诉，请保持电话畅通");
                binding.complaintTimeInfo.handleTimeLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.headBg.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_failed);
                binding.complaintTitle.setText("收购方申诉成功");
                binding.orderTips.setText("经核实，发现违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.handleTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.headBg.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_success);
                binding.complaintTitle.setText("收购方申诉失败");
                binding.orderTips.setText("经核实，未发现违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.handleTimeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_being_complained_detail);
    }
}
