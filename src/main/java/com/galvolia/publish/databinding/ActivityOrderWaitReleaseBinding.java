/*
 * Declares the views and the bindable OrderDetailMode behind the order-awaiting-release screen. A
 * concrete subclass maps the views, passes them to the constructor, and implements setOrderDetail.
 * Included layouts are exposed as their own binding objects, so their inner views are reached
 * through those objects. All fields are final and assigned once in the constructor, so they are
 * set before any binding pass runs.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class ActivityOrderWaitReleaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.galvolia.publish.databinding.IncludeOrderContactBinding includeOrderContact;
    @androidx.annotation.NonNull
    public final android.widget.TextView orderTips;
    @androidx.annotation.NonNull
    public final android.widget.ImageView payImg;
    @androidx.annotation.NonNull
    public final com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding includeOrderTimeInfo;
    @androidx.annotation.NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding includeSimpleTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView toBeReceivedNumText;
    @androidx.annotation.NonNull
    public final android.widget.TextView numText;
    @androidx.annotation.NonNull
    public final com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding includeOrderTradingInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    /**
     * Holds the value last given to setOrderDetail and may be null. The subclass reads it during
     * its binding pass.
     */
    @Bindable
     protected OrderDetailMode mOrderDetail;

    /**
     * The subclass must pass views in exactly this parameter order. Several neighbours share a
     * type, such as orderTips with toBeReceivedNumText or payImg with orderStatusImg, so a swapped
     * pair would still compile. _localFieldCount is the number of observed child fields the
     * subclass reports.
     */
    protected ActivityOrderWaitReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galvolia.publish.databinding.IncludeOrderContactBinding includeOrderContact
        , android.widget.TextView orderStatus
        , android.widget.ImageView orderStatusImg
        , android.widget.TextView orderTips
        , android.widget.ImageView payImg
        , androidx.core.widget.NestedScrollView scrollView
        , com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding includeOrderTimeInfo
        , com.obriren.core.databinding.IncludeSimpleTitleBinding includeSimpleTitle
        , android.widget.TextView toBeReceivedNumText
        , android.widget.TextView numText
        , com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding includeOrderTradingInfo
        , android.widget.TextView priceText
    ) {
        // The base class must be constructed before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeOrderContact = includeOrderContact;
        this.orderTips = orderTips;
        this.payImg = payImg;
        this.includeOrderTimeInfo = includeOrderTimeInfo;
        this.includeSimpleTitle = includeSimpleTitle;
        this.toBeReceivedNumText = toBeReceivedNumText;
        this.numText = numText;
        this.includeOrderTradingInfo = includeOrderTradingInfo;
        this.priceText = priceText;
    }
    /**
     * Accepts null. The subclass in this package stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setOrderDetail(@Nullable OrderDetailMode OrderDetail);
}
