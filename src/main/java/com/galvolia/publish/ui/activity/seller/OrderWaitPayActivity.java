/*
 * Shows a seller's order while the buyer still has to pay. It binds the order, timeline and
 * contact blocks, writes a tip containing the payment deadline in hours taken from the detail, and
 * places a fixed waiting icon where the payment proof would go. Tapping the contact row calls the
 * buyer after a call-permission check. Click handlers are set in loadData; order fields are filled
 * in onOrderDetailLoaded.
 */
package com.galvolia.publish.ui.activity.seller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderWaitPayBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.ui.dialog.CommitBaseDialog;

@Route(path = "/order/orderWaitPayActivity")
public class OrderWaitPayActivity extends BaseOrderDetailActivity {
    /**
     * Assigned in initView; the other methods reach the views through it.
     */
    private ActivityOrderWaitPayBinding binding;
    /**
     * Set by callPhone before any dialog opens; the call intent dials this value, not the dialog's
     * argument.
     */
    private String phoneNumber;

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        binding.timeInfoInclude.setMode(orderDetail);
        binding.contactInclude.setMode(orderDetail);
        // The deadline from the detail is inserted into the tip: a value of 2 reads
        // "...最迟2小时内完成...".
        binding.orderTips.setText("需等待对方付款，最迟" + orderDetail.getAcquisitionUserConfirmPayHour() + "小时内完成，逾期该单将取消；逾期取消后，将返回你未完成的转出量。");
        // A fixed icon fills the payment image slot instead of a loaded proof image.
        binding.payImgInclude.payImg.setImageResource(R.mipmap.order_wait_pay_icon);
    }

    private void setupViews() {
        binding.simpleTitleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitleInclude.backButton.setOnClickListener(this::onBackClick);
        binding.contactInclude.callLayout.setOnClickListener(this::onCallClick);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onCallClick(View view) {
        callPhone(orderDetail.getMobile());
    }

    /**
     * The dialog displays the phone argument, but confirming dials the phoneNumber field that
     * callPhone stored just before.
     */
    private void showCallDialog(String phone) {
        new CommitBaseDialog().showSimple(activity,
                "拨打电话",
                phone,
                "拨打", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // ACTION_CALL places the call directly, which needs the CALL_PHONE
                        // permission that callPhone checks first.
                        intent.setData(Uri.parse("tel:" + phoneNumber));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 拨打电话（未授权时申请权限，否则弹出拨打确认框）
     */
    public void callPhone(String phoneNum) {
        this.phoneNumber = phoneNum;

        // Without CALL_PHONE, it only asks for the permission with request code 12000 and shows no
        // dialog during this call. With the permission granted, it opens the confirm dialog.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 12000);
        } else {
            showCallDialog(phoneNum);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_wait_pay);
    }
}
