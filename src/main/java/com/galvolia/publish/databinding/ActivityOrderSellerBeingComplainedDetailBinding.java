/*
 * Declares the binding for the seller's complained-order detail screen: public final handles to
 * its complaint title text, header and status images, tips text and four included layout bindings,
 * plus an abstract setMode taking an OrderDetailMode. This class keeps no mode field of its own.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderSellerBeingComplainedDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView complaintTitle;

    @NonNull
    public final ImageView headBg;

    @NonNull
    public final IncludeOrderComplaintTimeInfoBinding complaintTimeInfo;

    @NonNull
    public final IncludeOrderSellerInfoBinding sellerInfo;

    @NonNull
    public final IncludeOrderSellerPayInfoBinding sellerPayInfo;

    @NonNull
    public final ImageView orderStatusImg;

    @NonNull
    public final TextView orderTips;

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;

    /**
     * Stores the views the subclass takes from its slot array. Each final field is assigned once
     * here, in the order of the arguments.
     */
    protected ActivityOrderSellerBeingComplainedDetailBinding(Object _bindingComponent, View _root
        , int _localFieldCount, TextView complaintTitle, ImageView headBg
        , IncludeOrderComplaintTimeInfoBinding complaintTimeInfo, IncludeOrderSellerInfoBinding sellerInfo
        , IncludeOrderSellerPayInfoBinding sellerPayInfo, ImageView orderStatusImg, TextView orderTips
        , NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintTitle = complaintTitle;
        this.headBg = headBg;
        this.complaintTimeInfo = complaintTimeInfo;
        this.sellerInfo = sellerInfo;
        this.sellerPayInfo = sellerPayInfo;
        this.orderStatusImg = orderStatusImg;
        this.orderTips = orderTips;
        this.simpleTitle = simpleTitle;
    }

    /**
     * Called by the subclass's setVariable for BR.DATA.
     */
    public abstract void setMode(@Nullable OrderDetailMode mode);

}
