/*
 * Shows a buyer's order that is waiting for the other side to release it. After the inherited
 * orderDetail loads, it binds the detail into the layout sections, fills the tip text with the
 * seller's release hours, loads the payment proof image and sizes three progress bars. Tapping the
 * proof image opens an image browser through ARouter, and the call button goes through callPhone,
 * which checks CALL_PHONE before showing a confirm dialog. binding is assigned in initView and the
 * listeners are wired in loadData.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderWaitReleaseBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

/**
 * Registered under an ARouter path so other screens can open it by that string.
 */
@Route(path = "/order/orderWaitReleaseActivity")
public class OrderWaitReleaseActivity extends BaseOrderDetailActivity {
    /**
     * Assigned in initView; all view access below goes through it.
     */
    private ActivityOrderWaitReleaseBinding binding;
    /**
     * Stored by callPhone and read when the call dialog's confirm action builds the tel: Uri.
     */
    private String phoneNumber;

    /**
     * 显示拨打电话确认弹窗
     *
     * @param number 电话号码
     */
    private void showCallDialog(String number) {
        // The dialog shows the number argument, but the intent dials the phoneNumber field, which
        // callPhone sets to the same value just before.
        new CommitBaseDialog().showSimple(activity, "拨打电话", number, "拨打", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                // 跳转到拨打电话界面
                Intent intent = new Intent();
                // ACTION_CALL starts the call without the dialer and needs CALL_PHONE, which
                // callPhone checks before this dialog can appear.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }

            @Override
            public void onCancel(BaseDialog dialog) {

                dialog.dismiss();
            }
        });


    }

    private void onBackClicked(View v) {
        goBack();
    }

    private void onCallClicked(View v) {
        callPhone(orderDetail.getMobile());
    }

    private void onPayProofClicked(View v) {
        // An empty proof path means there is no image to enlarge, so the tap does nothing.
        if (orderDetail.getPayProveImg().isEmpty()) {
            return;
        }
        // The browser receives the single proof path under images and 0 under position, so it
        // opens on that one image.
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());//图片路径集合
        map.put("position", 0);//放大的图片位置
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

    /**
     * Runs from loadData and relies on binding from initView; the handlers read orderDetail only
     * when tapped.
     */
    private void bindClickListeners() {
        binding.includeSimpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.backButton.setOnClickListener(this::onBackClicked);
        binding.includeOrderContact.callButton.setOnClickListener(this::onCallClicked);
        binding.payImg.setOnClickListener(this::onPayProofClicked);
    }

    /**
     * Same fraction × orderProgressCard width rule as the payment screen, e.g. 600 × "0.5" gives 300 px;
     * before layout the width is 0.
     */
    private void updateProgressBars() {
        LogUtils.logError("setProgress: getCompletedPercent-" + orderDetail.getCompletedPercent() + " getHaveInHandPercent-" + orderDetail.getHaveInHandPercent() + " getIncompletePercent-" + orderDetail.getIncompletePercent());
        // Example: a 400 px card with 0.25, 0.25 and 0.5 gives 100, 100 and 200 px;
        // Float.parseFloat throws on a null or non-numeric string, and the int cast drops any
        // fraction of a pixel.
        int cardWidth = binding.includeOrderTradingInfo.orderProgressCard.getWidth();
        int completedWidth = (int) (cardWidth * (Float.parseFloat(orderDetail.getCompletedPercent())));
        int underwayWidth = (int) (cardWidth * (Float.parseFloat(orderDetail.getHaveInHandPercent())));
        int unfinishedWidth = (int) (cardWidth * (Float.parseFloat(orderDetail.getIncompletePercent())));
        // Only the width on the existing params changes; setLayoutParams makes the view lay out
        // again with it.
        LinearLayoutCompat.LayoutParams completedParams = (LinearLayoutCompat.LayoutParams) binding.includeOrderTradingInfo.completedProgressView.getLayoutParams();
        completedParams.width = completedWidth;
        binding.includeOrderTradingInfo.completedProgressView.setLayoutParams(completedParams);
        LinearLayoutCompat.LayoutParams underwayParams = (LinearLayoutCompat.LayoutParams) binding.includeOrderTradingInfo.underwayProgressView.getLayoutParams();
        underwayParams.width = underwayWidth;
        binding.includeOrderTradingInfo.underwayProgressView.setLayoutParams(underwayParams);
        LinearLayoutCompat.LayoutParams unfinishedParams = (LinearLayoutCompat.LayoutParams) binding.includeOrderTradingInfo.unfinishedProgressView.getLayoutParams();
        unfinishedParams.width = unfinishedWidth;
        binding.includeOrderTradingInfo.unfinishedProgressView.setLayoutParams(unfinishedParams);
    }


    @Override
    public void loadData() {
        // super.loadData runs before the click listeners are wired.
        super.loadData();
        bindClickListeners();
    }

    @Override
    public void initView() {
        // setContentView inflates the layout and returns its binding; it must run before loadData
        // and onOrderDetailLoaded use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_wait_release);
    }

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        // Calls super first, then binds the detail into the root layout and the three included
        // sections.
        binding.setOrderDetail(orderDetail);
        binding.includeOrderTradingInfo.setMode(orderDetail);
        binding.includeOrderTimeInfo.setMode(orderDetail);
        binding.includeOrderContact.setMode(orderDetail);
        // The release deadline is concatenated into the tip, e.g. a getSellUserReleaseHour of 24
        // puts 24 right before 小时内完成.
        binding.orderTips.setText(
                "需等待对方完成放行，最迟" +
                        orderDetail.getSellUserReleaseHour() +
                        "小时内完成，逾期该单将逾期完成。订单完成后，你将获得该单转换量。");
        // The proof image is loaded from its path string, the same value onPayProofClicked passes
        // to the image browser.
        ImageLoadUtil.loadStringImage(this, binding.payImg, orderDetail.getPayProveImg());
        updateProgressBars();
    }

    /**
     * 拨打电话
     */
    public void callPhone(String number) {
        // The number is saved first; when CALL_PHONE is already granted the dialog opens at once,
        // otherwise only the request is made, under code 12000.
        this.phoneNumber = number;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 12000);
        } else {
            showCallDialog(number);
        }
    }
}
