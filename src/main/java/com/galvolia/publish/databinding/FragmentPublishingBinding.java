/*
 * Exposes the publishing form's views as final fields set only by the constructor. These are three
 * EditText inputs for unit price, number and minimum number, a total-price text, a publish action
 * text, two LinearLayout action areas and a SmartRefreshLayout. No bindable variable is declared.
 */
package com.galvolia.publish.databinding;

import android.view.View;

public abstract class FragmentPublishingBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout actionGoldShell;
    @androidx.annotation.NonNull
    public final android.widget.TextView actionPublish;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout actionShell;
    @androidx.annotation.NonNull
    public final android.widget.EditText minNumber;
    @androidx.annotation.NonNull
    public final android.widget.EditText number;
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalPrice;
    @androidx.annotation.NonNull
    public final android.widget.EditText unitPrice;

    /**
     * The order of parameters fixes the order in which the subclass passes mapped views. The three
     * EditText parameters share a type, so mixing up unitPrice, number and minNumber would still
     * compile.
     */
    protected FragmentPublishingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionGoldShell
        , android.widget.TextView actionPublish
        , android.widget.LinearLayout actionShell
        , android.widget.EditText minNumber
        , android.widget.EditText number
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView totalPrice
        , android.widget.EditText unitPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionGoldShell = actionGoldShell;
        this.actionPublish = actionPublish;
        this.actionShell = actionShell;
        this.minNumber = minNumber;
        this.number = number;
        this.refreshLayout = refreshLayout;
        this.totalPrice = totalPrice;
        this.unitPrice = unitPrice;
    }
}
