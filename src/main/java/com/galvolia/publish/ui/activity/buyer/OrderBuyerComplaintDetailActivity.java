/*
 * Shows the buyer the detail of an appeal they filed. initView stores the binding. loadData wires
 * the back button and the appeal-proof image, then picks the header from the "page" extra.
 * onOrderDetailLoaded fills the reason, buyer and remaining-time sections from orderDetail and
 * loads the appeal proof image. Tapping that image sends it to the image-browser route.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

/**
 * 申诉详情的界面
 */
@Route(path = "/order/orderBuyerComplaintDetailActivity")
public class OrderBuyerComplaintDetailActivity extends BaseOrderDetailActivity {
    /**
     * Set in initView and read by every other method, so it must be assigned before they run.
     */
    private ActivityOrderBuyerComplaintDetailBinding binding;

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_complaint_detail);
    }

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        // 申诉理由
        binding.complaintReason.setMode(orderDetail);
        // 买方信息
        binding.buyerInfo.setOrderDetail(orderDetail);
        // 剩余申诉时间信息
        binding.complaintTimeInfo.setMode(orderDetail);
        // 申诉凭证图片
        ImageLoadUtil.loadStringImage(this, binding.complaintImg, orderDetail.getAppealProblemImg());
    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        binding.complaintImg.setOnClickListener(this::onAppealImageClick);

        // A missing "page" extra defaults to 0, the in-progress state.
        updateStatusView(getIntent().getIntExtra("page", 0));
    }

    /**
     * 更新UI视图 申诉状态：0 申诉中、1 申诉成功、2 申诉失败
     */
    private void updateStatusView(int status) {
        // Here case 1 uses the success artwork and case 2 the failed artwork. The remaining-time
        // block is hidden only for 0, and values outside 0 to 2 leave the inflated layout
        // unchanged.
        switch (status) {
            case 0:
                binding.headBg.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_doing);
                binding.complaintTitle.setText("申诉中");
                binding.orderTips.setText("你已提交申诉，请保持电话畅通。");
                binding.complaintTimeInfo.timeLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.headBg.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_success);
                binding.complaintTitle.setText("申诉成功");
                binding.orderTips.setText("经核实，发现违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.timeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.headBg.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_failed);
                binding.complaintTitle.setText("申诉失败");
                binding.orderTips.setText("经核实，未发现对方违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.timeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onAppealImageClick(View v) {
        // An empty proof string returns without navigating; a null value would throw here.
        if (orderDetail.getAppealProblemImg().isEmpty()) return;
        // 跳转到浏览大图界面
        Map<String, Object> params = ARouterUtil.getMap();
        // The single image string goes under "images", with position 0 selecting it.
        params.put("images", orderDetail.getAppealProblemImg());
        params.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", params);
    }
}
