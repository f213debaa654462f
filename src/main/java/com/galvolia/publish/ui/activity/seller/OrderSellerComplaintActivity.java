/*
 * Lets the seller file a complaint against an order. It shows the order and payment proof, counts
 * the typed reason, and sends the reason with the order id and the proof image to the server. On
 * success it posts "CLOSE_ORDER_RELEASE", which OrderReleaseActivity observes to finish itself,
 * then navigates with code 17 and finishes. Setup runs in loadData; order fields are bound in
 * onOrderDetailLoaded.
 */
package com.galvolia.publish.ui.activity.seller;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.base.BaseViewModel;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path = "/order/orderSellerComplaintActivity")
public class OrderSellerComplaintActivity extends BaseOrderDetailActivity {
    private ActivityOrderSellerComplaintBinding binding;

    @Override
    public void onOrderDetailLoaded() {
        super.onOrderDetailLoaded();
        binding.setMode(orderDetail);
        binding.sellerInfoInclude.setMode(orderDetail);
        // Only the first detail entry feeds the payment block, so the list must hold at least one
        // item.
        binding.payInfoInclude.setBean(orderDetail.getOrderDetailsVOS().get(0));
        ImageLoadUtil.loadStringImage(this, binding.payImage, orderDetail.getPayProveImg());
    }

    private void setupViews() {
        binding.simpleTitleInclude.titleText.setText("申诉");
        binding.simpleTitleInclude.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.simpleTitleInclude.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
        binding.simpleTitleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitleInclude.backButton.setOnClickListener(this::onBackClick);
        binding.actionCommitButton.setOnClickListener(this::onSubmitClick);
        binding.inputReasonEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field and trims it, so the count ignores leading and trailing spaces:
                // typing "  abc " shows "3/100".
                String reason = binding.inputReasonEdit.getText().toString().trim();
                binding.wordsNumberText.setText(reason.length() + "/100");
            }
        });
        binding.payImage.setOnClickListener(this::onPayProveImageClick);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onSubmitClick(View view) {
        submitComplaint();
    }

    /**
     * 查看图片
     */
    private void onPayProveImageClick(View view) {
        // An empty proof string means there is nothing to browse, so the tap does nothing.
        if (orderDetail.getPayProveImg().isEmpty()) {
            return;
        }
        // Opens the shared image browser on the proof string, starting at index 0.
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

    /**
     * 提交申诉
     */
    private void submitComplaint() {
        // Trimming makes a reason of only spaces count as empty, so it is rejected with a toast
        // before any request is made.
        String reason = binding.inputReasonEdit.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort(this, "请输入申诉理由");
            return;
        }
        // Keys and values pair up by position. The id is the base class's orderId field rather
        // than orderDetail's id, and problemImg reuses the payment proof string. On failure the
        // screen stays open with the typed reason intact.
        mViewModel.submitUserAppeal(this,
                new String[]{"id", "description", "problemImg"},
                new String[]{orderId, reason, orderDetail.getPayProveImg()},
                new BaseViewModel.HandleDataCallBack() {
                    @Override
                    public void ok(Object msg) {
                        // Posted before this screen finishes so that an open release screen closes
                        // too, and going back does not return to it.
                        LiveEventBus.get(IntentEvent.class).post(new IntentEvent("CLOSE_ORDER_RELEASE"));
                        navigate(17, "", "");
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.showShort(OrderSellerComplaintActivity.this, msg);
                    }
                });
    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_complaint);
    }
}
