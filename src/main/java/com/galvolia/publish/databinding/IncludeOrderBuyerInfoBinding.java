/*
 * Declares the three text views of the buyer-info include and a bindable OrderDetailMode. A
 * concrete subclass stores the detail through setOrderDetail and passes the views, already mapped,
 * to the constructor.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderBuyerInfoBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView buyerInfoText1;
    @androidx.annotation.NonNull
    public final android.widget.TextView buyerInfoText2;
    @androidx.annotation.NonNull
    public final android.widget.TextView buyerInfoText3;
    /**
     * Holds the value last passed to setOrderDetail and may be null.
     */
    @Bindable
     protected OrderDetailMode mOrderDetail;

    /**
     * The three TextView parameters share a type, so their order here must match the order in
     * which the subclass passes them.
     */
    protected IncludeOrderBuyerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buyerInfoText1
        , android.widget.TextView buyerInfoText2
        , android.widget.TextView buyerInfoText3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyerInfoText1 = buyerInfoText1;
        this.buyerInfoText2 = buyerInfoText2;
        this.buyerInfoText3 = buyerInfoText3;
    }
    public abstract void setOrderDetail(@Nullable OrderDetailMode OrderDetail);
}
