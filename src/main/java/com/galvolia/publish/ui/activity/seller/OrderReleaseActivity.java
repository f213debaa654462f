/*
 * Shows an order waiting for the seller to release it. The order detail fills the views, and from
 * this screen the seller can confirm the release with a password, lodge a complaint, call the
 * other party or view the payment proof. initView creates the data binding that the other methods
 * use. loadData wires the click handlers and a close-event listener, and onOrderDetailLoaded binds
 * the order fields and starts the countdown. A successful release, an ended countdown, or a
 * "CLOSE_ORDER_RELEASE" event posted by OrderSellerComplaintActivity each finish the screen.
 */
package com.galvolia.publish.ui.activity.seller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderReleaseBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseViewModel;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path = "/order/orderReleaseActivity")
public class OrderReleaseActivity extends BaseOrderDetailActivity {
    /**
     * Assigned in initView and read by every other method, so initView must have run before
     * loadData or onOrderDetailLoaded touch it.
     */
    private ActivityOrderReleaseBinding binding;
    /**
     * Saved by callPhone so the number survives the permission prompt; it is the number the call
     * intent actually dials.
     */
    private String phoneNumber;
    /**
     * Kept so the release callbacks can dismiss the dialog that supplied the password; replaced
     * each time the dialog is opened.
     */
    private SafePasswordDialog safePasswordDialog;

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        binding.orderHeadInfo.setMode(orderDetail);
        binding.orderTimeInfo.setMode(orderDetail);
        // Only the first entry of the order's detail list feeds the payment block, so the list
        // must hold at least one item.
        binding.sellerPayInfo.setBean(orderDetail.getOrderDetailsVOS().get(0));
        binding.orderContact.setMode(orderDetail);
        // Joins amount and quantity into one label: an amount of 100 and a demand of 5 give
        // "100CNY；5个".
        binding.totalPriceAndNumber.setText(orderDetail.getTotalAmount() + "CNY；" + orderDetail.getTotalDemandNum() + "个");
        ImageLoadUtil.loadStringImage(this, binding.payImg, orderDetail.getPayProveImg());
        // Runs here rather than in loadData because it reads the countdown value from the order
        // detail that has just loaded.
        startCountdown();
    }

    private void initClickListeners() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        binding.orderContact.callLayout.setOnClickListener(this::onCallClick);
        binding.payImg.setOnClickListener(this::onPayProveImageClick);
        binding.actionComplaint.setOnClickListener(this::onComplaintClick);
        binding.actionConfirm.setOnClickListener(this::onConvertClick);
    }

    /**
     * Takes one of three paths from the countdown value. Above 3, it runs the visible countdown
     * and leaves 3000 ms after it ends. From 1 to 3, it skips the countdown and leaves after 3000
     * ms. At 0 or below, or when the value is empty, it does nothing. For example, "10" starts a
     * countdown of 10, "3" and "2" only schedule the delayed exit, and "0" leaves the screen open.
     */
    private void startCountdown() {
        if (!orderDetail.getBeOverdueDropStarCountdown().isEmpty()) {
            // A non-empty value is read as a whole number, then compared against 3 to choose
            // between the two paths below.
            int beOverdueDropStarCountdown = Integer.parseInt(orderDetail.getBeOverdueDropStarCountdown());
            if (beOverdueDropStarCountdown > 3) {
                binding.orderHeadInfo.countdownLayout.startTime(beOverdueDropStarCountdown);
                binding.orderHeadInfo.countdownLayout.setBlackTimeViewListener(new TimeRunBlackLinearLayout.OnBlackTimeViewListener() {
                    @Override
                    public void onTimeStart() {

                    }

                    @Override
                    public void onTimeEnd() {
                        // Waits 3000 ms after the countdown ends before navigating away and
                        // finishing, unless the screen was left in the meantime.
                        binding.orderHeadInfo.countdownLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Guards against a screen that is already closing, for instance
                                // after a release or a close event, so it does not navigate again.
                                if (isFinishing()) return;
                                navigate(5, "", "已完成转出");
                                finish();
                            }
                        }, 3000L);

                    }
                });
            } else if (beOverdueDropStarCountdown > 0 && beOverdueDropStarCountdown <= 3) {
                // Short counts are not displayed; the screen leaves after the same 3000 ms delay
                // used when a longer countdown ends.
                binding.orderHeadInfo.countdownLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same guard as in the countdown path: nothing happens if the screen is
                        // already finishing.
                        if (isFinishing()) return;
                        navigate(5, "", "已完成转出");
                        finish();
                    }
                }, 3000L);
            }
        }
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 确定转换
     */
    private void onConvertClick(View view) {
        // No request goes out here; the release is sent only after the password dialog passes a
        // password to submitConvertPassword.
        showSafePasswordDialog();
    }

    /**
     * 确定转换
     */
    private void submitConvertPassword(String password) {
        // Sends the order id and the entered password as key/value pairs matched by position. Both
        // outcomes dismiss the password dialog. Success navigates with code 5 and finishes;
        // failure keeps the screen open and shows the server's message.
        mViewModel.confirmRelease(this,
                new String[]{"id", "convertPassword"},
                new String[]{orderDetail.getId(), password},
                new BaseViewModel.HandleDataCallBack() {
                    @Override
                    public void ok(Object msg) {
                        safePasswordDialog.dismiss();
                        navigate(5, "", "已完成转出");
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        safePasswordDialog.dismiss();
                        ToastUtils.showShort(OrderReleaseActivity.this, msg);
                    }
                });
    }

    private void onCallClick(View view) {
        // Uses the mobile number from the order detail and goes through the permission check in
        // callPhone.
        callPhone(orderDetail.getMobile());
    }

    /**
     * 查看图片
     */
    private void onPayProveImageClick(View view) {
        // An empty proof string means there is no image to browse, so the tap is ignored.
        if (orderDetail.getPayProveImg().isEmpty()) {
            return;
        }
        // Opens the shared image browser at its first image, passing the proof string under
        // "images" and start index 0.
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

    /**
     * 申诉
     */
    private void onComplaintClick(View view) {
        // Asks for confirmation first. Only the continue button moves on, with code 9; cancel just
        // closes the dialog. This screen stays open and is closed later by the
        // "CLOSE_ORDER_RELEASE" event that OrderSellerComplaintActivity posts after a successful
        // complaint.
        new CommitBaseDialog().showSimple(activity,
                "确认申诉",
                "1.提交申诉后，请保持电话畅通;\n2." +
                        "若未收或少收应收额度，可走申诉通道，申诉期间不可参与驿站转换等服务;\n3." +
                        "提交申诉后，驿站将介入调查,并在3个工作日内处理；\n" +
                        "4.若经发现为恶意申诉，驿站将根据情况限制服务或冻结账号。",
                "继续", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        navigate(9, "", "");
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * The dialog shows the phone argument while the intent dials the phoneNumber field; callPhone
     * sets both to the same value before this runs.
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
                        // ACTION_CALL dials at once without opening the dialer, which is why
                        // callPhone checks the CALL_PHONE permission before this dialog can
                        // appear.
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

    /**
     * 显示确认转换出弹窗
     */
    private void showSafePasswordDialog() {
        // Each tap builds a new dialog and overwrites the field; the method reference receives the
        // entered password.
        safePasswordDialog = new SafePasswordDialog()
                .show(activity, this::submitConvertPassword);
    }

    private void observeCloseEvent() {
        // The observer is tied to this activity's lifecycle and receives every IntentEvent posted
        // on the bus, so only the content string decides which events close the screen.
        LiveEventBus.get(IntentEvent.class).observe(this, new Observer<IntentEvent>() {
            @Override
            public void onChanged(@Nullable IntentEvent intentEvent) {
                if (intentEvent.content.equals("CLOSE_ORDER_RELEASE")) {
                    finish();
                }
            }
        });
    }

    /**
     * 拨打电话（未授权时申请权限，否则弹出拨打确认框）
     */
    public void callPhone(String phoneNum) {
        // Stored before the permission check so onRequestPermissionsResult can still show the
        // dialog for this number once the system prompt returns.
        this.phoneNumber = phoneNum;

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 12000);
        } else {
            showCallDialog(phoneNum);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on code 12000, the code callPhone uses, and only when the first result is a
        // grant; a denial leaves the screen without a dialog.
        if (requestCode == 12000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCallDialog(phoneNumber);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Handlers are installed after the base class loads data; they read orderDetail only when
        // tapped.
        initClickListeners();
        observeCloseEvent();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_release);
    }
}
