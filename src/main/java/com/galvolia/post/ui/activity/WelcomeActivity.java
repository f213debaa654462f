/*
 * Shows three full-screen welcome images in a swipeable pager with a start button that responds
 * only on the last image. Pressing it opens the main or login route, depending on login state, and
 * closes this screen. initView builds one ImageView per resource id once; the adapter adds and
 * removes those same instances, and a page listener switches the button's clickability as pages
 * change.
 */
package com.galvolia.post.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.post.R;
import com.galvolia.post.databinding.ActivityWelcomeBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/reaperSplashActivity")
public class WelcomeActivity extends BaseActivity<EmptyViewModel> {

    private ActivityWelcomeBinding binding;

    /**
     * Each id becomes one page, and the last-page check uses pageViews.size(), so adding an id
     * here moves the point where the button is enabled.
     */
    private int[] backgroundResIds = {
            R.mipmap.welcome_bg_1, R.mipmap.welcome_bg_2, R.mipmap.welcome_bg_3
    };
    /**
     * Filled once in initView; the adapter reuses these views rather than creating new ones per
     * position.
     */
    private List<ImageView> pageViews = new ArrayList<>();

    private void initView() {
        for (int i = 0; i < backgroundResIds.length; i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(backgroundResIds[i]);
            pageViews.add(imageView);
        }

        binding.mViewPage.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets instantiateItem add the same instance again later, since
                // Android refuses to add a view that already has a parent.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // This match works because instantiateItem returns the page view itself as its key
                // object.
                return view == object;
            }
        });

        // ViewPager does not call onPageSelected for the first page shown, so the button is made
        // unclickable at start below.
        binding.mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The start button only reacts on the last page
                if (position == pageViews.size() - 1) {
                    binding.openMainBtn.setClickable(true);
                } else {
                    binding.openMainBtn.setClickable(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.openMainBtn.setOnClickListener(this::onStartClick);
        // setOnClickListener makes the button clickable; the first page keeps it unclickable
        binding.openMainBtn.setClickable(false);
    }

    /**
     * Routes the same way as the splash screen and finishes, so back navigation does not return to
     * the welcome pages.
     */
    private void onStartClick(View view) {
        isNeedBack = false;
        if (BaseApplication.getInstance().isLogin()) {
            LogUtils.logError("ACTIVITY_ROUTER_MAIN");
            ARouterUtil.starActivity("/app/mainActivity");
        } else {
            LogUtils.logError("ACTIVITY_ROUTER_LOGIN");
            ARouterUtil.starActivity("/user/LoginActivity");
        }
        finish();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        initView();
    }
}
