/*
 * Full-screen image viewer opened through its router path. It sets up a title bar with a back
 * button and wraps the image address from the intent in a one-item list for a pager adapter. It
 * then opens the pager at the requested position. A tap on the back button and a tap on any page
 * both lead to goBack.
 */
package com.galvolia.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.ui.R;
import com.obriren.core.adapter.BrowseImageAdapter;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.databinding.ActivityPictureViewerBinding;

import java.util.Collections;

/**
 * 查看大图：extra images 为图片地址（调用方都只传一张），position 为先显示的位置；点图片返回
 */
@Route(path = "/ui/browseImageActivity")
public class BrowseImageActivity extends BaseActivity<EmptyViewModel> {

    private ActivityPictureViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_viewer);
        binding.includeSimpleTitle.titleText.setText("查看图片");
        binding.includeSimpleTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeSimpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.backButton.setOnClickListener(this::onBackClick);
        // The images extra is read as one string, so the adapter always gets exactly one page. A
        // missing extra gives a list holding null.
        BrowseImageAdapter adapter = new BrowseImageAdapter(this,
                Collections.singletonList(getIntent().getStringExtra("images")), binding.progressbar);
        adapter.addOnPageClickListener((view, position) -> goBack());
        binding.viewPager.setAdapter(adapter);
        // Position defaults to 0 when the extra is absent, which is the only page of a one-page
        // adapter.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    private void onBackClick(View view) {
        goBack();
    }

}
