/*
 * Data binding adapters that let layouts set a view's visibility from a boolean and its background
 * from a resource id, through the isVisible and backgroundRes attributes.
 */
package com.obriren.core.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * 数据绑定中通用的 View 属性
 */
public class ViewAdapter {

    /**
     * true 显示，false 隐藏（GONE）
     */
    @BindingAdapter("isVisible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 按资源id设置背景，0 为清除背景
     */
    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
