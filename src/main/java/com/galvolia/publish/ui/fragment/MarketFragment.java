/*
 * Shows a paged list of market order demands, optionally filtered by a mobile number, and lets the
 * user open the order-confirm screen for a row. loadOrderDemands fetches one page into the shared
 * orders list, which the adapter renders by position. Page selection and load-more call it
 * directly, while pull-to-refresh is handed to the listener given through setListener. The view is
 * built once: onCreateView keeps the first binding, and initView returns early on later calls.
 */
package com.galvolia.publish.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentMarketBinding;
import com.galvolia.publish.databinding.ItemMarketOrderListBinding;
import com.galvolia.publish.ui.mode.MarketOrderMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.base.MyBaseAdapter;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/order/marketFragment")
public class MarketFragment extends BaseFragment<EmptyViewModel>
        implements OnRefreshListener , OnFragmentPagerSelect {
    /**
     * Inflated only when null, so the same view tree is reused each time the fragment's view is
     * recreated.
     */
    private FragmentMarketBinding binding;
    //适配器
    private MyBaseAdapter adapter;

    /**
     * Called with null on pull-to-refresh, so setListener must run before the user can refresh.
     */
    private OnCompleteListener listener;
    //列表数据
    private List<MarketOrderMode.DataDTO> orders = new ArrayList<>();
    //是否初始化
    private boolean initialized =false;
    //页码
    private int pageIndex = 1;
    //每页条数
    private int pageSize = 10;
    /**
     * Last filter sent to the server; it starts empty and is kept until loadOrderDemands gets a
     * non-null value.
     */
    private String mobile = "";

    /**
     * The type is stored in the arguments, which onCreateView reads back.
     */
    public static MarketFragment newInstance(int type) {
        MarketFragment fragment = new MarketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    //mobile 为 null 时沿用上次的查询条件
    public void loadOrderDemands(String mobile) {
        if (mobile != null) {
            this.mobile = mobile;
        }
        // pageIndex and the filter are read when the request is built, so they must be set before
        // this call. The reply is placed by the page it asked for.
        final int page = pageIndex;
        new HttpUtil(activity).url("/hqyz-order/v1/orderDemand/findOrderDemandByPage")
                .paramNames("pageIndex", "pageSize", "mobile")
                .paramValues(pageIndex + "", pageSize + "", this.mobile)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String url) {
                        // The same callback serves refresh and load-more, so both indicators are
                        // stopped whichever one started the request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        MarketOrderMode marketOrderMode = GsonUtil.fromJson(data, MarketOrderMode.class);
                        // A reply that does not parse, or has no data, leaves the list and
                        // pageIndex as they were.
                        if (marketOrderMode != null && marketOrderMode.getData() != null) {
                            binding.refreshLayout.setEnableLoadMore(true);
                            // A short page marks the end: 7 rows with pageSize 10 turns load-more
                            // off.
                            if (marketOrderMode.getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Page 1 replaces the list and later pages append to it, so a refresh
                            // never duplicates rows.
                            if (page == 1) {
                                orders.clear();
                            }
                            orders.addAll(marketOrderMode.getData());
                            // Set from the captured page, so a reply for page 2 leaves pageIndex
                            // at 3 for the next load-more.
                            pageIndex = page + 1;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String msg, String url) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        ToastUtils.showShort(activity, msg);
                    }
                });
    }
    //设置页码
    public void setPageIndex(int pageIndex) {
        // Lets the host pick the page before it calls loadOrderDemands, for example 1 to start
        // over with a new filter.
        this.pageIndex = pageIndex;
    }
    //页面选择的时候调用
    @Override
    public void onPageSelected() {
        // Going back to page 1 makes the reply clear the list, and null keeps the current mobile
        // filter.
        pageIndex = 1;
        loadOrderDemands(null);
    }

    @Override
    public void onPageUnselected() {

    }

    //这里初始化各个视图
    @Override
    public void initView() {
        if (initialized) {
            return;
        }
        initialized = true;
        super.initView();
        //实例化适配器
        adapter = new MyBaseAdapter(R.layout.item_market_order_list, orders, (viewDataBinding, position) -> {
            //通过传进来的position获取数据
            ItemMarketOrderListBinding binding = (ItemMarketOrderListBinding) viewDataBinding;
            //当前行对应数据
            MarketOrderMode.DataDTO itemData = orders.get(position);
            // executePendingBindings applies the row data at once, so a recycled row does not
            // briefly show the previous item.
            binding.setData(itemData);
            binding.executePendingBindings();
            //按钮点击跳转订单确认
            binding.turnOutButton.setOnClickListener(v -> openOrderConfirm(itemData, v));
        });
        //设置布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //跟着是渲染到页面显示
        binding.recyclerView.setAdapter(adapter);
        // Load-more reuses the current pageIndex and filter. Refresh does not reload here but
        // leaves that to the listener.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadOrderDemands(null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                listener.onComplete(null);
            }
        });
        //设置为空布局
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView,
                R.dimen.x845, R.dimen.x534,
                R.mipmap.no_order_icon,
                "暂无订单"));
        //设置列表尾部布局
        adapter.addFooterView(RecyclerViewUtils.createFooter(activity, R.dimen.x200));
        //首次进页面  主动去刷新下列表数据
        onPageSelected();
    }

    //跳转订单确认页
    private static void openOrderConfirm(MarketOrderMode.DataDTO itemData, View view) {
        // The map carries the order demand id as the route extra "orderDemandId".
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("orderDemandId", itemData.getId());
        ARouterUtil.starActivity("/order/orderConfirmActivity", map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeping the old binding means initView's initialized flag still matches the views it set
        // up.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market, container, false);
        }
        getArguments().getInt("type");
        //在这边执行了 initView()
        this.initView();
        return binding.getRoot();
    }

    @Override
    public void reback() {
        super.reback();
    }

    //用接口监听是可以与其他页面进行交互

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public EmptyViewModel createViewModel() {
        // Scoped to this fragment, so the same instance is returned each time while the fragment
        // lives.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    /**
     * Left empty because the refresh layout uses the listener registered in initView, not this
     * one.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
    }
}
