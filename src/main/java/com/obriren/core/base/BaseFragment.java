/*
 * Base fragment that ties a page to its host activity and a view model. onAttach keeps the host,
 * and onCreate asks the subclass for its view model. Four empty hooks let subclasses react to
 * setup and to page switching.
 */
package com.obriren.core.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base for the ViewPager pages. activity is set on attach and mViewModel in onCreate, so both are
 * ready when a subclass's onCreateView calls initView.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {
    //定义一个公共的ViewModel
    public VM mViewModel;
    protected BaseActivity activity;

    public abstract VM createViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = createViewModel();
    }

    /**
     * 初始化视图
     */
    public void initView() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 再次选中当前页
     */
    public void reback() {
    }

    /**
     * 页面被切走
     */
    public void onPageUnselected() {
    }
}
