/*
 * Shows the outcome of a complaint the seller filed, with the order, the complaint reason, the
 * payment block, the timeline and a tappable payment proof. The header image, title and tips come
 * from the "page" intent extra in loadData. The order fields are bound when the detail arrives in
 * onOrderDetailLoaded.
 */
package com.galvolia.publish.ui.activity.seller;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path = "/order/orderSellerComplaintDetailActivity")
public class OrderSellerComplaintDetailActivity extends BaseOrderDetailActivity {
    /**
     * Set in initView; setupViews, showStatus and onOrderDetailLoaded all read views through it.
     */
    private ActivityOrderSellerComplaintDetailBinding binding;

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        binding.complaintReasonInclude.setMode(orderDetail);
        binding.sellerInfoInclude.setMode(orderDetail);
        // Only the first entry of the detail list fills the payment block, so the list must not be
        // empty.
        binding.payInfoInclude.setBean(orderDetail.getOrderDetailsVOS().get(0));
        binding.timeInfoInclude.setMode(orderDetail);
        ImageLoadUtil.loadStringImage(this, binding.payImage, orderDetail.getPayProveImg());
    }

    private void setupViews() {
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);
        binding.payImage.setOnClickListener(this::onPayProveImageClick);
        // An absent "page" extra falls back to 0, the pending complaint state.
        showStatus(getIntent().getIntExtra("page", 0));
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 查看图片
     */
    private void onPayProveImageClick(View view) {
        // Nothing to browse when the proof string is empty, so the tap is ignored.
        if (orderDetail.getPayProveImg().isEmpty()) {
            return;
        }
        // Hands the proof string to the image browser under "images", starting at index 0.
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

    /**
     * 显示状态
     */
    private void showStatus(int status) {
        // A status of 0 means the complaint is pending and hides the handling-time row. A status
        // of 1 is a won complaint and 2 a lost one; both show that row. Any other value leaves the
        // header, texts and row as the layout defines them.
        switch (status) {
            case 0:
                binding.headBgImage.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.orderStatusImage.setImageResource(R.mipmap.order_complaint_doing);
                binding.complaintTitleText.setText("申诉中");
                binding.orderTipsText.setText("你已提交申诉，请保持电话畅通。");
                binding.timeInfoInclude.handleTimeLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.headBgImage.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.orderStatusImage.setImageResource(R.mipmap.order_complaint_success);
                binding.complaintTitleText.setText("申诉成功");
                binding.orderTipsText.setText("该单出售量将在2小时内到账，请注意查收。");
                binding.timeInfoInclude.handleTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.headBgImage.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.orderStatusImage.setImageResource(R.mipmap.order_complaint_failed);
                binding.complaintTitleText.setText("申诉失败");
                binding.orderTipsText.setText("经核实，未发现对方违规情况，该单出售量已转至收购者账户。");
                binding.timeInfoInclude.handleTimeLayout.setVisibility(View.VISIBLE);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_complaint_detail);
    }
}
