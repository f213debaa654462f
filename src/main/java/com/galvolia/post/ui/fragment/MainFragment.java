/*
 * Builds the home tab: a search field, today's count and price, an embedded MarketFragment list
 * and a popup for the newest system notice. onCreateView inflates the binding once and calls
 * initView, which the initialized flag limits to a single run. That run adds the market child
 * fragment, wires search and calls onPageSelected. onPageSelected asks the host activity, which
 * must implement GetInfoCallBack, for market info, forwards the selection to the child and loads
 * the notice. A notice pops up only when its id differs from the one stored after the last
 * confirmation.
 */
package com.galvolia.post.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.post.R;
import com.galvolia.post.databinding.FragmentHomeBinding;
import com.galvolia.publish.ui.fragment.MarketFragment;
import com.galvolia.ui.dialog.NoticeDialog;
import com.galvolia.ui.mode.MarketInfoMode;
import com.galvolia.user.ui.mode.MessageMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;

import java.lang.reflect.Type;

@Route(path = "/app/homePageFragment")
public class MainFragment extends BaseFragment<EmptyViewModel> implements
        OnFragmentPagerSelect {
    private FragmentHomeBinding binding;
    /**
     * onCreateView can run again when the view is recreated, so this flag keeps a second child
     * fragment and duplicate listeners from being added.
     */
    private boolean initialized = false;
    private MarketFragment marketFragment;

    /**
     * A search restarts the child list at page 1 with the trimmed text; the button is disabled for
     * 2000 ms so rapid taps don't start overlapping loads.
     */
    private void onSearchClick(View view) {
        //屏蔽按钮快速点击
        ViewUtils.disableClickTemporarily(binding.searchBtn, 2000);
        activity.showCustomDialog();

        String searchText = binding.searchEdit.getText().toString().trim();
        marketFragment.setPageIndex(1);
        marketFragment.loadOrderDemands(searchText);

        ((BaseActivity) getActivity()).hideInputMethod();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void initView() {
        if (initialized) {
            return;
        }
        initialized = true;

        super.initView();

        marketFragment = MarketFragment.newInstance(0);
        // When the child reports completion, the list reloads from page 1 with the current search
        // text, so a refresh keeps the active filter.
        marketFragment.setListener(new OnCompleteListener() {
            @Override
            public void onComplete(Object data) {
                marketFragment.setPageIndex(1);
                String searchText = binding.searchEdit.getText().toString().trim();
                marketFragment.loadOrderDemands(searchText);
            }
        });
        if (marketFragment != null) {
            getChildFragmentManager().beginTransaction().add(R.id.contentLayout, marketFragment).commit();
        }
        binding.searchBtn.setOnClickListener(this::onSearchClick);
        // Calling this at the end of setup gives the first creation the same data loads as a later
        // tab selection.
        onPageSelected();
    }

    @Override
    public void onPageSelected() {
        ((GetInfoCallBack) activity).fetchInfo(true,
                new OnCompleteListener() {
                    @Override
                    public void onComplete(Object info) {
                        marketInfo = (MarketInfoMode) info;
                        // A null result leaves the previous count and price on screen; values are
                        // shown after DataUtil.trimZeros.
                        if (marketInfo != null) {
                            binding.todayCount.setText(DataUtil.trimZeros(marketInfo.getData().getConvertTodayNum()));
                            binding.todayPrice.setText(DataUtil.trimZeros(marketInfo.getData().getCny()));
                        }
                    }
                });
        if (marketFragment != null) {
            marketFragment.onPageSelected();
        }
        loadNotice(); // 加载通知
    }

    /**
     * Holds the latest market info delivered by the host activity.
     */
    private MarketInfoMode marketInfo;

    /**
     * 获取通知信息
     */
    private void loadNotice() {
        new HttpUtil(getActivity())
                .url("/hqyz-message/v1/sysMessage/findNewestMsg")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String url) {
                        LogUtils.logError("获取公告=" + result);
                        Type type = new TypeToken<BaseResultMode<MessageMode>>() {
                        }.getType();
                        BaseResultMode<MessageMode> mode = new Gson().fromJson(result, type);
                        if (mode == null || mode.getData() == null) {
                            return;
                        }
                        final MessageMode message = mode.getData();

                        // 是否阅读判断条件是否是新信息
                        if (SpUtsil.getLong("NEW_NOTICE") != Long.parseLong(message.getId())) {
                            new NoticeDialog().showNotice(getActivity(), message.getTitle(), message.getContent(), new NoticeDialog.OnShowListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    SpUtsil.putLong("NEW_NOTICE", Long.parseLong(message.getId()));
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String message, String url) {
                        // Load failures only show the server message; no dialog appears and the
                        // stored id is unchanged.
                        ToastUtils.showShort(activity, message);
                    }
                });
    }

    @Override
    public void initData() {
    }

}
