/*
 * Declares a binding exposing three time-value text views and three tag text views. A subclass
 * fills them from mapped slots, so the order of the constructor's arguments decides which view
 * each field gets.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTimeRunBlackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView hourText;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView tag1Text;
    @NonNull
    public final TextView tag2Text;
    @NonNull
    public final TextView tag3Text;

    /**
     * The arguments arrive in the order hour, minute, second, tag1, tag2, tag3. They are not in
     * slot order: the subclass passes slots 1, 3, 5, 2, 4 and 6.
     */
    protected CustomTimeRunBlackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hourText, TextView minuteText, TextView secondText, TextView tag1Text, TextView tag2Text, TextView tag3Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.tag1Text = tag1Text;
        this.tag2Text = tag2Text;
        this.tag3Text = tag3Text;

    }

}
