/*
 * Shows the buyer's side of an order that the other party has filed an appeal against. initView
 * inflates the layout and stores the binding. loadData runs the base-class work, then wires the
 * back button and the payment-proof image and picks the header state from the "page" intent extra.
 * onOrderDetailLoaded fills each included section from the inherited orderDetail field and sizes
 * three progress bars from its percent strings. Tapping the proof image sends that image to the
 * image-browser route.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerBeingComplainedDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

/**
 * 购买方-被申诉的详情页
 */
@Route(path = "/order/orderBuyerBeingComplainedDetailActivity")
public class OrderBuyerBeingComplainedDetailActivity extends BaseOrderDetailActivity {
    /**
     * Assigned only in initView; every other method dereferences it, so none of them may run
     * before initView.
     */
    private ActivityOrderBuyerBeingComplainedDetailBinding binding;

    @Override
    public void loadData() {
        super.loadData();
        // setupViews reads binding, so it depends on initView having already filled it.
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_being_complained_detail);
    }

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        // All the section bindings below read orderDetail directly. The transfer-in section uses
        // the first element of getOrderDetailsVOS(), so an empty list throws
        // IndexOutOfBoundsException before the image and progress bars are set.
        binding.setMode(orderDetail);
        // 转出双方信息
        binding.tradingInfo.setMode(orderDetail);
        // 买方信息
        binding.buyerInfo.setOrderDetail(orderDetail);
        // 转入方信息
        binding.buyerPayInfo.setItem(orderDetail.getOrderDetailsVOS().get(0));
        // 剩余申诉时间信息
        binding.complaintTimeInfo.setMode(orderDetail);
        // 加载付款凭证图片
        ImageLoadUtil.loadStringImage(this, binding.payImg, orderDetail.getPayProveImg());

        // 更新进行中，待处理，已完成百分比
        updateProgressBars();
    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        binding.payImg.setOnClickListener(this::onPayProveImgClick);

        // A missing "page" extra defaults to 0, so the screen opens in the "being appealed" state.
        updateStatusView(getIntent().getIntExtra("page", 0));
    }

    /**
     * 更新UI视图 申诉状态：0 被申诉中、1 转出方申诉成功、2 转出方申诉失败
     */
    private void updateStatusView(int status) {
        // Artwork is chosen from the buyer's side: case 1 (the other party's appeal succeeded)
        // uses the failed images, and case 2 uses the success images. The remaining-time block is
        // hidden only while the appeal is pending. Any other value matches no case and leaves the
        // layout as inflated.
        switch (status) {
            case 0:
                binding.headBg.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_doing);
                binding.complaintTitle.setText("被申诉中");
                binding.orderTips.setText("你已被申诉，请保持电话畅通。");
                binding.complaintTimeInfo.timeLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.headBg.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_failed);
                binding.complaintTitle.setText("转出方申诉成功");
                binding.orderTips.setText("经核查，发现违规情况，该订单申诉取消。");
                binding.complaintTimeInfo.timeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.headBg.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_success);
                binding.complaintTitle.setText("转出方申诉失败");
                binding.orderTips.setText("经核查，未发现违规情况，订单完成转换量已转至你的账户。");
                binding.complaintTimeInfo.timeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 通过百分比设置控件的长度
    private void updateProgressBars() {
        // Logs the three raw percent strings at error level before they are parsed.
        LogUtils.logError("setProgress: getCompletedPercent-" + orderDetail.getCompletedPercent()
                + " getHaveInHandPercent-" + orderDetail.getHaveInHandPercent() + " getIncompletePercent-" + orderDetail.getIncompletePercent());

        // Each width is the progress card's current pixel width times the parsed fraction,
        // truncated by the int cast. For example, a 600 px card with "0.25" gives 150. If the card
        // has not been laid out yet, getWidth() is 0 and every bar gets width 0. A null or
        // non-numeric string makes parseFloat throw.
        int completedWidth = (int) (binding.tradingInfo.orderProgressCard.getWidth() * Float.parseFloat(orderDetail.getCompletedPercent()));
        int underwayWidth = (int) (binding.tradingInfo.orderProgressCard.getWidth() * Float.parseFloat(orderDetail.getHaveInHandPercent()));
        int unfinishedWidth = (int) (binding.tradingInfo.orderProgressCard.getWidth() * Float.parseFloat(orderDetail.getIncompletePercent()));

        // 已完成
        LinearLayoutCompat.LayoutParams completedParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfo.completedProgressView.getLayoutParams();
        // The cast above requires the bar's parent to be a LinearLayoutCompat, otherwise
        // getLayoutParams() fails with ClassCastException.
        completedParams.width = completedWidth;
        // Setting the params back is what makes the view re-layout with the new width; changing
        // the field alone does not.
        binding.tradingInfo.completedProgressView.setLayoutParams(completedParams);
        // 进行中
        LinearLayoutCompat.LayoutParams underwayParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfo.underwayProgressView.getLayoutParams();
        underwayParams.width = underwayWidth;
        binding.tradingInfo.underwayProgressView.setLayoutParams(underwayParams);
        // 未完成
        LinearLayoutCompat.LayoutParams unfinishedParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfo.unfinishedProgressView.getLayoutParams();
        unfinishedParams.width = unfinishedWidth;
        binding.tradingInfo.unfinishedProgressView.setLayoutParams(unfinishedParams);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onPayProveImgClick(View v) {
        // An empty proof string returns without navigating; a null value would throw here instead.
        if (orderDetail.getPayProveImg().isEmpty()) return;
        // 跳转到浏览大图界面
        Map<String, Object> params = ARouterUtil.getMap();
        // The single image string is passed under "images", with position 0 selecting it in the
        // browser.
        params.put("images", orderDetail.getPayProveImg());
        params.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", params);
    }
}
