/*
 * Holds the publish screen's views: two tab rows, each a RelativeLayout with a label text and a
 * tag image, plus a total-demand text and a CustomViewPager. All fields are final and set only by
 * the constructor, and no variable is bindable.
 */
package com.galvolia.publish.databinding;

import android.view.View;

public abstract class FragmentPublishBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemTag1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemTag2;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemText1;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemText2;
    @androidx.annotation.NonNull
    public final com.obriren.core.ui.custom.CustomViewPager viewPager;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout tabItem1Layout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout tabItem2Layout;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalDemand;

    /**
     * The subclass must pass mapped views in this parameter order. Same-typed pairs such as
     * itemTag1 and itemTag2, or itemText1, itemText2 and totalDemand, would compile even if
     * swapped.
     */
    protected FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemTag1
        , android.widget.ImageView itemTag2
        , android.widget.TextView itemText1
        , android.widget.TextView itemText2
        , com.obriren.core.ui.custom.CustomViewPager viewPager
        , android.widget.RelativeLayout tabItem1Layout
        , android.widget.RelativeLayout tabItem2Layout
        , android.widget.TextView totalDemand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTag1 = itemTag1;
        this.itemTag2 = itemTag2;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.viewPager = viewPager;
        this.tabItem1Layout = tabItem1Layout;
        this.tabItem2Layout = tabItem2Layout;
        this.totalDemand = totalDemand;
    }
}
