/*
 * Confirms a sale against an existing buy demand. On creation it reads the demand id from the
 * intent, fetches the demand, binds it to the layout and only then wires the amount input and
 * buttons. As the user types, the input is kept to whole numbers and checked against the demand
 * quantity and against the balance minus the percentage fee, and the fee and totals are
 * recomputed. The commit button repeats these limits, asks for a password and posts the order with
 * the id, password and amount. The fetched demand kept in orderInfo is read by the input, max and
 * commit handlers.
 */
package com.galvolia.publish.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderConfirmBinding;
import com.galvolia.publish.ui.mode.MarketOrderInfoMode;
import com.galvolia.publish.ui.viewmodel.OrderViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

/**
 * 功能描述: 产品出售确认订单
 */
@Route(path = "/order/orderConfirmActivity")
public class OrderConfirmActivity extends BaseActivity<OrderViewModel> {

    private ActivityOrderConfirmBinding binding;
    /**
     * Null until the demand request succeeds; the listeners that read it are added in initView,
     * which only runs once it holds data.
     */
    private MarketOrderInfoMode orderInfo;
    /**
     * Sent as the id in both the load request and the order request.
     */
    private String orderDemandId;
    //密码框
    private SafePasswordDialog passwordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDemandId = getIntent().getStringExtra("orderDemandId");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_order_confirm);
        binding.simpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.simpleTitle.titleText.setText("转出环球贝");
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        binding.simpleTitle.rightText.setText("转出说明");
        binding.simpleTitle.rightText.setTextColor(getResources().getColor(R.color.base_blue));
        binding.simpleTitle.rightText.setOnClickListener(this::showTransferNoticeDialog);
        // Started last so the binding and title bar exist before the callback binds data into
        // them.
        loadOrderDemand();
    }

    @Override
    public OrderViewModel createViewModel() {
        return new ViewModelProvider(this).get(OrderViewModel.class);
    }

    /**
     * 描述: 加载并展示需求内容
     */
    private void loadOrderDemand() {
        // The loading dialog is dismissed in both the success and the error callback.
        showCustomDialog();
        new HttpUtil(activity)
                .url("/hqyz-order/v1/orderDemand/findOrderDemandById")
                .paramNames("orderDemandId")
                .paramValues(orderDemandId + "")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String json, String url) {
                        dismissCustomDialog();
                        orderInfo = GsonUtil.fromJson(json, MarketOrderInfoMode.class);
                        // If the response or its data is missing, initView never runs, so the
                        // input and the commit button get no listeners.
                        if (orderInfo != null) {
                            if (orderInfo.getData() != null) {
                                binding.setDto(orderInfo.getData());
                                initView();
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String url) {
                        dismissCustomDialog();
                        ToastUtils.showShort(activity, msg);
                    }
                });
    }

    private void initView() {
        binding.inputCountEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString().trim();
                // Stripping dots and minus signs keeps the input a non-negative whole number;
                // setText fires this watcher again with the cleaned text, so returning here avoids
                // computing twice.
                if (data.contains(".") || data.contains("-")) {
                    String replace = data.replace(".", "").replace("-", "");
                    binding.inputCountEdit.setText(replace);
                    binding.inputCountEdit.setSelection(replace.length());
                    return;
                }

                double amount = 0;
                double maxNum = 0;
                double demandNum = 0;
                double fee = 0;
                double price = 0;
                // A parse failure stops the block, so that value and every later one stay 0.
                try {
                    maxNum = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getAccountBalance()));
                    demandNum = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getNum()));
                    fee = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getServiceFee()));
                    price = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getPrice()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty field resets all three displays instead of trying to parse the text.
                if ("".equals(s.toString().trim())) {
                    binding.transferOutNumber.setText("0");
                    binding.feesNumber.setText("0");
                    binding.totalNumber.setText("0CNY；0个");
                    return;
                }

                try {
                    amount = Double.parseDouble(s.toString().trim());
                    // 手续费 = 转出量 * 费率 / 100
                    fee = DataUtil.divide(DataUtil.multiply(amount, fee), 100);
                    // Example: with demand 80, input 90 shows the over-demand message; with demand
                    // 120, balance 102 and rate 2, input 100 gives a fee of 2, and 100 > 102 - 2
                    // is false, so the balance line is shown.
                    if (amount > demandNum) {
                        binding.accountText.setText("超过需求量，请重新输入");
                        binding.accountText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                    } else if (amount > DataUtil.subtract(maxNum, fee)) {
                        binding.accountText.setText("余量不足，请重新输入");
                        binding.accountText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                    } else {
                        binding.accountText.setText("当前账户:" + DataUtil.trimZeros(orderInfo.getData().getAccountBalance()));
                        binding.accountText.setTextColor(getResources().getColor(R.color.black_99));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.accountText.setText("输入有误，请重新输入");
                    binding.accountText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                }

                // The displays are refreshed even when a red message is shown; the CNY total is
                // amount times price, and the count is amount plus fee.
                binding.transferOutNumber.setText(DataUtil.trimZeros(s.toString().trim()));
                binding.feesNumber.setText(DataUtil.formatNumber(fee));
                binding.totalNumber.setText(DataUtil.formatNumber(DataUtil.multiply(amount, price)) + "CNY；" + DataUtil.formatNumber(DataUtil.add(amount, fee)) + "个");
            }
        });
        //最大
        binding.actionAll.setOnClickListener(this::fillMaxAmount);

        //确认转出
        binding.actionCommit.setOnClickListener(this::confirmTransfer);

        //是否能编辑
        boolean editable = !(Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getReceiveMinimumAcquisitionNum())) > Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getNum())));
        //不可编辑时填入需求量并禁用输入
        if (!editable) {
            // Setting the text runs the watcher added above, so the fee and totals for the full
            // demand appear at once; this is why the watcher is registered first.
            binding.inputCountEdit.setText(DataUtil.trimZeros(orderInfo.getData().getNum()));
            binding.inputCountEdit.setEnabled(false);
            // Replaces the max listener, so the button now only shows a tip.
            binding.actionAll.setOnClickListener(this::showEditDisabledTip);
        }
    }

    /**
     * 最大转出量
     */
    private void fillMaxAmount(View view) {
        try {
            double fee = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getServiceFee()));
            double maxNum = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getAccountBalance()));
            double demandNum = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getNum()));
            // Largest amount whose fee still fits the balance, balance / ((100 + rate) / 100); for
            // example, balance 102 and rate 2 give 102 / 1.02 = 100.
            double balanceLimit = DataUtil.divide(maxNum, DataUtil.divide(DataUtil.add(100, fee), 100));
            // The result is also capped by the demand quantity, so demand 80 with the example
            // above yields 80.
            double maxCount = balanceLimit > demandNum ? demandNum : balanceLimit;
            // The int cast drops any fraction, so 99.6 becomes 99, which matches the dot-free
            // input the watcher enforces.
            String data = ((int) maxCount)+"";
            // This setText also runs the watcher, which updates the fee and totals.
            binding.inputCountEdit.setText(data);
            binding.inputCountEdit.setSelection(data.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 确认转出
     */
    private void confirmTransfer(View view) {
        //确认转出
        double count = 0;
        try {
            // The whole check sits in one try, so a bad number in the input or in any demand field
            // ends in the same error toast.
            count = Double.parseDouble(DataUtil.trimZeros(binding.inputCountEdit.getText().toString().trim()));
            // An empty field reads as 0.
            if (count <= 0) {
                ToastUtils.showShort(activity, "请输入转出数量");
                return;
            }
            double fee = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getServiceFee()));
            double min = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getReceiveMinimumAcquisitionNum()));
            double maxNum = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getAccountBalance()));
            double demandNum = Double.parseDouble(DataUtil.trimZeros(orderInfo.getData().getNum()));
            //计算最大可转出
            double balanceLimit = DataUtil.divide(maxNum, DataUtil.divide(DataUtil.add(100, fee), 100));
            double maxCount = balanceLimit > demandNum ? demandNum : balanceLimit;
            // Same bound as the max button but without truncation, so a typed amount may equal the
            // exact fractional limit.
            if (count > maxCount) {
                ToastUtils.showShort(activity, "输入值超出了可转出量");
                return;
            }
            //不能小于最低转出量
            if (min <= demandNum && count < min) {
                ToastUtils.showShort(activity, "不能小于最低转出量");
                return;
            }

            // When the minimum exceeds the demand, the field was locked to the demand quantity, so
            // the whole demand is ordered.
            if (min > demandNum) {
                count = demandNum;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(activity, "输入有误，请重新输入");
            return;
        }
        //弹框输入密码
        showPasswordDialog(DataUtil.formatNumber(count));
    }


    /**
     * 显示密码框
     */
    private void showPasswordDialog(String count) {
        // The returned dialog is stored so that placeOrder can dismiss it when the password
        // callback fires.
        passwordDialog = new SafePasswordDialog()
                .show(activity, password -> placeOrder(count, password));
    }

    /**
     * 下单
     */
    private void placeOrder(String count, String password) {
        // The password dialog closes before the request, so a failed order needs a new commit tap
        // to retry.
        passwordDialog.dismiss();
        showCustomDialog();
        // The amount is sent as the formatted string built in confirmTransfer, not as the raw
        // input text.
        new HttpUtil(activity)
                .url("/hqyz-order/v1/orderDemand/placeAnOrderDemand")
                .paramNames("orderDemandId"
                        , "convertPassword"
                        , "num")
                .paramValues(orderDemandId + ""
                        , password
                        , count)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String json, String url) {
                        dismissCustomDialog();
                        PublicMode mode  = GsonUtil.fromJson(json, PublicMode.class);
                        // The screen closes only when the response parses; otherwise only the
                        // loading dialog goes away and the page stays.
                        if(mode != null){
                            ToastUtils.showShort(activity,mode.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void error(String msg, String url) {
                        dismissCustomDialog();
                        ToastUtils.showShort(activity, msg);
                    }
                });
    }


    /**
     * 描述: 提示该单不可编辑数量
     */
    private void showEditDisabledTip(View view) {
        ToastUtils.showShort(activity, "该单不可编辑数量");
    }


    /**
     * 返回
     */
    private void onBackClick(View view) {
        goBack();
    }


    /**
     * 显示转出说明对话框
     */
    private void showTransferNoticeDialog(View view) {
        // A single-button notice; confirm closes it, and cancel does nothing.
        new CommitBaseDialog()
                .showSimple(activity,
                        "转出说明",
                        "1.需输入转出量,最大量不可超出收购者的需求量；\n" +
                                "2.请参考“接受最低转出量”及“合计”进行下单；\n" +
                                "3.完成下单后不可撤销该订单，对方完成转账后需再次确定放行环球贝。",
                        "我知道了",
                        "",
                        false,
                        0,
                        new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        });
    }

}
