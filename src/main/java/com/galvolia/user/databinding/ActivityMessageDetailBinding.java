/*
 * Typed references for the message detail screen: three text views, the included title binding,
 * and the bindable mode whose text the subclass copies into those views.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.ui.mode.MessageDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView releaseTimeText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value passed to setMode, possibly null; the subclass reads it on each binding
   * pass.
   */
  @Bindable
  protected MessageDetailMode mode;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView releaseTime, TextView title, IncludeSimpleTitleBinding titleBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = content;
    this.releaseTimeText = releaseTime;
    this.titleText = title;
    this.titleBinding = titleBind;
  }

  /**
   * Implemented by the subclass, which also accepts this value through setVariable with BR.DATA.
   */
  public abstract void setMode(@Nullable MessageDetailMode mode);
}
