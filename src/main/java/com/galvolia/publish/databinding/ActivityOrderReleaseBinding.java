/*
 * Declares the release-order screen binding: public final handles to its text views, pay image and
 * five included layout bindings, plus a bindable OrderDetailMode that the subclass sets through
 * setMode. The constructor only stores the views its subclass pulls out of the view tree.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderReleaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionComplaint;

    @NonNull
    public final TextView actionConfirm;

    @NonNull
    public final IncludeOrderContactBinding orderContact;

    @NonNull
    public final TextView serviceFee;

    @NonNull
    public final IncludeOrderHeadInfoBinding orderHeadInfo;

    @NonNull
    public final ImageView payImg;

    @NonNull
    public final IncludeOrderSellerPayInfoBinding sellerPayInfo;

    @NonNull
    public final IncludeOrderTimeInfoBinding orderTimeInfo;

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;

    @NonNull
    public final TextView totalPriceAndNumber;

    @NonNull
    public final TextView totalNumber;

    @NonNull
    public final TextView totalPrice;
    /**
     * Current mode, which the subclass reads when it binds the text views. It stays null until
     * setMode is called.
     */
    @Bindable
    protected OrderDetailMode mode;

    /**
     * Passes the local field count up to ViewDataBinding and stores each view, in the argument
     * order the subclass uses. Every field is final, so it is assigned exactly once here.
     */
    protected ActivityOrderReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionComplaint, TextView actionConfirm, LinearLayout bottomAction
        , IncludeOrderContactBinding orderContact, TextView serviceFee, IncludeOrderHeadInfoBinding orderHeadInfo
        , ImageView payImg, IncludeOrderSellerPayInfoBinding sellerPayInfo, NestedScrollView scrollView
        , IncludeOrderTimeInfoBinding orderTimeInfo, IncludeSimpleTitleBinding simpleTitle
        , TextView totalPriceAndNumber, TextView totalNumber, TextView totalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionComplaint = actionComplaint;
        this.actionConfirm = actionConfirm;
        this.orderContact = orderContact;
        this.serviceFee = serviceFee;
        this.orderHeadInfo = orderHeadInfo;
        this.payImg = payImg;
        this.sellerPayInfo = sellerPayInfo;
        this.orderTimeInfo = orderTimeInfo;
        this.simpleTitle = simpleTitle;
        this.totalPriceAndNumber = totalPriceAndNumber;
        this.totalNumber = totalNumber;
        this.totalPrice = totalPrice;
    }

    /**
     * The subclass stores the mode, marks it dirty and schedules a rebind. Null is allowed and
     * leads to the bound texts being cleared.
     */
    public abstract void setMode(@Nullable OrderDetailMode mode);

}
