/*
 * Lets the buyer file an appeal on an order with a typed reason and one proof image. The picker
 * callback stores the chosen image's local path in imagePath. On submit, the reason and that path
 * are checked, the file is uploaded, and the uploaded result's data is sent with the order id
 * through submitUserAppeal. On success it posts a CLOSE_ORDER_PAY event, calls
 * BaseOrderDetailActivity.navigate(10, "", "") and finishes. Opening the gallery is gated on the
 * storage-write permission, which is requested with code 12345 and checked again in
 * onRequestPermissionsResult.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obriren.core.base.BaseViewModel;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;

import java.io.File;
import java.util.List;

/**
 * 购买方的申诉界面
 */
@Route(path = "/order/orderBuyerComplaintActivity")
public class OrderBuyerComplaintActivity extends BaseOrderDetailActivity {
    private ActivityOrderBuyerComplaintBinding binding;
    /**
     * Null until MyResultCallBack stores a pick; each new pick overwrites it, and a cancelled or
     * empty pick leaves it unchanged.
     */
    private String imagePath;

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_complaint);
    }

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        // 转出方信息
        binding.buyerInfo.setOrderDetail(orderDetail);
    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        binding.simpleTitle.titleText.setText("申诉");
        binding.simpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.simpleTitle.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        binding.actionUploadImg.setOnClickListener(this::onSelectImageClick);
        binding.actionCommit.setOnClickListener(this::onSubmitClick);
        // The counter shows the trimmed length over 100. For example, "  ab " shows "2/100". The
        // watcher only displays the count and does not itself limit input.
        binding.inputReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String reason = binding.inputReason.getText().toString().trim();
                binding.wordsNumber.setText(reason.length() + "/100");
            }
        });
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * 选择图片
     */
    private void onSelectImageClick(View v) {
        checkPermissionAndOpenGallery();
    }

    /**
     * On API 23 and above the permission is checked at runtime. Below that, the gallery opens
     * directly. A SecurityException is only printed, so nothing opens in that case.
     */
    public void checkPermissionAndOpenGallery() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives later in onRequestPermissionsResult under the same 12345
                    // code; this call does not open the gallery itself.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);
                } else {
                    openGallery();
                }
            } else {
                openGallery();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Opens a single-choice image picker with compression, a camera entry and preview.
        // isReturnEmpty(true) lets an empty result reach MyResultCallBack.onResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .isWeChatStyle(true)
            .isCompress(true)
            .imageSpanCount(4)
            .isReturnEmpty(true)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isPreviewImage(true)
            .forResult(new MyResultCallBack());
    }

    /**
     * 提交数据
     */
    private void onSubmitClick(View v) {
        submitComplaint();
    }

    /**
     * 申请申诉
     */
    private void submitComplaint() {
        // The checks run in order: reason, then image path, then file existence. The first failure
        // shows a toast and returns before any network call.
        String description = binding.inputReason.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showShort(this, "请输入申诉理由");
            return;
        }
        if (imagePath == null || "".equals(imagePath)) {
            ToastUtils.showShort(this, "请上传申诉凭证");
            return;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtils.showShort(this, "图片文件不存在");
            return;
        }
        // 申诉图片上传
        uploadImage(file, new OnCompleteListener() {
            @Override
            public void onComplete(Object data) {
                // A null result means the upload failed, and uploadImage has already shown a
                // toast, so nothing more happens.
                if (data != null) {
                    // The cast holds because uploadImage only passes a StringMode or null.
                    // getData() of the upload response becomes the problemImg value.
                    StringMode mode = (StringMode) data;
                    // 申诉提交
                    mViewModel.submitUserAppeal(activity, new String[]{"id", "description", "problemImg"},
                            new String[]{BaseOrderDetailActivity.orderId, description, mode.getData()}, new BaseViewModel.HandleDataCallBack() {
                                @Override
                                public void ok(Object data) {
                                    // 关闭订单支付界面
                                    LiveEventBus.get(IntentEvent.class).post(new IntentEvent("CLOSE_ORDER_PAY"));
                                    // After the event is posted, navigate is called and this
                                    // activity finishes, so Back does not return to the submitted
                                    // form.
                                    BaseOrderDetailActivity.navigate(10, "", "");
                                    finish();
                                }

                                @Override
                                public void error(String errorMsg) {
                                    // On failure the form keeps its text and imagePath, so
                                    // submitting again uploads the image again.
                                    ToastUtils.showShort(OrderBuyerComplaintActivity.this, errorMsg);
                                }
                            });
                }
            }
        });
    }

    /**
     * 上传图片并显示
     */
    private void uploadImage(File file, final OnCompleteListener listener) {
        // Uploads the file and calls the listener once on each path: with the parsed StringMode on
        // success, or with null on a bad response or an error. dismissCustomDialog runs before the
        // listener in both branches.
        new HttpUtil(activity).url("/hqyz-config/common/upload/image")
                .files(file)
                .upload(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String retData, String url) {
                        dismissCustomDialog();
                        LogUtils.logError("上传图片=" + retData);
                        // A null parse result or null data is treated like a failed upload.
                        StringMode result = GsonUtil.fromJson(retData, StringMode.class);
                        if (result != null && result.getData() != null)
                            listener.onComplete(result);
                        else {
                            ToastUtils.showShort(activity, "图片上传失败！");
                            listener.onComplete(null);
                        }
                    }

                    @Override
                    public void error(String msg, String url) {
                        dismissCustomDialog();
                        ToastUtils.showShort(activity, msg);
                        LogUtils.logError("上传图片error=" + msg);
                        listener.onComplete(null);
                    }
                });
    }

    // 获取成功再进行文件的其他操作
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 12345 为在request code 自定
        if (requestCode == 12345 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //打开相册
            checkPermissionAndOpenGallery();
        }
    }

    /**
     * Decides which of the picked media's paths becomes imagePath and shows it in the upload
     * button.
     */
    private class MyResultCallBack implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first item is used, matching the single-selection mode.
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                // 裁剪过
                if (media.isCut() && !media.isCompressed()) {
                    // Cropped but not compressed uses the crop path. Compressed, with or without
                    // cropping, uses the compress path. Neither uses the real path.
                    imagePath = media.getCutPath();
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                        imagePath = media.getCompressPath();
                    } else {
                        // 原图地址
                        imagePath = media.getRealPath();
                    }
                }
                if (PictureMimeType.isContent(imagePath)
                        && !media.isCut() && !media.isCompressed()) {
                    // 比如 content://media/external/images/media/2162
                    ImageLoadUtil.loadUriImage(activity, binding.actionUploadImg, Uri.parse(imagePath));
                } else {
                    ImageLoadUtil.loadStringImage(activity, binding.actionUploadImg, imagePath);
                }
            }
        }

        /**
         * Cancelling keeps whatever image was picked before.
         */
        @Override
        public void onCancel() {
        }
    }
}
