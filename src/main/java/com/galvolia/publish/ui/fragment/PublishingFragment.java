/*
 * Lets the user publish a purchase order from inside a pager: each time the page is selected (or
 * pulled to refresh) it asks the host activity for market info, then enables the three input
 * fields and puts the allowed ranges in their hints. Text watchers clean up the input as it is
 * typed and keep the total price up to date. On submit, validateInput checks the entries against
 * the ranges from marketInfo, then opens a password dialog whose callback runs submitOrder, which
 * posts the order. marketInfo, releaseType and the isUpdating flag are shared by these steps.
 */
package com.galvolia.publish.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentPublishingBinding;
import com.galvolia.ui.mode.MarketInfoMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.OnItemSelectLisenter;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

/**
 * The pager calls onPageSelected through OnFragmentPagerSelect, and that call is what loads the
 * market info.
 */
public class PublishingFragment extends BaseFragment<EmptyViewModel> implements OnFragmentPagerSelect {


    /**
     * Inflated only once in onCreateView and reused if the view is created again, so the fields
     * keep their text and listeners.
     */
    private FragmentPublishingBinding binding;

    public static PublishingFragment newInstance() {
        return new PublishingFragment();
    }

    @Override
    public EmptyViewModel createViewModel() {
       return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    private void onSubmitClick(View view){
        // Submission never posts directly; it has to pass validation and then the password dialog.
        validateInput();
    }

    private void onSelectTypeOne(View view){
        // releaseType is sent as assetsType in submitOrder; this button is the only one that sets
        // it.
        releaseType = 1;
        binding.actionShell.setBackgroundResource(R.drawable.shape_yellow_r92_order_bg);
        binding.actionGoldShell.setBackgroundResource(R.drawable.shape_grey_e9_r92_bg);
    }

    private void onUnopenedClick(View view){
        ToastUtils.showShort(activity,"暂未开放");
    }

    /**
     * Told to select 1 after an order is published successfully.
     */
    private OnItemSelectLisenter onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectLisenter onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onPageUnselected() {

    }

    @Override
    public void onPageSelected() {

        // The fields stay disabled until market info arrives, because both the hints and
        // validation need its limits.
        binding.unitPrice.setEnabled(false);
        binding.number.setEnabled(false);
        binding.minNumber.setEnabled(false);
        ((GetInfoCallBack)  activity).fetchInfo(true, new OnCompleteListener() {
            @Override
            public void onComplete(Object t) {
                // The refresh indicator is stopped even when no info came back; the fields then
                // stay disabled.
                binding.refreshLayout.finishRefresh();
                marketInfo = (MarketInfoMode) t;
                if(marketInfo != null){
                    binding.unitPrice.setEnabled(true);
                    binding.number.setEnabled(true);
                    binding.minNumber.setEnabled(true);

                    binding.unitPrice.setHint("请输入收购单个环球贝的CNY（"+marketInfo.getData().getTransferPrice()+"）");
                    binding.number.setHint("请输入需要收购的环球贝数量（"+marketInfo.getData().getTransferNum()+"）");
                    binding.minNumber.setHint("请输入接受匹配方的最低匹配量（"+ DataUtil.trimZeros(marketInfo.getData().getReceiveMinimumAcquisitionNum())+"的倍数）");
                }
            }
        }) ;
    }

    /**
     * Null until the first fetch completes, and replaced on every page select or refresh.
     */
    private MarketInfoMode marketInfo;
    private void validateInput() {
        // The limits and their messages come from the market info; until it arrives there is nothing to check against.
        if (marketInfo == null) {
            return;
        }
        String priceStr = binding.unitPrice.getText().toString().trim();
        String numStr = binding.number.getText().toString().trim();
        String minNumStr = binding.minNumber.getText().toString().trim();

        // Price and quantity are required; the minimum match quantity is optional.
        if (priceStr.isEmpty()) {
            ToastUtils.showShort(activity, "请输入收购单个环球贝的CNY（"+marketInfo.getData().getTransferPrice()+"）");
            return;
        }

        if (numStr.isEmpty()) {
            ToastUtils.showShort(activity, "请输入需要收购的环球贝数量（"+marketInfo.getData().getTransferNum()+"）");
            return;
        }

        double unitPrice;
        double number;
        double minNumber;

        try {
            unitPrice = Double.parseDouble(priceStr);
            number = Double.parseDouble(numStr);
            // An empty minimum becomes 0, which passes the multiple check (0 % n is 0) and is sent
            // as an empty string.
            minNumber = (minNumStr != null && !"".equals(minNumStr)) ? Double.parseDouble(minNumStr) : 0;

            String  priceLimit = marketInfo.getData().getTransferPrice();
            String  numberLimit = marketInfo.getData().getTransferNum();

            // Limits are "min-max" strings; for example "0.5-2" gives priceMin 0.5 and priceMax 2,
            // so a price of 3 is rejected. A limit that does not split into exactly two parts
            // skips its range check.
            String[] priceLimitArray = priceLimit.split("-");
            String[] numberLimitArray = numberLimit.split("-");
            if(priceLimitArray != null && priceLimitArray.length == 2){
                double priceMax = Double.parseDouble(priceLimitArray[1]);
                double priceMin = Double.parseDouble(priceLimitArray[0]);
                if(unitPrice > priceMax || unitPrice < priceMin){
                    ToastUtils.showShort(activity, "请输入收购单个环球贝的CNY（"+marketInfo.getData().getTransferPrice()+"）");
                    return;
                }
            }

            if(numberLimitArray != null && numberLimitArray.length == 2){
                double numberMax = Double.parseDouble(numberLimitArray[1]);
                double numberMin = Double.parseDouble(numberLimitArray[0]);
                if(number > numberMax || number < numberMin){
                    ToastUtils.showShort(activity, "请输入需要收购的环球贝数量（"+marketInfo.getData().getTransferNum()+"）");
                    return;
                }
            }

            // Worked example: with minLimit 100, a minimum of 250 leaves 250 % 100 = 50 and is
            // rejected, while 300 passes.
            int minLimit = Integer.parseInt(marketInfo.getData().getReceiveMinimumAcquisitionNum());
            if(minLimit > 0){
               if((int) minNumber % minLimit != 0){
                   ToastUtils.showShort(activity, "最低匹配量必须为（"+  DataUtil.trimZeros(marketInfo.getData().getReceiveMinimumAcquisitionNum()) +"的倍数）");
                   return;
               }
            }

        } catch (Exception e) {
            e.printStackTrace();
           ToastUtils.showShort(activity, "请输入正确的值");
           return;
        }

        // These strings are effectively final, so the password callback below can capture them;
        // the order is submitted only after a password is entered.
        String finalPrice = ""+ DataUtil.formatNumber(unitPrice);
        String finalNmber = ""+ DataUtil.formatNumber(number);
        String finalmin = minNumber != 0 ? ""+ DataUtil.formatNumber(minNumber)  : "";
        // Kept in a field so submitOrder can dismiss it once the password comes back.
        passwordDialog = new SafePasswordDialog().show(activity, password -> submitOrder(finalPrice,finalNmber,finalmin,password));


    }


    private  SafePasswordDialog passwordDialog;

    private void submitOrder(String unitPrice, String number, String minNumber, String password) {
        passwordDialog.dismiss();
        activity.showCustomDialog();
        // paramNames and paramValues are matched by position, so their order must stay the same.
        new HttpUtil(activity)
                .url("/hqyz-order/v1/orderDemand/releasePurchaseOrderDemand")
                .paramNames("assetsType", "price","num","receiveMinimumAcquisitionNum","convertPassword")
                .paramValues(releaseType + "",unitPrice,number,minNumber,password)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseString, String url) {
                        activity.dismissCustomDialog();
                        // Clearing the fields makes their watchers run; the total is then set to 0
                        // explicitly afterwards.
                        binding.unitPrice.setText("");
                        binding.number.setText("");
                        binding.minNumber.setText("");
                        binding.totalPrice.setText("0");
                        PublicMode publicMode = GsonUtil.fromJson(responseString, PublicMode.class);
                        // The toast and the switch to item 1 happen only when the response parses
                        // into a PublicMode.
                        if (publicMode != null) {
                            ToastUtils.showShort(activity, publicMode.getMsg());
                            if (onItemSelectListener != null) {
                                onItemSelectListener.onSelect(1);
                            }
                        }
                    }
                    @Override
                    public void error(String errorMessage, String url) {
                        // On error the entered values are kept, so the user can correct them and
                        // resubmit.
                        activity.dismissCustomDialog();
                        ToastUtils.showShort(activity, errorMessage);
                    }
                });
    }
    /**
     * Stops listeners from being added twice when onCreateView runs again with the retained
     * binding.
     */
    private boolean isInitialized = false;
    /**
     * Shared by all three watchers: setText inside a watcher calls onTextChanged again
     * synchronously, and this flag makes that nested call return at once.
     */
    private boolean isUpdating = false;
    private int releaseType = 1;
    @Override
    public void initView() {
        if (isInitialized) return;
        isInitialized = true;
        super.initView();
        binding.unitPrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) return;
                isUpdating = true;
                String input = s.toString().trim();

                // 以小数点开头时补 0
                if (input.startsWith(".")) {
                    // ".5" becomes "0.5"; the method returns before the total is recalculated, so
                    // the total catches up on the next edit.
                    input = "0" + input;
                    binding.unitPrice.setText(input);
                    binding.unitPrice.setSelection(input.length());
                    isUpdating = false;
                    return;
                }

                // Splits on a literal dot. "3." yields one part and is left as typed, while
                // "12.5.6" yields three parts and is rewritten to "12.5".
                String[] parts = input.split("\\.");
                if (parts.length > 1) {
                    String decimal = parts[1];
                    // 最多保留两位小数
                    if (decimal.length() > 2) {
                        // For example "3.456" is cut to "3.45". Text with a fractional part is
                        // rewritten, then the total is recalculated from it.
                        decimal = decimal.substring(0, 2);
                    }
                    String newVal = parts[0] + "." + decimal;
                    binding.unitPrice.setText(newVal);
                    // setText moves the cursor, so it is put back at the end.
                    binding.unitPrice.setSelection(newVal.length());
                }
                // 正常计算
                updateTotalAmount();
                isUpdating = false;
            }
        });

        binding.number.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) return;
                isUpdating = true;
                String input = s.toString().trim();

                // 禁止输入小数和“-”
                if (input.contains(".") || input.contains("-")) {
                    // For example "1.5" becomes "15"; the method returns here without updating the
                    // total.
                    String cleaned = input.replace(".", "").replace("-", "");
                    binding.number.setText(cleaned);
                    binding.number.setSelection(cleaned.length());
                    isUpdating = false;
                    return;
                }

                // 正常计算
                updateTotalAmount();
                isUpdating = false;
            }
        });

        binding.minNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) return;
                isUpdating = true;
                String input = s.toString().trim();


                // Same stripping as for the quantity, but the minimum does not affect the total,
                // so nothing is recalculated.
                if (input.contains(".") || input.contains("-")) {
                    String cleaned = input.replace(".", "").replace("-", "");
                    binding.minNumber.setText(cleaned);
                    binding.minNumber.setSelection(cleaned.length());
                    isUpdating = false;
                    return;
                }
                isUpdating = false;
            }
        });


        binding.actionPublish.setOnClickListener(this::onSubmitClick);
        binding.actionShell.setOnClickListener(this::onSelectTypeOne);
        binding.actionGoldShell.setOnClickListener(this::onUnopenedClick);
        // Only pull-to-refresh is used, and it reruns the same fetch as selecting the page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onPageSelected();
            }
        });
    }


    /**
     * Multiplies the raw price and quantity strings with DataUtil, trims trailing zeros from the
     * product and shows it as the total.
     */
    private void updateTotalAmount() {
        String priceStr = binding.unitPrice.getText().toString().trim();
        String numberStr = binding.number.getText().toString().trim();
        binding.totalPrice.setText(DataUtil.trimZeros(DataUtil.multiplyStrings(priceStr, numberStr)));
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is created only on the first call; later calls reuse it, and initView
        // returns early because of isInitialized.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_publishing,
                    container, false);
        }
        initView();
        return binding.getRoot();
    }
}
