/*
 * Lets the user move an amount to the main account for a percentage fee, with every figure parsed
 * from the shared transferInfo field that a GET fills on creation. The amount watcher previews the
 * fee and the total deducted. The all button fills the largest allowed whole amount. Submit checks
 * the input against balance and limit before opening a password dialog. The dialog's callback
 * posts amount, fee and password, then reloads the transfer info one second later whether the post
 * succeeded or failed.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTransferToMainAccountBinding;
import com.galvolia.user.ui.mode.TransferInfoMode;
import com.galvolia.user.ui.viewmodel.UserViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;

@Route(path = "/user/transferToMainAccountActivity")
public class TransferToMainAccountActivity extends BaseActivity<UserViewModel> {

    private ActivityTransferToMainAccountBinding binding;

    /**
     * Null until the first GET succeeds and replaced on each reload; all fee, balance and limit
     * figures are parsed from its string getters.
     */
    private TransferInfoMode transferInfo;
    /**
     * Set by showPasswordDialog and dismissed in doTransfer, which is reached only through that
     * dialog's callback.
     */
    private SafePasswordDialog passwordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadTransferInfo runs, because its success callback writes
        // to binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_to_main_account);

        loadTransferInfo();
        initViews();
    }

    @Override
    public UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    private void initViews() {
        binding.includeTitle.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.includeTitle.titleText.setText("划转至主账户");

        binding.includeTitle.rightText.setText("划转说明");
        binding.includeTitle.rightText.setTextColor(getResources().getColor(R.color.text_blue_24));
        binding.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);
        binding.includeTitle.rightText.setOnClickListener(this::showExplanationDialog);

        binding.amount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field returns early, so the total, fee and balance lines keep the
                // figures from the last non-empty input.
                if (s.toString().trim().isEmpty()) {
                    return;
                }

                try {
                    double total = Double.parseDouble(binding.amount.getText().toString().trim());
                    // The fee is the amount times the ratio read as a percentage: an input of 1000
                    // with ratio 5 gives 1000 × 5 / 100 = 50.
                    double fee = DataUtil.multiply(total, DataUtil.divide(Double.parseDouble(DataUtil.trimZeros(transferInfo.getTransferServiceFeeRatio())), 100.0));

                    binding.totalNumber.setText(DataUtil.formatNumber(total));
                    binding.serviceFees.setText(DataUtil.formatNumber(fee));
                    // The amount deducted is input plus fee, so 1000 at 5% shows 1050.
                    binding.transferNumber.setText(DataUtil.formatNumber(total + fee));

                    double currAmount = Double.parseDouble(s.toString().trim());
                    // The input is checked against balance minus its own fee: with 1050 available,
                    // input 1000 has fee 50 and threshold 1000, so the line stays normal, while
                    // input 1001 has threshold 999.95 and turns red.
                    double accountAmount = DataUtil.subtract(Double.parseDouble(transferInfo.getAvailableAmount()), fee);
                    if (currAmount > accountAmount) {
                        binding.accountNumber.setText("余量不足，请重新输入");
                        binding.accountNumber.setTextColor(getResources().getColor(R.color.shop_red_text2));
                    } else {
                        binding.accountNumber.setText("账户环球贝：" + DataUtil.trimZeros(transferInfo.getAvailableAmount()));
                        binding.accountNumber.setTextColor(getResources().getColor(R.color.black_99));
                    }
                } catch (Exception e) {
                    // A parse failure, such as a lone decimal point, is logged and toasted without
                    // clearing the preview fields.
                    e.printStackTrace();
                    ToastUtils.showShort(activity, "输入格式错误！");
                }
            }
        });
        binding.actionAll.setOnClickListener(this::fillMaxAmount);
        binding.actionCommitText.setOnClickListener(this::submitTransfer);
    }

    /**
     * The lambda captures the amount and fee strings, so the posted figures are the ones formatted
     * by submitTransfer.
     */
    private void showPasswordDialog(String amount, String serviceFee) {
        passwordDialog = new SafePasswordDialog().show(activity, (tradePwd) -> {
            doTransfer(amount, serviceFee, tradePwd);
        });
    }

    private void loadTransferInfo() {
        new HttpUtil(this)
                .url("/hqyz-sweetstore/sweetstore/transferUserInfo")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String url) {
                        // The response is wrapped in BaseResultMode, so a TypeToken carries the
                        // generic type for Gson.
                        Type type = new TypeToken<BaseResultMode<TransferInfoMode>>() {
                        }.getType();
                        BaseResultMode<TransferInfoMode> resultMode = new Gson().fromJson(data, type);
                        transferInfo = resultMode.getData();

                        binding.setTransferInfo(transferInfo);
                        // Resets the balance line to its normal colour, clearing any red warning
                        // left by the watcher; unlike the watcher, the amount is shown without
                        // trimZeros.
                        binding.accountNumber.setText("账户环球贝：" + transferInfo.getAvailableAmount());
                        binding.accountNumber.setTextColor(getResources().getColor(R.color.black_99));
                    }

                    @Override
                    public void error(String error, String url) {
                        ToastUtils.showShort(activity, error);
                    }
                });
    }

    private void doTransfer(String amount, String fee, String tradePwd) {
        // The password dialog closes before the request starts; the showCustomDialog call here is
        // paired with dismissCustomDialog in both callbacks.
        passwordDialog.dismiss();

        showCustomDialog();

        new HttpUtil(this)
                .url("/hqyz-sweetstore/sweetstore/transferToHq")
                .paramNames("amount", "serviceFee", "convertPassword")
                .paramValues(amount, fee, tradePwd)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String url) {
                        dismissCustomDialog();

                        ToastUtils.showShort(TransferToMainAccountActivity.this, "划转成功");
                        // After one second the input is cleared and the info reloaded so the
                        // balance reflects the transfer; clearing fires the watcher, which returns
                        // early on the empty string.
                        binding.amount.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.amount.setText("");
                                loadTransferInfo();
                            }
                        }, 1000);
                    }

                    @Override
                    public void error(String error, String url) {
                        dismissCustomDialog();

                        ToastUtils.showShort(TransferToMainAccountActivity.this, error);
                        // A failed transfer still reloads the info after one second but keeps the
                        // input, so a changed balance or limit shows before a retry.
                        binding.amount.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadTransferInfo();
                            }
                        }, 1000);
                    }
                });
    }

    /**
     * Fills the largest whole amount whose amount plus fee fits in the balance, capped by the
     * transfer limit; a failure is only logged and leaves the field unchanged.
     */
    private void fillMaxAmount(View view) {
        try {
            //计算服务费百分比
            double feePercent = Double.parseDouble(DataUtil.trimZeros(transferInfo.getTransferServiceFeeRatio()));

            //（01）余额
            double total1 = DataUtil.divide(
                    Double.parseDouble(DataUtil.trimZeros(transferInfo.getAvailableAmount())),
                    DataUtil.divide(DataUtil.add(100.0, feePercent), 100.0)
            );

            //（02）限额
            double total2 = total1;
            // The literal 无限制 means no limit, so only the balance bound applies; otherwise the
            // limit string is parsed as a number.
            if (!"无限制".equals(transferInfo.getTransferLimit())) {
                total2 = Double.parseDouble(DataUtil.trimZeros(transferInfo.getTransferLimit()));
            }

            if (total1 > total2) {
                total1 = total2;
            }
            // With 1050 available at 5% the bound is 1050 / 1.05 = 1000, and a limit of 800 lowers
            // it to 800; the int cast truncates, so 1000.9 would become 1000.
            String amount = "" + (int) total1;

            binding.amount.setText(amount);
            // Puts the cursor after the filled text; setting the text also runs the watcher's
            // preview.
            binding.amount.setSelection(amount.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats fillMaxAmount's bound to check typed input, then computes the fee and opens the
     * password dialog; any rejection returns before the dialog.
     */
    private void submitTransfer(View view) {
        double inputTotal = 0;
        double feePercent = 0;

        try {
            inputTotal = Double.parseDouble(binding.amount.getText().toString().trim());

            //计算服务费百分比
            feePercent = Double.parseDouble(DataUtil.trimZeros(transferInfo.getTransferServiceFeeRatio()));

            //（01）余额
            double total1 = DataUtil.divide(
                    Double.parseDouble(DataUtil.trimZeros(transferInfo.getAvailableAmount())),
                    DataUtil.divide(DataUtil.add(100.0, feePercent), 100.0)
            );

            //（02）限额
            double total2 = total1;
            // Each branch has its own message: over the balance bound when unlimited, or over the
            // smaller of balance bound and limit otherwise.
            if ("无限制".equals(transferInfo.getTransferLimit())) {
                // 无限制只判断余额
                if (inputTotal > total1) {
                    ToastUtils.showShort(activity, "划转量不能大于你所持有量");
                    return;
                }
            } else {
                total2 = Double.parseDouble(DataUtil.trimZeros(transferInfo.getTransferLimit()));

                if (total1 > total2) {
                    total1 = total2;
                }

                if (inputTotal > total1) {
                    ToastUtils.showShort(activity, "输入超出可划转量");
                    return;
                }
            }

            // feePercent is reused to hold the fee amount itself, which becomes serviceFee in
            // showPasswordDialog.
            feePercent = DataUtil.multiply(inputTotal, DataUtil.divide(feePercent, 100.0));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(activity, "输入格式错误！");
            return;
        }

        showPasswordDialog(DataUtil.formatNumber(inputTotal), DataUtil.formatNumber(feePercent));
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void showExplanationDialog(View view) {
        // A single-button explanation dialog whose confirm only dismisses it; cancel does nothing.
        new CommitBaseDialog().showSimple(activity, "划转说明", "1.划转至主账户需扣除一定服务费；\n" +
                        "2.仅支持划转至主账户，若提示超限，建议关注限额公告；\n" +
                        "3.划转收取服务费根据页面提示为准；\n" +
                        "4.账户划转至主账户后，划转数量将不在该转换账户上，划转量预计2小时内到指定账户。", "我知道了", "",
                false, 0, new CommitBaseDialog.OnShowListener() {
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
