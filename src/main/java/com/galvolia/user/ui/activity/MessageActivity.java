/*
 * Shows system announcements as a paged list with pull-to-refresh and load-more. The adapter reads
 * the messages list directly; replies change that list in place and then notify the adapter.
 * pageIndex holds the next page to request. A refresh sets it to 1, so the reply replaces the
 * list, while load-more appends. Each successful reply advances pageIndex, and a short page
 * disables load-more. Tapping a row opens the detail screen with that row's id.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.ui.databinding.ActivityBaseListBinding;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemMessageListBinding;
import com.galvolia.user.ui.mode.MessageMode;
import com.galvolia.user.ui.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.MyBaseAdapter;
import com.obriren.core.lnterface.BindViewInterface;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.BasePageMode;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/messageActivity")
public class MessageActivity extends BaseActivity<MessageViewModel> {

    private ActivityBaseListBinding binding;
    private MyBaseAdapter adapter;
    /**
     * The same list instance the adapter was built with. It is changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<MessageMode> messages = new ArrayList<>();
    /**
     * pageIndex counts from 1 and names the next page to fetch. pageSize is sent to the server and
     * also marks a short, final page.
     */
    private int pageIndex = 1, pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_list);

        initView();
    }

    @Override
    public MessageViewModel createViewModel() {
        return new ViewModelProvider(this).get(MessageViewModel.class);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void initView() {
        binding.includedTitle.titleText.setTextColor(getResources().getColor(R.color.black_33));
        binding.includedTitle.titleText.setText("系统公告");
        binding.includedTitle.rootLayout.setBackgroundResource(R.color.white);
        binding.includedTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includedTitle.backButton.setOnClickListener(v -> onBackClicked(v));
        adapter = new MyBaseAdapter(R.layout.item_message_list, messages, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding viewDataBinding, int position) {
                ItemMessageListBinding binding = (ItemMessageListBinding) viewDataBinding;
                // position indexes straight into messages, the adapter's backing list.
                MessageMode mode = messages.get(position);
                binding.setMode(mode);
                binding.executePendingBindings();
                binding.rootLayout.setOnClickListener(v -> openMessageDetail(mode, v));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // The footer adds space below the last row; the empty view is shown when messages is
        // empty.
        adapter.addFooterView(RecyclerViewUtils.createFooter(activity, R.dimen.x200));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, R.dimen.x845, 0, R.mipmap.no_notice_icon, "暂无公告"));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply clear the list before adding rows.
                pageIndex = 1;
                loadMessages();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests pageIndex as left by the last successful reply.
                loadMessages();
            }

        });
        pageIndex = 1;
        loadMessages();
    }

    /**
     * The detail screen reads this "id" entry from its intent extras.
     */
    private static void openMessageDetail(MessageMode mode, View v) {
        Map<String, Object> m = ARouterUtil.getMap();
        m.put("id", mode.getId());
        ARouterUtil.starActivity("/user/messageDetailActivity", m);
    }

    public void loadMessages() {
        // The reply works on the page it asked for, even when another load has moved pageIndex.
        int page = pageIndex;
        new HttpUtil(activity).url("/hqyz-message/v1/sysMessage/findMsg").paramNames("pageIndex", "pageSize").paramValues(page + "", pageSize + "").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String url) {
                // Both indicators are stopped, since one callback serves refresh and load-more
                // alike.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                Type jsonType = new TypeToken<BaseResultMode<BasePageMode<MessageMode>>>() {
                }.getType();
                BaseResultMode<BasePageMode<MessageMode>> resultMode = new Gson().fromJson(result, jsonType);
                // A reply missing data or rows only stops the indicators; the list and pageIndex
                // stay unchanged.
                if (resultMode != null && resultMode.getData() != null && resultMode.getData().getRows() != null) {
                    // Re-enabled on each good reply, so a refresh after the last page allows
                    // loading more again.
                    binding.refreshLayout.setEnableLoadMore(true);
                    // A page shorter than pageSize, e.g. 7 rows with pageSize 10, passes false to
                    // setEnableLoadMore; a full page passes true.
                    if (resultMode.getData().getRows().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    // With pages 1 to 3 loaded (30 rows), a refresh reply for page 1 replaces them
                    // with its 10 rows and sets pageIndex to 2.
                    if (page == 1) {
                        messages.clear();
                    }
                    messages.addAll(resultMode.getData().getRows());
                    pageIndex = page + 1;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String errorMessage, String url) {
                // pageIndex is not advanced on failure, so the next load-more asks for the same
                // page again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                ToastUtils.showShort(activity, errorMessage);
            }
        });
    }

}
