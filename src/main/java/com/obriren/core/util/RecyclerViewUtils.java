/*
 * Builds two list accessory views from data-bound layouts: a blank footer whose height comes from
 * a dimension resource, and an empty-state view with an image and an optional message.
 * createNoDataView sizes and places the image through RelativeLayout parameters, so the image must
 * sit in a RelativeLayout in list_no_data.
 */
package com.obriren.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.ListNoDataBinding;

public class RecyclerViewUtils {

    //下拉加载底部
    public static View createFooter(Context context, int id) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent, so it has no layout params until the next statement
        // sets full width and the given dimension's height.
        View footerView = DataBindingUtil.inflate(inflater, R.layout.footer_empty, null, false).getRoot();
        footerView.setLayoutParams(
                new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        ViewUtils.getDimensionPixelSize(context, id)));
        return footerView;
    }

    /**
     * @param imageSizeId  图片高度
     * @param marginTopId  图片距离顶部高度，0为居中展示
     * @param imageRes     图片资源
     * @param text         提示文字，为空时图片占满剩余列表，故高度设置MATCH_PARENT
     */
    public static View createNoDataView(Context context, ViewGroup parent, int imageSizeId, int marginTopId, int imageRes, String text) {

        // Inflating against parent without attaching gives the root layout params of parent's
        // type.
        ListNoDataBinding noDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_no_data,
                parent,
                false);
        noDataBinding.image.setImageResource(imageRes);
        noDataBinding.image.getLayoutParams().height = context.getResources().getDimensionPixelSize(imageSizeId);
        // With no text, the message is hidden and the image fills the view, overriding the height
        // set just above.
        if (text != null && !"".equals(text)) {
            noDataBinding.text.setVisibility(View.VISIBLE);
        } else {
            noDataBinding.text.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noDataBinding.image.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            noDataBinding.image.setLayoutParams(params);
        }

        // setText runs even when text is null or empty, in which case the view stays hidden.
        noDataBinding.text.setText(text);
        if(marginTopId != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noDataBinding.image.getLayoutParams();
            // Dropping CENTER_VERTICAL lets the top margin place the image; a marginTopId of 0
            // leaves it centred.
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            params.setMargins(0, ViewUtils.getDimensionPixelSize(context, marginTopId), 0, 0);
        }
        return noDataBinding.getRoot();
    }

}
