/*
 * Hosts two child pages in a view pager behind two custom tab headers and shows a total-demand
 * number from the host activity. Tab clicks and the first child's item selection only move the
 * pager, and the pager's page-change listener calls selectTab, which restyles the headers, records
 * currentTab, and initializes and selects the matching child. When this fragment is itself
 * selected, it asks the activity, which must implement GetInfoCallBack, for market info and
 * selects the current child again. initView runs once and needs the binding from onCreateView, and
 * each child must implement OnFragmentPagerSelect.
 */
package com.galvolia.publish.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentPublishBinding;
import com.galvolia.ui.mode.MarketInfoMode;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.OnItemSelectLisenter;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/publishFragment")
public class PublishFragment extends BaseFragment<EmptyViewModel> implements OnFragmentPagerSelect {

    private FragmentPublishBinding binding;
    /**
     * Index 0 is the publishing page and index 1 the published list; this order must match the
     * pager positions and the two tab headers.
     */
    private List<BaseFragment> pageFragments = new ArrayList<>();
    private MarketInfoMode marketInfo;
    /**
     * Set by selectTab, so onPageSelected can refresh whichever child was last shown.
     */
    private int currentTab = 0;

    private void showMyPublished(View view)
    {
        // Only moves the pager; the header restyling and child loading then come from the
        // page-change listener calling selectTab.
        binding.viewPager.setCurrentItem(1);
    }

    private void selectTab(int index)
    {
        // Any index other than 0 is styled as the second tab.
        currentTab = index;
        if(index == 0) {
            binding.itemText1.getPaint().setFakeBoldText(true);
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.VISIBLE);
            binding.itemText2.getPaint().setFakeBoldText(false);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.GONE);
        }
        else
        {
            binding.itemText1.getPaint().setFakeBoldText(false);
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.GONE);
            binding.itemText2.getPaint().setFakeBoldText(true);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.VISIBLE);
        }

        // initView is called before onPageSelected so the child is set up before it loads.
        pageFragments.get(index).initView();
        ((OnFragmentPagerSelect)pageFragments.get(index)).onPageSelected();
    }

    private void showPublishing(View view)
    {
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageUnselected() {

    }

    @Override
    public void onPageSelected() {

        ((GetInfoCallBack)activity).fetchInfo(true, new OnCompleteListener() {
            @Override
            public void onComplete(Object object) {
                // A null result leaves the total-demand text as it was.
                marketInfo = (MarketInfoMode) object;
                if(marketInfo != null)
                {
                    // DataUtil.trimZeros formats the total before display, as its name suggests.
                    binding.totalDemand.setText(DataUtil.trimZeros(marketInfo.getData().getTotalDemandNum()));
                }
            }
        });

        // The current child is selected again every time this fragment is selected, so its data
        // reloads each time; its initView call does nothing after the first.
        pageFragments.get(currentTab).initView();
        ((OnFragmentPagerSelect)pageFragments.get(currentTab)).onPageSelected();
    }

    private boolean initialized = false;

    @Override
    public void initView() {
        if(initialized) return;
        initialized = true;
        super.initView();
        // These two adds must happen before the adapter is set and before selectTab(0) indexes
        // into the list.
        pageFragments.add(PublishingFragment.newInstance());
        pageFragments.add(MyPublishedFragment.newInstance());

        // The cast holds because index 0 was just filled with a PublishingFragment.
        PublishingFragment f = (PublishingFragment) pageFragments.get(0);
        // Selections inside the publishing page move this fragment's pager to the chosen page.
        f.setOnItemSelectListener(new OnItemSelectLisenter() {
            @Override
            public void onSelect(int index) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.viewPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), pageFragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabItem1Layout.setOnClickListener(v-> showPublishing(v));
        binding.tabItem2Layout.setOnClickListener(v-> showMyPublished(v));

        // Called directly because setting the adapter does not fire onPageSelected for the first
        // page, so without this call tab 0 would stay unstyled and its child would never be
        // selected.
        selectTab(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_publish, container, false);

        return binding.getRoot();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // Scoped to this fragment like the other pages; no view model calls are made here.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }
}
