/*
 * Shows two pages of records in a pager, with the title and tab labels chosen by the integer
 * "type" extra of the launching intent. onCreate reads that extra first, then sets the title, then
 * builds two ConchDetailFragment pages, each given its page number (1 or 2) and the type. On a
 * page change, the shown page is told it is selected, the other page that it is not, and the two
 * tab labels are restyled. Tapping a tab label moves the pager.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityRecordBinding;
import com.galvolia.user.ui.fragment.ConchDetailFragment;
import com.galvolia.user.ui.viewmodel.UserViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.ui.adapter.PageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 划转和兑换记录
 */
@Route(path = "/user/recordActivity")
public class RecordActivity extends BaseActivity<UserViewModel> {

    private ActivityRecordBinding binding;
    /**
     * Holds exactly two pages. The page listener relies on this, since it finds the other page as
     * 1 - position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the intent extra "type", defaulting to 0. MyAccountActivity sends 1 for transfer
     * records and 2 for exchange records.
     */
    private int recordType;

    private void initView() {
        // recordType must already be read here, because both pages take it when they are
        // constructed.
        fragments.add(ConchDetailFragment.newInstance(1,recordType));
        fragments.add(ConchDetailFragment.newInstance(2,recordType));

        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setScanScroll(true);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //注意便签 加载对应的fragment
                ((OnFragmentPagerSelect) fragments.get(position)).onPageSelected();
                ((OnFragmentPagerSelect) fragments.get(1 - position)).onPageUnselected();
                updateTabStyle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabItem1Layout.setOnClickListener(this::onFirstTabClick);
        binding.tabItem2Layout.setOnClickListener(this::onSecondTabClick);
    }

    private void onFirstTabClick(View view){
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClick(View view){
        binding.viewPager.setCurrentItem(1);
    }

    private void onBackClick(View view){
        goBack();
    }

    private void initTitle() {
        // Any other value, such as the default 0 when the extra is missing, sets no title or tab
        // text and leaves what the layout provides. The colour, icon and back button below are set
        // in every case.
        if(recordType == 1){
            binding.titleBinding.titleText.setText("环球贝划转记录");
            binding.itemText1.setText("划转收入");
            binding.itemText2.setText("划转支出");
        }else if(recordType == 2){
            binding.titleBinding.titleText.setText("环球贝转换记录");
            binding.itemText1.setText("转换收入");
            binding.itemText2.setText("转换支出");
        }

        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.rootLayout.setBackgroundResource(R.color.white);
        //返回按钮
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * The selected tab gets bold text and a visible marker, and the other gets plain text with its
     * marker hidden. Any position other than 0 or 1 clears both. invalidate is called because
     * changing the paint alone does not redraw the label.
     */
    private void updateTabStyle(int position) {
        if (position == 0) {
            binding.itemText1.getPaint().setFakeBoldText(true);
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.VISIBLE);

            binding.itemText2.getPaint().setFakeBoldText(false);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.itemText1.getPaint().setFakeBoldText(false);
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.GONE);

            binding.itemText2.getPaint().setFakeBoldText(true);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.VISIBLE);
        } else {
            binding.itemText1.getPaint().setFakeBoldText(false);
            binding.itemText1.invalidate();
            binding.itemTag1.setVisibility(View.GONE);

            binding.itemText2.getPaint().setFakeBoldText(false);
            binding.itemText2.invalidate();
            binding.itemTag2.setVisibility(View.GONE);
        }
    }

    @Override
    public UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the title and pages are built, since both depend on it.
        recordType = getIntent().getIntExtra("type",0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        initTitle();
        initView();
    }
}
