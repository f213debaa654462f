/*
 * Declares the view handles and the bindable UserAccountMode for a layout that shows two groups of
 * allow, frozen and total amounts, named jb and hqb. It also holds exchange-record rows,
 * transfer-record rows, a transfer-to-main-account row and the included simple title.
 * ActivityMyAccountBindingImpl fills every field from its mapped bindings array and implements
 * setMode, which is how a mode reaches executeBindings.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.ui.mode.UserAccountMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exchangeRecordsLayout1;

  @NonNull
  public final LinearLayout exchangeRecordsLayout2;

  @NonNull
  public final LinearLayout transferRecordsLayout1;

  @NonNull
  public final LinearLayout transferRecordsLayout2;

  @NonNull
  public final LinearLayout transferToMainAccountLayout;

  /**
   * The six jb and hqb amount texts are written only by executeBindings in the implementation,
   * each from the matching getter of mode.
   */
  @NonNull
  public final TextView jbAllowAmountText;

  @NonNull
  public final TextView jbFrozenAmountText;

  @NonNull
  public final TextView jbTotalAmountText;

  @NonNull
  public final TextView hqbAllowAmountText;

  @NonNull
  public final TextView hqbFrozenAmountText;

  @NonNull
  public final TextView hqbTotalAmountText;

  @NonNull
  public final IncludeSimpleTitleBinding includedTitle;

  /**
   * Read by executeBindings and set only through setMode, which also marks it dirty. Null is
   * allowed; then all six amount texts receive null.
   */
  @Bindable
  protected UserAccountMode mode;

  /**
   * Receives views already cast by the subclass from its bindings array. _localFieldCount is the
   * number of observed child bindings: 1 in the implementation, the included title.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exchangeRecordsLayout1, LinearLayout exchangeRecordsLayout2,
      LinearLayout transferRecordsLayout1, LinearLayout transferRecordsLayout2,
      LinearLayout transferToMainAccountLayout, TextView jbAllowAmountText,
      TextView jbFrozenAmountText, TextView jbTotalAmountText, LinearLayout numberLayout1,
      LinearLayout numberLayout2, TextView hqbAllowAmountText, TextView hqbFrozenAmountText,
      TextView hqbTotalAmountText, NestedScrollView scrollView,
      IncludeSimpleTitleBinding includedTitle, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeRecordsLayout1 = exchangeRecordsLayout1;
    this.exchangeRecordsLayout2 = exchangeRecordsLayout2;
    this.transferRecordsLayout1 = transferRecordsLayout1;
    this.transferRecordsLayout2 = transferRecordsLayout2;
    this.transferToMainAccountLayout = transferToMainAccountLayout;
    this.jbAllowAmountText = jbAllowAmountText;
    this.jbFrozenAmountText = jbFrozenAmountText;
    this.jbTotalAmountText = jbTotalAmountText;
    this.hqbAllowAmountText = hqbAllowAmountText;
    this.hqbFrozenAmountText = hqbFrozenAmountText;
    this.hqbTotalAmountText = hqbTotalAmountText;
    this.includedTitle = includedTitle;
  }

  /**
   * The implementation stores the mode, sets dirty bit 0x2 and schedules a rebind, so the texts
   * change only on the next executeBindings.
   */
  public abstract void setMode(@Nullable UserAccountMode mode);
}
