/*
 * Shows one tab's paged list of asset records, fetched from the server with this tab's type and a
 * mark taken from its position. newInstance stores position and type as arguments, and
 * onCreateView reads them back before initView builds the adapter over the shared records list.
 * Refresh, page selection and the first resume all reset pageIndex to 1 before calling
 * loadRecords. Load more reuses whatever pageIndex the last successful reply left behind. The
 * success handler is the only place that fills records and advances pageIndex.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galvolia.ui.databinding.FragmentRecycleViewBinding;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemConchDetailBinding;
import com.galvolia.user.ui.mode.ConchDetailMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.base.MyBaseAdapter;
import com.obriren.core.lnterface.BindViewInterface;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConchDetailFragment extends BaseFragment<EmptyViewModel> implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentRecycleViewBinding binding;
    private MyBaseAdapter adapter;
    /**
     * Set on the first resume of the position 1 tab; until then onPageSelected skips loading for
     * that tab.
     */
    private boolean loaded = false;

    /**
     * onCreateView reads these two arguments, so the fragment must be created with them set.
     */
    public static ConchDetailFragment newInstance(int position, int type) {
        ConchDetailFragment fragment = new ConchDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both defaults are overwritten from the arguments in onCreateView.
     */
    private int position = 1;
    private int type = 0;
    /**
     * The adapter is built over this same instance, so it is only mutated in place and never
     * reassigned.
     */
    private List<ConchDetailMode.RecordMode> records = new ArrayList<>();


    private void loadRecords() {
        // The tab at position 1 requests mark 2, every other tab mark 1.
        int mark;
        if (position == 1) {
            mark = 2;
        } else {
            mark = 1;
        }
        // The reply works on the page it asked for, even when another load has moved pageIndex.
        int page = pageIndex;
        new HttpUtil(activity).url("/hqyz-sweetstore/sweetstore/userAssetsRecordList")
                .paramNames("type", "mark", "pageIndex", "pageSize")
                .paramValues("" + type, "" + mark, page + "", pageSize + "").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String url) {
                LogUtils.logDebug("环球贝明细=" + result);
                // One handler serves both refresh and load more, so both indicators are finished.
                // Load more is re-enabled so that a short page from an earlier load does not block
                // paging after a refresh.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                ConchDetailMode conchDetailMode = new Gson().fromJson(result, ConchDetailMode.class);
                if (conchDetailMode != null && conchDetailMode.getData() != null) {
                    // Page 1 replaces the list and later pages append to it. With pageSize 10, a
                    // first reply of 10 items sets pageIndex to 2. A second reply of 4 items then
                    // leaves 14 records and turns load more off.
                    if (page == 1) {
                        records.clear();
                    }
                    records.addAll(conchDetailMode.getData());
                    // A reply shorter than pageSize is treated as the last page.
                    if (conchDetailMode.getData().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                    // The page only advances on a parsed reply with data. After an error or null
                    // data, the next load more asks for the same page again.
                    pageIndex = page + 1;

                }
            }

            @Override
            public void error(String errorMessage, String url) {
                // The list, pageIndex and the load-more flag are left as they were.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                ToastUtils.showShort(activity, errorMessage);
            }
        });
    }

    @Override
    public void onPageSelected() {
        // The position 1 tab reloads only after its first resume has loaded it; every other tab
        // reloads from page 1 on each selection.
        if (position == 1) {
            if (loaded) {
                pageIndex = 1;
                loadRecords();
            }
        } else {
            pageIndex = 1;
            loadRecords();
        }
    }

    @Override
    public void onPageUnselected() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset: this fetches the page after the last one that loaded successfully.
        loadRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadRecords();
    }

    /**
     * Sent with every request and compared with the reply size to detect the last page.
     */
    private int pageSize = 10;
    private int pageIndex = 1;

    @Override
    public void initView() {
        super.initView();
        adapter = new MyBaseAdapter(R.layout.item_conch_detail, records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding viewDataBinding, int position) {
                ItemConchDetailBinding binding = (ItemConchDetailBinding) viewDataBinding;
                ConchDetailMode.RecordMode record = records.get(position);
                binding.title.setText(record.getDescription());
                binding.time.setText(record.getCreateTime());
                binding.count.setText(record.getNum());
                // The position 1 tab shows the add icon on every row; other tabs show the minus
                // icon.
                if (ConchDetailFragment.this.position == 1) {
                    binding.image.setImageResource(R.mipmap.recorn_add_icon);
                } else {
                    binding.image.setImageResource(R.mipmap.record_minus_icon);
                }
                binding.executePendingBindings();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooter(activity, R.dimen.x200));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, R.dimen.x845, 0, R.mipmap.no_detail_icon, "暂无记录"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void reback() {
        super.reback();

    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, but initView still runs on each call and
        // builds a new adapter over the same records.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        }
        position = getArguments().getInt("position");
        type = getArguments().getInt("type");
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab at position 1 loads its first page only once, on its first resume.
        if (position == 1) {
            // The binding check matters because the success handler writes into the refresh
            // layout. Setting loaded afterwards lets onPageSelected reload this tab later.
            if (binding != null && !loaded) {
                loaded = true;
                pageIndex = 1;
                loadRecords();
            }
        }

    }
}
