/*
 * Drives a buyer's order payment screen: it binds the inherited orderDetail into data-bound
 * layouts, sizes three progress bars from percent strings and runs an overdue countdown that
 * leaves the screen through navigate with 6. The buyer picks one image through PictureSelector
 * once storage and camera permissions are held; MyResultCallBack stores it in imagePath and
 * previews it. The confirm button then uploads that file, asks for a password in
 * SafePasswordDialog and submits the id, the uploaded image value and the password through
 * mViewModel. Calling the contact goes through callPhone, which stores phoneNumber so the
 * permission callback can reuse it, and a LiveEventBus IntentEvent with content CLOSE_ORDER_PAY
 * finishes the screen.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderPayBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseViewModel;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;

import java.io.File;
import java.util.List;

/**
 * Registers this screen under an ARouter path, so other code can open it by that string rather
 * than by class.
 */
@Route(path = "/order/orderPayActivity")
public class OrderPayActivity extends BaseOrderDetailActivity {
    /**
     * Assigned in initView; every view access below goes through it, so initView must have run
     * before loadData or onOrderDetailLoaded touch any views.
     */
    private ActivityOrderPayBinding binding;
    /**
     * Kept as a field because the submit callbacks dismiss it after the server answers, on both ok
     * and error.
     */
    private SafePasswordDialog passwordDialog;
    /**
     * Set by callPhone before the permission check, so the number survives the round trip through
     * onRequestPermissionsResult and is the value showCallDialog dials.
     */
    private String phoneNumber;
    /**
     * Local path of the chosen proof image, written by MyResultCallBack and read by
     * uploadPaymentProof; it stays null until a pick succeeds, and a cancelled pick keeps the
     * previous value.
     */
    private String imagePath;

    /**
     * 显示拨打电话确认弹窗
     *
     * @param number 电话号码
     */
    private void showCallDialog(String number) {
        // The dialog displays the number argument, while the call intent below dials the
        // phoneNumber field; both hold the same value because callPhone stores it before either
        // path reaches here.
        new CommitBaseDialog().showSimple(activity, "拨打电话", number, "拨打", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                // 跳转到拨打电话界面
                Intent intent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer and needs the
                // CALL_PHONE permission, which callPhone checks before this dialog can appear.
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
     * 上传 支付图片
     */
    private void uploadPaymentProof() {
        // A null or empty path means nothing has been picked yet, so the method stops with a toast
        // and makes no network call.
        if (imagePath == null || "".equals(imagePath)) {
            ToastUtils.showShort(OrderPayActivity.this, "请上传付款凭证");
            return;
        }
        File proveImg = new File(imagePath);
        // A path that no longer names an existing file stops here with a toast instead of reaching
        // uploadImage.
        if (!proveImg.exists()) {
            ToastUtils.showShort(OrderPayActivity.this, "图片文件不存在");
            return;
        }
        // uploadImage calls this listener once per upload: with a StringMode whose data is
        // non-null on success, or with null after any failure, having already shown its own toast.
        uploadImage(proveImg, new OnCompleteListener() {
            @Override
            public void onComplete(Object data) {
                dismissCustomDialog();
                // A null result ends the chain here; tapping confirm again restarts it from the
                // path check.
                if (data != null) {
                    StringMode stringMode = (StringMode) data;
                    // The password is asked for only after the upload succeeded, so every
                    // submission carries an uploaded image value.
                    passwordDialog = new SafePasswordDialog().show(activity, password -> {
                        submitProof(stringMode, password);
                    });
                }
            }

            private void submitProof(StringMode stringMode, String password) {
                // Keys and values are parallel arrays matched by index: id takes the order's id,
                // payProveImg the data string returned by the upload, and convertPassword the
                // typed password.
                mViewModel.submitCompletePayment(activity, new String[]{"id", "payProveImg", "convertPassword"}, new String[]{orderDetail.getId(), stringMode.getData(), password}, new BaseViewModel.HandleDataCallBack() {
                    @Override
                    public void error(String error) {
                        ToastUtils.showShort(OrderPayActivity.this, error);
                        // On error the password dialog closes and the buyer stays on this screen;
                        // the next confirm tap runs the whole upload-then-password sequence again.
                        passwordDialog.dismiss();
                    }

                    @Override
                    public void ok(Object data) {
                        // On success the dialog closes, navigate is called with 2 and two empty
                        // strings, and finish removes this screen so back does not return to the
                        // payment form.
                        passwordDialog.dismiss();
                        BaseOrderDetailActivity.navigate(2, "", "");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 复制账户号码
     */
    private void copyAccountNo() {
        // Copies the account number of the first entry in getOrderDetailsVOS, the same entry
        // onOrderDetailLoaded binds into buyerPayInfo; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", orderDetail.getOrderDetailsVOS().get(0).getUserAcctNo());
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
        ToastUtils.showShort(OrderPayActivity.this, "复制成功");
    }

    /**
     * 订阅关闭页面的消息，关闭界面
     */
    private void observeCloseEvent() {
        // The observer is tied to this activity's lifecycle; only an event whose content equals
        // CLOSE_ORDER_PAY exactly finishes the screen, and any other content is ignored.
        LiveEventBus.get(IntentEvent.class).observe(this, new Observer<IntentEvent>() {
                    @Override
                    public void onChanged(@Nullable IntentEvent intentEvent) {
                        if (intentEvent.content.equals("CLOSE_ORDER_PAY")) {
                            finish();
                        }
                    }
                }
        );
    }

    // ===== 按钮点击事件 =====

    private void onBackClicked(View v) {
        goBack();
    }

    /**
     * Tapping the image slot goes through the permission check rather than opening the picker
     * directly; the picker opens once all three permissions are held.
     */
    private void onUploadImageClicked(View v) {
        requestStoragePermission();
    }

    /**
     * Passes the order's mobile number to callPhone, which chooses between requesting permission
     * and showing the call dialog.
     */
    private void onCallClicked(View v) {
        callPhone(orderDetail.getMobile());
    }

    private void onCopyClicked(View v) {
        copyAccountNo();
    }

    /**
     * The appeal first shows a confirmation dialog with the appeal terms; only the confirm button
     * leads on, calling navigate with 8, while cancel just closes it.
     */
    private void onAppealClicked(View v) {
        new CommitBaseDialog().showSimple(activity, "确认申诉", "1.提交申诉后，请保持电话畅通;\n2.若发现账户支付宝信息无效或异常，可走申诉通道，申诉期间不可参与驿站转换等服务;\n3.提交申诉后，驿站将介入调查,并在3个工作日内处理；\n4.若经发现为恶意申诉，驿站将根据情况限制服务或冻结账号。", "继续", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                BaseOrderDetailActivity.navigate(8, "", "");
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The confirm button starts the upload, password and submit chain in uploadPaymentProof.
     */
    private void onUploadProofClicked(View v) {
        uploadPaymentProof();
    }

    /**
     * 打开图片库 选择图片。
     */
    private void openImagePicker() {
        // 进入相册
        PictureSelector.create(OrderPayActivity.this)
                .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true).maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .isCompress(true)// 是否压缩 true or false
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isEnableCrop(false)//是否开启剪切功能
                .circleDimmedLayer(false)//是否开启圆形裁剪
                .showCropFrame(false)//是否开启矩形裁剪的框框
                .showCropGrid(false)//是否显示裁剪网格
                .rotateEnabled(false)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .forResult(new MyResultCallBack());//结果回调
    }

    /**
     * Runs from loadData and needs binding from initView; the handlers read orderDetail only when
     * tapped, so they depend on the detail being set by then.
     */
    private void bindClickListeners() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClicked);
        binding.orderUpload.uploadImageView.setOnClickListener(this::onUploadImageClicked);
        binding.orderContact.callButton.setOnClickListener(this::onCallClicked);
        binding.buyerPayInfo.copyButton.setOnClickListener(this::onCopyClicked);
        binding.actionComplaint.setOnClickListener(this::onAppealClicked);
        binding.actionConfirm.setOnClickListener(this::onUploadProofClicked);
    }

    /**
     * Each percent string is a fraction of orderProgressCard's width, e.g. width 600 and "0.25" gives 150
     * px; the int cast truncates, so 600 × 0.333 gives 199. getWidth is 0 before layout, and then
     * all bars get 0. A null or non-numeric string throws.
     */
    private void updateProgressBars() {
        LogUtils.logError("setProgress: getCompletedPercent-" + orderDetail.getCompletedPercent() + " getHaveInHandPercent-" + orderDetail.getHaveInHandPercent() + " getIncompletePercent-" + orderDetail.getIncompletePercent());
        int cardWidth = binding.orderTradingInfo.orderProgressCard.getWidth();
        // Example: cardWidth 600 with completed 0.5, in progress 0.3 and incomplete 0.2 gives 300,
        // 180 and 120 px, which roughly fill the card when the three fractions sum to 1.
        int completedWidth = (int) (cardWidth * (Float.parseFloat(orderDetail.getCompletedPercent())));
        int underwayWidth = (int) (cardWidth * (Float.parseFloat(orderDetail.getHaveInHandPercent())));
        int unfinishedWidth = (int) (cardWidth * (Float.parseFloat(orderDetail.getIncompletePercent())));
        // Each bar keeps its existing params and only the width changes; setLayoutParams is what
        // makes the view lay out again with the new width, and the cast requires a
        // LinearLayoutCompat parent.
        LinearLayoutCompat.LayoutParams completedParams = (LinearLayoutCompat.LayoutParams) binding.orderTradingInfo.completedProgressView.getLayoutParams();
        completedParams.width = completedWidth;
        binding.orderTradingInfo.completedProgressView.setLayoutParams(completedParams);
        LinearLayoutCompat.LayoutParams underwayParams = (LinearLayoutCompat.LayoutParams) binding.orderTradingInfo.underwayProgressView.getLayoutParams();
        underwayParams.width = underwayWidth;
        binding.orderTradingInfo.underwayProgressView.setLayoutParams(underwayParams);
        LinearLayoutCompat.LayoutParams unfinishedParams = (LinearLayoutCompat.LayoutParams) binding.orderTradingInfo.unfinishedProgressView.getLayoutParams();
        unfinishedParams.width = unfinishedWidth;
        binding.orderTradingInfo.unfinishedProgressView.setLayoutParams(unfinishedParams);
    }

    private void startCountdown() {
        // An empty countdown string skips everything; a non-numeric one makes parseInt throw
        // NumberFormatException, and the parsed value is handed to startTime unchanged.
        if (!orderDetail.getBeOverdueDropStarCountdown().isEmpty()) {
            int countdownSeconds = Integer.parseInt(orderDetail.getBeOverdueDropStarCountdown());
            // Above 3 the visible timer runs and the 3000 ms delayed exit starts when it ends,
            // e.g. 10 runs the whole timer then waits 3 s; from 1 to 3 the timer is skipped and
            // only the 3 s wait runs; 0 or below does nothing and leaves the screen open.
            if (countdownSeconds > 3) {
                binding.timeRunView.startTime(countdownSeconds);
                binding.timeRunView.setBlackTimeViewListener(new TimeRunBlackLinearLayout.OnBlackTimeViewListener() {
                    @Override
                    public void onTimeStart() {
                    }

                    @Override
                    public void onTimeEnd() {
                        // postDelayed on the timer view runs the Runnable on the main thread after
                        // 3000 ms; it calls navigate with 6 and the 逾期取消 text, then finishes this
                        // screen.
                        binding.timeRunView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BaseOrderDetailActivity.navigate(6, "", "逾期取消");
                                finish();
                            }
                        }, 3000L);
                    }
                });
            } else if (countdownSeconds > 0 && countdownSeconds <= 3) {
                binding.timeRunView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseOrderDetailActivity.navigate(6, "", "逾期取消");
                        finish();
                    }
                }, 3000L);
            }
        }
    }

    /**
     * 上传图片
     *
     * @param imageFile
     * @param listener
     */
    private void uploadImage(File imageFile, OnCompleteListener listener) {
        // The progress dialog shown here is dismissed in both callbacks below before the listener
        // is called.
        showCustomDialog();
        // Sends the file to the upload endpoint; the response JSON is parsed into StringMode,
        // whose data is the value later submitted as payProveImg.
        new HttpUtil(activity).url("/hqyz-config/common/upload/image").files(imageFile).upload(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String url) {
                dismissCustomDialog();
                LogUtils.logError("上传图片=" + result);
                StringMode resultData = GsonUtil.fromJson(result, StringMode.class);
                // A null StringMode and a null data field both count as failure: the user sees a
                // toast and the listener gets null, the same outcome as a network error.
                if (resultData != null && resultData.getData() != null) {
                    listener.onComplete(resultData);
                } else {
                    ToastUtils.showShort(activity, "图片上传失败！");
                    listener.onComplete(null);
                }
            }

            @Override
            public void error(String error, String url) {
                dismissCustomDialog();
                ToastUtils.showShort(activity, error);
                LogUtils.logError("上传图片error=" + error);
                listener.onComplete(null);
            }
        });
    }

    @Override
    public void loadData() {
        // super.loadData runs first, then the click listeners and the close-event subscription are
        // set up.
        super.loadData();
        bindClickListeners();
        observeCloseEvent();
    }

    @Override
    public void initView() {
        // setContentView inflates the layout, installs it as the activity content and returns the
        // binding every other method uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay);
    }

    @Override
    public void onOrderDetailLoaded() {
        // Calls super first, then pushes the loaded detail into the root layout and each included
        // section; buyerPayInfo receives only the first order detail entry.
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        binding.orderTradingInfo.setMode(orderDetail);
        binding.orderTimeInfo.setMode(orderDetail);
        binding.buyerPayInfo.setItem(orderDetail.getOrderDetailsVOS().get(0));
        binding.orderContact.setMode(orderDetail);
        // The copy row is made visible on this screen so the payee account can be copied through
        // copyAccountNo.
        binding.buyerPayInfo.copyLayout.setVisibility(View.VISIBLE);
        updateProgressBars();
        // Every detail load calls startCountdown again with the freshly loaded countdown value.
        startCountdown();
    }

    /**
     * 检查存储和相机权限，已授权则打开相册，否则申请权限
     */
    public void requestStoragePermission() {
        try {
            // Below Android 6.0 (API 23) permissions are granted at install time, so the picker
            // opens with no runtime check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int writeStorageCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int readStorageCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                int cameraCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
                // All three permissions are requested together if any one is missing, e.g. storage
                // granted but camera denied still requests all three; the answer arrives in
                // onRequestPermissionsResult under code 12345.
                if (writeStorageCheck != PackageManager.PERMISSION_GRANTED || readStorageCheck != PackageManager.PERMISSION_GRANTED || cameraCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            12345);
                } else {
                    openImagePicker();
                }
            } else {
                openImagePicker();
            }
        } catch (SecurityException exception) {

        }
    }

    /**
     * 拨打电话
     */
    public void callPhone(String number) {
        // The number is stored before the check because the request path reaches showCallDialog
        // later through onRequestPermissionsResult under code 12000, which reads this field.
        this.phoneNumber = number;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 12000);
        } else {
            showCallDialog(number);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-runs the whole check only when all three were granted, so a denial is not asked again
        // and the picker opens only when all three are granted.
        boolean granted = grantResults.length > 0;
        // granted starts false for an empty result array, which Android delivers when the request
        // is interrupted; each entry is then ANDed in, e.g. GRANTED, DENIED, GRANTED gives false.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Code 12345 comes from requestStoragePermission and 12000 from callPhone; any other code
        // gets no further handling here.
        if (requestCode == 12345) {
            if (granted) {
                requestStoragePermission();
            }
        } else if (requestCode == 12000 && granted) {
            showCallDialog(phoneNumber);
        }
    }

    /**
     * Receives the picker's selection; with single mode and maxSelectNum 1 only the first item is
     * used.
     */
    private class MyResultCallBack implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // A null or empty list leaves both imagePath and the preview unchanged.
            if (result != null && result.size() > 0) {
                LocalMedia selectMedia = result.get(0);
                //是否裁剪或压缩
                if (selectMedia.isCut() && !selectMedia.isCompressed()) {
                    //裁剪过
                    imagePath = selectMedia.getCutPath();
                } else if (selectMedia.isCompressed() || (selectMedia.isCut() && selectMedia.isCompressed())) {
                    //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imagePath = selectMedia.getCompressPath();
                } else {
                    //原图
                    imagePath = selectMedia.getRealPath();
                }
                // The stored path follows the processing: cut-only uses the cut path, any
                // compression uses the compressed path, otherwise the real path; an unprocessed
                // path that is a content Uri is loaded as a Uri, every other case as a plain
                // string path.
                if (PictureMimeType.isContent(imagePath) && !selectMedia.isCut() && !selectMedia.isCompressed()) {//类型是否为Uri
                    ImageLoadUtil.loadUriImage(activity, binding.orderUpload.uploadImageView, Uri.parse(imagePath));
                } else {
                    ImageLoadUtil.loadStringImage(activity, binding.orderUpload.uploadImageView, imagePath);
                }
            }
        }

        /**
         * Cancelling keeps any earlier selection in imagePath and its preview.
         */
        @Override
        public void onCancel() {
            //取消
        }
    }
}
