/*
 * Shows a paged list of the user's orders for one order type, taken from the fragment arguments,
 * and fetches pages through the view model into a single list that the adapter draws. A refresh
 * (pull-down, or onPageSelected from a host pager) resets to page 1, while load-more asks for the
 * current pageIndex. The reply handler clears the list on page 1, turns load-more off on a short
 * page and advances pageIndex. Row colors and the time line depend on orderType, and type-0 rows
 * may run a countdown that reloads the list after it ends. Tapping a row opens the detail screen
 * with a mode number chosen from the row's status and demand type.
 */
package com.galvolia.publish.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ItemOrderListBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.galvolia.publish.ui.activity.mode.OrderListMode;
import com.galvolia.publish.ui.activity.mode.OrderMode;
import com.galvolia.publish.ui.viewmodel.OrderViewModel;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.BaseViewModel;
import com.obriren.core.base.MyBaseAdapter;
import com.obriren.core.base.recyclerview.BaseQuickAdapter;
import com.obriren.core.lnterface.BindViewInterface;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.custom.TimeRunTextView;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/mineOrderFragment")
public class OrderFragment extends BaseFragment<OrderViewModel> implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    /**
     * Inflated only while null, so a repeated onCreateView returns the same view tree instead of a
     * new one.
     */
    private FragmentRecycleViewBinding binding;

    /**
     * Built once in initAdapter over the orders list itself, so appending to orders and calling
     * notifyDataSetChanged is how rows change.
     */
    private MyBaseAdapter adapter;
    /**
     * Shared by the adapter, bindView and the click handler, so positions in all three refer to
     * the same rows; it is cleared only when a page-1 reply arrives.
     */
    private List<OrderMode> orders = new ArrayList<>();
    /**
     * One-based number of the next page to request: refresh sets it to 1 and a successful reply
     * sets it to the page answered plus one.
     */
    private int pageIndex = 1;
    /**
     * Rows per request, and also the threshold for detecting the last page.
     */
    private int pageSize = 10;
    /**
     * Read from the "type" argument and sent to the server as orderType + 1, so type 0 requests
     * "1"; it also selects the row styling branch.
     */
    private int orderType;
    /**
     * Makes initView a one-time step even when onCreateView runs again on the reused binding.
     */
    private boolean initialized = false;


    /**
     * Only the page number is reset here; the list itself is emptied later, when the page-1 reply
     * arrives, so old rows stay visible while loading.
     */
    private void refresh() {
        pageIndex = 1;
        loadOrders();
    }

    /**
     * Needs binding to be inflated already, since it attaches the adapter, empty view, footer,
     * click handler and refresh listener to views inside it.
     */
    private void initAdapter()
    {
        adapter = new MyBaseAdapter(R.layout.item_order_list, orders, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding viewDataBinding, int position) {
                LogUtils.logDebug("test-ViewDataBinding:");
                // The cast holds because the adapter is created with R.layout.item_order_list as
                // its row layout.
                ItemOrderListBinding b = (ItemOrderListBinding)viewDataBinding;
                final OrderMode mode = orders.get(position);
                b.setMode(mode);
                b.executePendingBindings();

                // An assets type of "1" picks one shell icon and any other value picks the other.
                b.shellImg.setImageResource(mode.getAssetsType().equals("1") ? R.mipmap.sky_shell_big_icon : R.mipmap.gold_shell_big_icon);

                // Cleared first because only some branches below set text or start the timer; a
                // recycled row's timer and listener are stopped, without calling that listener.
                b.timeView.setText("");
                b.timeView.setTimeViewListener(null);
                b.timeView.stopTime();
                // the time line and status colors depend on the list's order type
                switch (orderType)
                {
                    // Status colors are chosen by a single character contained in the status text;
                    // text containing neither keeps the colors already on the view.
                    case 0:
                        if(mode.getStatusContent().contains("去"))
                        {
                            b.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                            b.statusView.setBackgroundResource(R.drawable.shape_order_buyer_black);
                        }
                        else if(mode.getStatusContent().contains("待"))
                        {
                            b.statusView.setTextColor(Color.parseColor("#303133"));
                            b.statusView.setBackgroundResource(R.drawable.shape_order_seller_yellow);
                        }
                        // These two statuses call startTime with 0 instead of the row's countdown
                        // and attach no end listener, so they never schedule a reload.
                        if(mode.getStatusContent().equals("待收款") || mode.getStatusContent().equals("待放行")) {
                            b.timeView.startTime(0,"6");
                        }
                        else
                        {
                            // An empty countdown string starts no timer.
                            if(!mode.getBeOverdueDropStarCountdown().isEmpty())
                            {
                                // Integer.parseInt throws NumberFormatException if the countdown
                                // text is not a plain integer.
                                int countdownTime = Integer.parseInt(mode.getBeOverdueDropStarCountdown());
                                LogUtils.logDebug("test-countdownTime:"+countdownTime);
                                // reload the list shortly after the countdown runs out
                                if(countdownTime >= 3) {
                                    // For example a countdown of 120 runs the timer from 120 and
                                    // attaches the listener below; nothing reloads until onTimeEnd
                                    // fires.
                                    b.timeView.startTime(countdownTime ,"6");
                                    b.timeView.setTimeViewListener(new TimeRunTextView.OnTimeViewListener() {
                                        @Override
                                        public void onTimeStart() {

                                        }

                                        @Override
                                        public void onTimeEnd() {
                                            LogUtils.logDebug("test-onTimeEnd");
                                            // The reload is posted on the row's own view with a
                                            // 3000 ms delay and goes through onPageSelected, which
                                            // restarts from page 1.
                                            b.timeView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    onPageSelected();
                                                }
                                            } , 3000);
                                        }
                                    });
                                }
                                else if(countdownTime > 0 && countdownTime < 3)
                                {
                                    b.timeView.setTimeViewListener(null);
                                    b.timeView.stopTime();
                                    b.timeView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            onPageSelected();
                                        }
                                    } , 3000);
                                }
                                else if(countdownTime <= 0)
                                {
                                    b.timeView.setTimeViewListener(null);
                                    b.timeView.stopTime();
                                }
                            }

                        }
                        break;
                    // Types 1 and 2 show a formatted time in place of a countdown and use the gray
                    // status background.
                    case 1:
                        b.timeView.setText("完成时间：" + mode.getSuccTimeFormat());
                        b.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                        b.statusView.setBackgroundResource(R.drawable.shape_order_complete_gray);
                        break;
                    case 2:
                        b.timeView.setText("失效时间：" + mode.getInvalidTimeFormat());
                        b.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                        b.statusView.setBackgroundResource(R.drawable.shape_order_complete_gray);
                        break;
                    case 3:
                        b.timeView.setText("申诉时间：" + mode.getAppealTimeFormat());
                        b.statusView.setTextColor(Color.parseColor("#303133"));
                        // Appeal rows share one text color and pick the background from the status
                        // text; any status not listed gets the same yellow as the in-appeal
                        // states.
                        if(mode.getStatusContent().equals("申诉中") || mode.getStatusContent().equals("被申诉中"))
                            b.statusView.setBackgroundResource(R.drawable.shape_order_complaint_yellow);
                        else if(mode.getStatusContent().equals("转出方胜诉") || mode.getStatusContent().equals("转入方胜诉") || mode.getStatusContent().equals("申诉失败"))
                            b.statusView.setBackgroundResource(R.drawable.shape_order_complaint_pink);
                        else if(mode.getStatusContent().equals("转出方败诉") || mode.getStatusContent().equals("转入方败诉") || mode.getStatusContent().equals("申诉成功"))
                            b.statusView.setBackgroundResource(R.drawable.shape_order_complaint_light_green);
                        else
                            b.statusView.setBackgroundResource(R.drawable.shape_order_complaint_yellow);
                        break;
                }
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The no-data view is shown by the adapter while orders is empty.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, R.dimen.x845, R.dimen.x534, R.mipmap.no_order_icon, "暂无订单"));


        // The footer row sits after the last order, so adapter positions can run one past the end
        // of orders.
        adapter.addFooterView(RecyclerViewUtils.createFooter(activity, R.dimen.x200));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips any position with no order behind it, such as the footer row, before
                // indexing into orders.
                if(position >= orders.size()) return;
                final OrderMode mode = orders.get(position);

                // The mode number passed to navigate follows from the status text and, for some
                // statuses, the demand type; for example "申诉中" with demand type "转入" opens mode
                // 10, and any other demand type opens 17. A status not listed here opens nothing.
                switch (mode.getStatusContent())
                {
                    case "去付款":
                        BaseOrderDetailActivity.navigate(0, mode.getId(), "");
                        break;
                    case "待收款":
                        BaseOrderDetailActivity.navigate(1, mode.getId(), "");
                        break;
                    case "待放行":
                        BaseOrderDetailActivity.navigate(2, mode.getId(), "");
                        break;
                    case "去放行":
                        BaseOrderDetailActivity.navigate(3, mode.getId(), "");
                        break;
                    case "成功转入":
                        BaseOrderDetailActivity.navigate(4, mode.getId(), "");
                        break;
                    // Both of these open mode 5 and differ only in the label passed as the third
                    // argument.
                    case "成功转出":
                        BaseOrderDetailActivity.navigate(5, mode.getId(), "已完成转出");
                        break;
                    case "逾期转出":
                        BaseOrderDetailActivity.navigate(5, mode.getId(), "已逾期转出");
                        break;
                    // These three cancel statuses share one branch and pass their own status text
                    // as the label; "转入" picks mode 6, any other demand type mode 7.
                    case "申诉取消":
                    case "败诉取消":
                    case "逾期取消":
                        if(mode.getDemandTypeContent().equals("转入"))
                        {
                            BaseOrderDetailActivity.navigate(6, mode.getId(), mode.getStatusContent());
                        }
                        else {
                            BaseOrderDetailActivity.navigate(7, mode.getId(), mode.getStatusContent());
                        }
                        break;
                    case "申诉中":
                        if(mode.getDemandTypeContent().equals("转入"))
                            BaseOrderDetailActivity.navigate(10, mode.getId(), "");
                        else
                            BaseOrderDetailActivity.navigate(17, mode.getId(), "");
                        break;
                    case "被申诉中":
                        if(mode.getDemandTypeContent().equals("转入"))
                            BaseOrderDetailActivity.navigate(18, mode.getId(), "");
                        else
                            BaseOrderDetailActivity.navigate(11, mode.getId(), "");
                        break;
                    case "申诉成功":
                        if(mode.getDemandTypeContent().equals("转入"))
                            BaseOrderDetailActivity.navigate(12, mode.getId(), "");
                        else
                            BaseOrderDetailActivity.navigate(19, mode.getId(), "");
                        break;
                    case "转入方胜诉":
                        BaseOrderDetailActivity.navigate(13, mode.getId(), "");
                        break;
                    case "申诉失败":
                        if(mode.getDemandTypeContent().equals("转入"))
                            BaseOrderDetailActivity.navigate(14, mode.getId(), "");
                        else
                            BaseOrderDetailActivity.navigate(21, mode.getId(), "");
                        break;
                    case "转入方败诉":
                        BaseOrderDetailActivity.navigate(15, mode.getId(), "");
                        break;
                    case "转出方胜诉":
                        BaseOrderDetailActivity.navigate(20, mode.getId(), "");
                        break;
                    case "转出方败诉":
                        BaseOrderDetailActivity.navigate(22, mode.getId(), "");
                        break;
                }
            }
        });

        // Load-more stays off until the first successful reply turns it on, so nothing can ask for
        // page 2 before page 1 has arrived.
        binding.refreshLayout.setEnableLoadMore(false);
        // This fragment handles both gestures: onRefresh restarts at page 1 and onLoadMore
        // continues from pageIndex.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Sends the current page, page size and orderType + 1 as strings, then merges the reply into
     * orders.
     */
    private void loadOrders()
    {
        LogUtils.logDebug("test-getMyOrderList");
        // The reply is placed by the page it asked for, so two page-1 requests in flight both replace the list.
        final int page = pageIndex;
        // The parameter names and values are matched by position in the two arrays.
        mViewModel.loadMyOrderDemandMatching(getActivity(), new String[]{"pageIndex", "pageSize", "orderType"},
                new String[]{"" + pageIndex, "" + pageSize, "" + (orderType + 1)}, new BaseViewModel.HandleDataCallBack() {
                    @Override
                    public void error(String message) {
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        ToastUtils.showShort(activity, message);
                    }

                    @Override
                    public void ok(Object data) {
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        // Turned on again with each successful reply, so a later full page undoes
                        // an earlier short one; the check below may switch it straight back off.
                        binding.refreshLayout.setEnableLoadMore(true);
                        OrderListMode mode = (OrderListMode) data;
                        // A null reply or null data stops the indicators but leaves the list and
                        // pageIndex as they were.
                        if(mode != null && mode.getData() != null) {
                            if(page == 1)
                                orders.clear();
                            // A short page marks the end. For example, 10 rows keeps it true and
                            // moves on to page 2, while 7 rows turns load-more off.
                            if(mode.getData().size() < pageSize)
                                binding.refreshLayout.setEnableLoadMore(false);
                            orders.addAll(mode.getData());
                            adapter.notifyDataSetChanged();
                            // Advanced after appending, so the next onLoadMore call requests the following
                            // page.
                            pageIndex = page + 1;
                        }
                    }
                });
    }

    @Override
    public void onPageUnselected() {

    }

    /**
     * Also reached from row timers, so a countdown ending on any row reloads the whole list from
     * page 1.
     */
    @Override
    public void onPageSelected() {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadOrders();
    }

    @Override
    public void initView() {
        // The flag keeps the adapter and listeners from being set up twice when initView is called
        // again.
        if(initialized) return;
        initialized = true;

        super.initView();
        // Comes after super.initView and before the first load, since loadOrders reports its
        // results through the adapter and refreshLayout built here.
        initAdapter();

        // Only type 0 loads at creation. Other types wait until onPageSelected is called.
        if(orderType == 0)
            onPageSelected();
    }

    /**
     * The pull-down gesture resets to page 1 and reloads, the same as selecting the page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);

        // getArguments() must not be null here; if "type" is missing, Bundle.getInt returns 0,
        // which is the type that loads straight away.
        orderType = getArguments().getInt("type");
        // Comes after orderType is read, because initView checks it to decide whether to load now.
        initView();

        return binding.getRoot();
    }

    @Override
    public OrderViewModel createViewModel() {
        // The view model is scoped to this fragment, so each order-type page gets its own
        // instance.
        return new ViewModelProvider(this).get(OrderViewModel.class);
    }
}
