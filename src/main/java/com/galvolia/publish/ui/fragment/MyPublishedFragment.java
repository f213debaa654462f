/*
 * Lists the orders the current user has published, page by page, and lets them revoke one.
 * Revoking runs as a chain: onRevokeClick asks for confirmation, showRevokePasswordDialog collects
 * a password, and revokeOrder posts the id and password and then reloads from page 1. Each row
 * also sizes three progress segments in proportion to its completed, in-progress and unfinished
 * fractions. initView builds the list once but starts no request, so the first page arrives
 * through onPageSelected or a pull-to-refresh.
 */
package com.galvolia.publish.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ItemPublishListBinding;
import com.galvolia.publish.ui.mode.MyPublishListMode;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.base.MyBaseAdapter;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPublishedFragment extends BaseFragment<EmptyViewModel> implements OnFragmentPagerSelect{
    private FragmentRecycleViewBinding binding;
    private MyBaseAdapter adapter;
    /**
     * Created in showRevokePasswordDialog and kept so that revokeOrder can dismiss it once a
     * password has been entered.
     */
    private SafePasswordDialog passwordDialog;
    /**
     * Shared with the adapter, which reads rows by position, so changes are followed by
     * notifyDataSetChanged.
     */
    private List<MyPublishListMode.DataDTO> publishList = new ArrayList<>();
    private boolean initialized =false;
    private int pageIndex = 1;
    private int pageSize = 10;

    public static MyPublishedFragment newInstance() {
        return new MyPublishedFragment();
    }

    /**
     * The password dialog is closed and the progress dialog shown before the request, and the
     * callbacks close the progress dialog again.
     */
    private void revokeOrder(String password, String orderId) {
        passwordDialog.dismiss();
        activity.showCustomDialog();
        new HttpUtil(activity).url("/hqyz-order/v1/orderDemand/revokeMyReleasedOrderDemand")
                .paramNames("id", "convertPassword")
                .paramValues(orderId, password)
                .post(new MyHttpCallBack() {

                    @Override
                    public void onSuccess(String result, String url) {
                        activity.dismissCustomDialog();
                        PublicMode mode = GsonUtil.fromJson(result, PublicMode.class);
                        // When the reply parses, the server's message is shown and the list
                        // reloads from page 1 so the revoked order's new state appears.
                        if (mode != null) {
                            ToastUtils.showShort(activity, mode.getMsg());
                            onPageSelected();
                        }
                    }

                    @Override
                    public void error(String msg, String url) {
                        activity.dismissCustomDialog();
                        ToastUtils.showShort(activity, msg);
                    }
                });
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    public void loadPublishedOrders() {
        // pageIndex is read here and again in the reply, so it should not change while a request
        // is in flight.
        new HttpUtil(activity).url("/hqyz-order/v1/orderDemand/findMyReleasedOrderDemand").paramNames("pageIndex", "pageSize").paramValues(pageIndex + "", pageSize + "").get(
                new MyHttpCallBack() {

                    @Override
                    public void onSuccess(String result, String url) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        MyPublishListMode mode = GsonUtil.fromJson(result, MyPublishListMode.class);
                        if (mode != null && mode.getData() != null) {
                            binding.refreshLayout.setEnableLoadMore(true);
                            // Fewer rows than pageSize marks the last page: 4 rows with pageSize
                            // 10 turns load-more off.
                            if (mode.getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Page 1 replaces the list and any later page appends to it.
                            if (pageIndex == 1) {
                                publishList.clear();
                            }
                            publishList.addAll(mode.getData());
                            // After the page 1 reply, the next load-more asks for page 2.
                            pageIndex++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String msg, String url) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showShort(activity, msg);
                    }
                });
    }
//页面选择的时候调用
    @Override
    public void onPageSelected() {
        // Restarting at 1 makes the reply clear the old list before filling it.
        pageIndex = 1;
        loadPublishedOrders();
    }

    @Override
    public void onPageUnselected() {

    }

    @Override
    public void initView() {
        if (initialized) {
            return;
        }
        initialized = true;
        super.initView();
        adapter = new MyBaseAdapter(R.layout.item_publish_list, publishList, (viewDataBinding, position) -> {
            MyPublishListMode.DataDTO itemData = publishList.get(position);
            ItemPublishListBinding binding = (ItemPublishListBinding) viewDataBinding;
            binding.setDto(itemData);
            binding.executePendingBindings();
            binding.btnView.setOnClickListener(v -> onRevokeClick(itemData, v));
            // Logs the three fraction strings that the progress sizing below parses.
            LogUtils.logError(
                    "setProgress: getCompletedPercent-" + itemData.getCompletedPercent() + " getHaveInHandPercent-" + itemData.getHaveInHandPercent() + " getIncompletePercent-" + itemData.getIncompletePercent());
            // Sized once the row is laid out: a row bound for the first time still has width 0.
            binding.orderProgressView.post(() -> {
                //完成占比
                float cardViewWidth = binding.orderProgressView.getWidth();
                // The value is used as a fraction of the width: a 600 px view with "0.25" gives
                // 150 px, and the int cast drops any remainder.
                int completedPercentLayoutSize = (int) (cardViewWidth * Float.parseFloat(itemData.getCompletedPercent()));
                //进行中占比
                int haveInHandPercentLayoutSize = (int) (cardViewWidth * Float.parseFloat(itemData.getHaveInHandPercent()));
                //未完成占比
                int incompletePercentLayoutSize = (int) (cardViewWidth * Float.parseFloat(itemData.getIncompletePercent()));

                //已完成视图
                LinearLayoutCompat.LayoutParams completedPercentParams =
                        (LinearLayoutCompat.LayoutParams) binding.completedProgressView.getLayoutParams();
                completedPercentParams.width = completedPercentLayoutSize;
                // The width is written back through setLayoutParams so that the new size takes
                // effect on the next layout pass.
                binding.completedProgressView.setLayoutParams(completedPercentParams);

                //进行中视图
                LinearLayoutCompat.LayoutParams haveInHandPercentParams =
                        (LinearLayoutCompat.LayoutParams) binding.underwayProgressView.getLayoutParams();
                haveInHandPercentParams.width = haveInHandPercentLayoutSize;
                binding.underwayProgressView.setLayoutParams(haveInHandPercentParams);

                //未完成
                LinearLayoutCompat.LayoutParams incompletePercentParams =
                        (LinearLayoutCompat.LayoutParams) binding.unfinishedProgressView.getLayoutParams();
                incompletePercentParams.width = incompletePercentLayoutSize;
                binding.unfinishedProgressView.setLayoutParams(incompletePercentParams);
            });
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView,
                R.dimen.x845, R.dimen.x534,
                R.mipmap.no_order_icon,
                "暂无订单"));
        adapter.addFooterView(RecyclerViewUtils.createFooter(activity, R.dimen.x200));
        // Load-more continues from the current pageIndex, while refresh restarts at page 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPublishedOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPublishedOrders();
            }
        });
    }

    private void onRevokeClick(MyPublishListMode.DataDTO itemData, View view) {
        // Only rows whose button text is "撤销" respond, so a tap on any other row does nothing.
        if (itemData.getBtnText().equals("撤销")) {
            //弹框二次确认
            CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
            commitBaseDialog.showSimple(activity, "确认撤销订单", "撤掉后。该发布单将失效。", "确认撤销", "再想想", false, 0, new CommitBaseDialog.OnShowListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    dialog.dismiss();
                    // The password step comes only after the user confirms, and cancelling closes
                    // the dialog without a request.
                    showRevokePasswordDialog(itemData.getId());
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView's initialized flag matches this kept binding, so views that are recreated skip
        // the setup.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }
        this.initView();
        return binding.getRoot();
    }

    public void showRevokePasswordDialog(final String orderId) {
        // The dialog hands back the entered password, which revokeOrder sends together with this
        // order id.
        passwordDialog = new SafePasswordDialog().show(activity, password -> revokeOrder(password, orderId));
    }
}
