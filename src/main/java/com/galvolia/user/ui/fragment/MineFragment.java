/*
 * Builds the profile screen: the user's base info above a four-page pager of order lists.
 * onCreateView inflates the binding once and calls initView, which sets up the pager and all
 * listeners only on its first run. onPageSelected fetches the user info again and forwards the
 * selection to the pager's current child. getData saves the raw reply, reads it back, and stores
 * the convert-password flag from it. It then binds the data and picks the visible layout by auth
 * type. Swiping or tapping a tab restyles the tab row, then runs the child's initView and
 * onPageSelected.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentMineBinding;
import com.galvolia.user.ui.mode.UserMode;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.ArrayList;

@Route(path = "/user/mineFragment")
public class MineFragment extends BaseFragment<EmptyViewModel> implements OnFragmentPagerSelect {
    private FragmentMineBinding binding;
    /**
     * Holds the last parsed reply and is overwritten on every successful call, even when parsing
     * yields null.
     */
    private UserMode mUserInfo;

    private void getData() {
        new HttpUtil(activity).url("/hqyz-mb/user/selectBaseInfo").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String url) {
                mUserInfo = GsonUtil.fromJson(result, UserMode.class);
                if (mUserInfo != null && mUserInfo.getData() != null) {
                    // The saved JSON is read back and parsed again. Both HAS_CONVERT_PWD and the
                    // auth type come from that copy, not from mUserInfo.
                    SpUtsil.putString("USER_INFO", result);
                    UserMode userMode = new Gson().fromJson(SpUtsil.getString("USER_INFO"), UserMode.class);
                    SpUtsil.putString("HAS_CONVERT_PWD", userMode.getData().getHasConvertPwd());
                    binding.setData(mUserInfo.getData());
                    // An auth type of "0" shows the header and hides the order layout. Any other
                    // value, null included, shows the orders instead.
                    if ("0".equals(userMode.getData().getAuthType())) {
                        binding.orderLayout.setVisibility(View.GONE);
                        binding.headerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.orderLayout.setVisibility(View.VISIBLE);
                        binding.headerLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void error(String errorMessage, String url) {
                ToastUtils.showShort(activity, errorMessage);
            }
        });
    }

    /**
     * The index in this list is the pager page, and the child at page n was built with type n.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }


    @Override
    public void onPageSelected() {
        LogUtils.logDebug("refresh()");
        getData();
        // The current item indexes into fragments, and the child is cast to OnFragmentPagerSelect.
        // Any exception from this is caught and printed, so the user-info refresh above still
        // runs.
        if (binding != null && fragments != null) {
            try {
                ((OnFragmentPagerSelect) fragments.get(binding.contentPager.getCurrentItem())).onPageSelected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onPageUnselected() {

    }

    private boolean isInit = false;

    @Override
    public void initView() {
        super.initView();
        // onCreateView calls this each time the view is created. The guard keeps the four children
        // and the listeners from being added twice to the kept binding.
        if (!isInit) {
            isInit = true;
            LogUtils.logDebug("initView()");
            initClickListeners();
            // All four children come from the same route and differ only in their type argument, 0
            // to 3.
            fragments.add((BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment").withInt("type", 0).navigation());
            fragments.add((BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment").withInt("type", 1).navigation());
            fragments.add((BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment").withInt("type", 2).navigation());
            fragments.add((BaseFragment) ARouter.getInstance().build("/order/mineOrderFragment").withInt("type", 3).navigation());
            binding.contentPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
            binding.contentPager.setScanScroll(true);
            binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tabSelected(position);
                    // The child's initView runs before its onPageSelected on every page change.
                    fragments.get(position).initView();
                    ((OnFragmentPagerSelect)fragments.get(position)).onPageSelected();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Each of the four layouts jumps straight to its page. The page-change listener then
            // restyles the tabs and refreshes the child.
            binding.recordLayout.setOnClickListener(this::selectOrderTab0);
            binding.withdrawLayout.setOnClickListener(this::selectOrderTab1);
            binding.rechargeLayout.setOnClickListener(this::selectOrderTab2);
            binding.couponLayout.setOnClickListener(this::selectOrderTab3);
            binding.appBar.addOnOffsetChangedListener(this::updateTitleForOffset);
        }

    }

    private void selectOrderTab0(View v) {
        binding.contentPager.setCurrentItem(0);
    }

    private void selectOrderTab1(View v) {
        binding.contentPager.setCurrentItem(1);
    }

    private void selectOrderTab2(View v) {
        binding.contentPager.setCurrentItem(2);
    }

    private void selectOrderTab3(View v) {
        binding.contentPager.setCurrentItem(3);
    }


    /**
     * The offset is 0 when the app bar is fully expanded and grows more negative as it collapses.
     * The title is cleared once the offset is at or below minus the x814 size. For example, if
     * that size were 500px, an offset of -600 clears the text and -200 keeps it. The background is
     * white in every branch.
     */
    private void updateTitleForOffset(AppBarLayout layout, int offset) {
        if (offset >= 0) {
            binding.vipText.setBackgroundResource(R.color.white);
            binding.vipText.setText("订单记录");
        } else if (offset <= -getResources().getDimensionPixelSize(R.dimen.x814)) {
            binding.vipText.setBackgroundResource(R.color.white);
            binding.vipText.setText("");
        } else {
            binding.vipText.setBackgroundResource(R.color.white);
            binding.vipText.setText("订单记录");
        }

    }

    private void initClickListeners() {
        // These handlers only start routes and use no instance state, so they are static.
        binding.settingsIcon.setOnClickListener(MineFragment::openSettings);
        binding.backgroundImage.setOnClickListener(MineFragment::openMessages);
        binding.nameText.setOnClickListener(MineFragment::openMyAccount);
        // Header taps are consumed with no action.
        binding.headerLayout.setOnClickListener(MineFragment::doNothing);
    }

    private static void openSettings(View v) {
        ARouterUtil.starActivity("/user/settingActivity");
    }

    private static void openMessages(View v) {
        ARouterUtil.starActivity("/user/messageActivity");
    }

    private static void openMyAccount(View v) {
        ARouterUtil.starActivity("/user/myAccountActivity");
    }

    private static void doNothing(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        }
        initView();
        return binding.getRoot();
    }


    /**
     * First resets all four tabs to plain text with hidden icons, then highlights one. Any
     * position other than 0, 1 or 2 selects the last tab. The invalidate calls are needed because
     * changing a view's Paint directly does not redraw it.
     */
    private void tabSelected(int position) {
        binding.followText.getPaint().setFakeBoldText(false);
        binding.messageIcon.setVisibility(View.GONE);
        binding.fansText.getPaint().setFakeBoldText(false);
        binding.scanIcon.setVisibility(View.GONE);
        binding.likesText.getPaint().setFakeBoldText(false);
        binding.shareIcon.setVisibility(View.GONE);
        binding.versionText.getPaint().setFakeBoldText(false);
        binding.avatarImage.setVisibility(View.GONE);
        if (position == 0) {
            binding.followText.getPaint().setFakeBoldText(true);
            binding.messageIcon.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            binding.fansText.getPaint().setFakeBoldText(true);
            binding.scanIcon.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            binding.likesText.getPaint().setFakeBoldText(true);
            binding.shareIcon.setVisibility(View.VISIBLE);
        } else {
            binding.versionText.getPaint().setFakeBoldText(true);
            binding.avatarImage.setVisibility(View.VISIBLE);
        }
        binding.followText.invalidate();
        binding.fansText.invalidate();
        binding.likesText.invalidate();
        binding.versionText.invalidate();
    }

}
