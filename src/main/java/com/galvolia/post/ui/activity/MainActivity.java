/*
 * Hosts the app's three-tab home screen. onCreate inflates the layout through data binding,
 * fetches the three page fragments from the ARouter route table, and feeds them to a view pager
 * whose adapter reads the shared fragments list. A bottom menu mirrors the tabs; on selection it
 * moves the pager and calls the page's initView, onPageSelected and reback hooks. onResume repeats
 * onPageSelected for the current page after the first resume. The activity also acts as a
 * GetInfoCallBack that loads market statistics over HTTP and caches the last parsed result.
 */
package com.galvolia.post.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvolia.post.R;
import com.galvolia.post.databinding.ActivityMainBinding;
import com.galvolia.post.ui.viewmodel.MainViewModel;
import com.galvolia.ui.mode.MarketInfoMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.adapter.SmartFragmentStatePagerAdapter;
import com.obriren.core.ui.custom.BottomMenuView;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this activity under the ARouter path so other modules can open it by route.
 */
@Route(path = "/app/mainActivity")
public class MainActivity extends BaseActivity<MainViewModel> implements GetInfoCallBack<MarketInfoMode> {
    /**
     * Index order is the tab order: the adapter, the menu listener, onResume and result forwarding
     * all look pages up by position.
     */
    private List<BaseFragment> fragments = new ArrayList<>();     // viewpager适配的fragment
    private List<String> titles = new ArrayList<>();
    private ActivityMainBinding binding;
    /**
     * Set to the current time on each successful statistics response.
     */
    private long lastInfoTime;
    /**
     * Last parsed statistics; fetchInfo(false) returns it as a cache.
     */
    private MarketInfoMode marketInfo;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private long lastBackPressTime;
    // 首次 onResume 不通知当前页
    private boolean hasResumed = false;

    /**
     * The adapter reads the fragments list on each call. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches the resumed state.
     */
    private SmartFragmentStatePagerAdapter pagerAdapter = new SmartFragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    };


    @Nullable
    @Override
    public MainViewModel createViewModel() {
        // No view model is supplied for this screen.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all pages regardless of requestCode, so each page must check the
        // code itself.
        for (BaseFragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with lastBackPressTime 0, a press at 10000 gives a gap over 2000, so it toasts
        // and stores 10000. A press at 11500 gives a gap of 1500 and finishes; a gap of exactly
        // 2000 also finishes.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // If setup throws, the method returns before any page or menu exists, leaving binding null
        // and fragments empty.
        try {
            super.onCreate(savedInstanceState);
            // Pan mode shifts the window so the focused field stays visible instead of resizing
            // the layout when the keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The pages are added in fixed tab positions 0, 1 and 2. Titles and both icon lists
        // must use the same order.
        BaseFragment postPage = (BaseFragment) ARouter.getInstance().build("/app/homePageFragment").navigation();
        // navigation() creates the fragment registered for each route; the cast assumes every
        // route yields a BaseFragment.
        BaseFragment publishPage = (BaseFragment) ARouter.getInstance().build("/order/publishFragment").navigation();
        BaseFragment minePage = (BaseFragment) ARouter.getInstance().build("/user/mineFragment").navigation();
        //设置碎片使用的View及管理
        fragments.add(postPage);
        fragments.add(publishPage);
        fragments.add(minePage);
        // Titles must stay in the same order as fragments, since setData draws one tab per title.
        titles.add("驿站");
        titles.add("发布");
        titles.add("我的");
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with three pages keeps every page alive when switching, so pages are not
        // recreated.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // Unselected icons, indexed like titles; selectedImageList holds the highlighted versions
        // in the same order.
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.main_post_unclick_icon);
        imageList.add(R.mipmap.main_publish_unclick_icon);
        imageList.add(R.mipmap.main_mine_unclick_icon);
        List<Integer> selectedImageList = new ArrayList<>();
        selectedImageList.add(R.mipmap.main_post_click_icon);
        selectedImageList.add(R.mipmap.main_publish_click_icon);
        selectedImageList.add(R.mipmap.main_mine_click_icon);
        binding.bottomMenuView.setTextColor(R.color.black_66);
        binding.bottomMenuView.setTextOnSelectColor(R.color.black_33);
        binding.bottomMenuView.setItemTextSize(getResources().getDimensionPixelSize(R.dimen.x38), 0);
        binding.bottomMenuView.setImageWidthAndHeight(getResources().getDimensionPixelSize(R.dimen.x92)
                , getResources().getDimensionPixelSize(R.dimen.x92));
        binding.bottomMenuView.setImageMargin(0
                , getResources().getDimensionPixelSize(R.dimen.x23)
                , 0
                , 0);
        binding.bottomMenuView.setTextMargin(0
                , getResources().getDimensionPixelSize(R.dimen.x8)
                , 0
                , 0);
        binding.bottomMenuView.setImageList(imageList);
        binding.bottomMenuView.setImageOnSelectList(selectedImageList);
        // Builds titles.size() tabs, here 3, across the width given by the x1440 dimension.
        binding.bottomMenuView.setData(titles.size(), titles, getResources().getDimensionPixelSize(R.dimen.x1440));
        binding.bottomMenuView.setSelectItem(0);
        binding.bottomMenuView.setListener(new BottomMenuView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The pager moves first, so the page hooks run with the new page already current.
                binding.viewPager.setCurrentItem(position);
                if (fragments == null) {
                    return;
                }
                // Each page must implement OnFragmentPagerSelect, or the cast throws
                // ClassCastException. Every selection calls initView, then onPageSelected, then
                // reback.
                switch (position) {
                    // Positions outside 0 to 2 only move the pager and call no hooks.
                    case 0:
                        fragments.get(0).initView();
                        ((OnFragmentPagerSelect) fragments.get(0)).onPageSelected();
                        fragments.get(0).reback();
                        break;
                    case 1:
                        fragments.get(1).initView();
                        ((OnFragmentPagerSelect) fragments.get(1)).onPageSelected();
                        fragments.get(1).reback();
                        break;
                    case 2:
                        fragments.get(2).initView();
                        ((OnFragmentPagerSelect) fragments.get(2)).onPageSelected();
                        fragments.get(2).reback();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On later resumes the page currently shown is told it is selected again; like the menu
        // listener, this needs the page to implement OnFragmentPagerSelect.
        if (hasResumed) {
            ((OnFragmentPagerSelect) fragments.get(binding.viewPager.getCurrentItem())).onPageSelected();
        }
        // Set after the check, so the first onResume following onCreate is skipped.
        hasResumed = true;
    }

    @Override
    public MarketInfoMode fetchInfo(boolean isRefresh, OnCompleteListener onComplete) {
        // On refresh the request runs asynchronously and this call returns null at once; the
        // parsed data arrives only through onComplete.
        if (isRefresh) {
            new HttpUtil(activity).url("/hqyz-order/v1/orderDemand/findOrderDemandStatistics").get(new MyHttpCallBack() {
                @Override
                public void onSuccess(String result, String url) {
                    // The time is stamped before parsing, so a response that fails to parse still
                    // updates it.
                    lastInfoTime = System.currentTimeMillis();
                    marketInfo = GsonUtil.fromJson(result, MarketInfoMode.class);
                    // If parsing yields null, onComplete is not called; marketInfo holds null
                    // until the next successful parse.
                    if (marketInfo != null) {
                        if (onComplete != null) {
                            onComplete.onComplete(marketInfo);
                        }
                    }
                }

                @Override
                public void error(String message, String url) {
                    // On failure only a toast is shown; marketInfo keeps its previous value and
                    // onComplete is not called.
                    ToastUtils.showShort(activity, message);
                }
            });
        } else {
            // Without refresh, no request is made; the cached result is returned, or null if none
            // has been parsed yet.
            if (marketInfo != null) {
                return marketInfo;
            }
        }
        return null;
    }
}
