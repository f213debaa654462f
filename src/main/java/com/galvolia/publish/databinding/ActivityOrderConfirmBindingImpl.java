/*
 * Binds a MarketOrderInfoMode.DataDTO to four texts on the confirmation screen: account balance,
 * minimum acquisition, quantity and price, each run through DataUtil.trimZeros() first.
 * mapBindings() fills 13 slots from the view tree, and the private constructor hands them to the
 * superclass and registers the included title as field 0. setDto(), invalidateAll() and title
 * notifications set bits in mDirtyFlags and schedule a rebind. executeBindings() takes and clears
 * those bits, recomputes the four strings when 0x2 or 0x4 is set, and on every pass forwards to
 * the title binding.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.publish.BR;
import com.galvolia.publish.ui.mode.MarketOrderInfoMode;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

  /**
   * Shared by all instances: the root in slot 0 holds one include_simple_title layout, whose
   * binding is placed in slot 5.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot map that mapBindings() uses for views found by id rather than by tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are 13 slots: root 0, bound texts 1 to 4, the title include at 5, and views with ids
    // only at 6 to 12. This count must match the 13 passed to mapBindings().
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {5}, new int[] {com.obriren.core.R.layout.include_simple_title});
    // The input, the buttons and the totals have ids only, so executeBindings() never writes to them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 6);
    sViewsWithIds.put(com.galvolia.publish.R.id.inputCountEdit, 7);
    sViewsWithIds.put(com.galvolia.publish.R.id.actionAll, 8);
    sViewsWithIds.put(com.galvolia.publish.R.id.transferOutNumber, 9);
    sViewsWithIds.put(com.galvolia.publish.R.id.feesNumber, 10);
    sViewsWithIds.put(com.galvolia.publish.R.id.totalNumber, 11);
    sViewsWithIds.put(com.galvolia.publish.R.id.actionCommit, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Builds the slot array once from root and hands it to the private constructor.
   */
  public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must line up with both its mapBindings() slot and the superclass parameter order:
   * numText is slot 1, priceText 2, minAcquisitionText 3 and accountText 4. The 1 is the local
   * field count for the one observed child, the title.
   */
  private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // These views were found by their tags; clearing the tags leaves them unmarked after mapping.
    this.accountText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.minAcquisitionText.setTag(null);
    this.numText.setTag(null);
    // Makes this binding the parent of the title, so title changes come back through
    // onFieldChange() as field 0.
    setContainedBinding(this.simpleTitle);
    this.priceText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones flags set by the field initializer with 0x4 and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only 0x4 set, so the next executeBindings() re-reads the DTO through the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    // The title tracks its own flags, so it needs its own invalidation.
    simpleTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title keeps this binding pending as well.
    if (simpleTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the only observed field; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
      return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle,
      int fieldId) {
    // Only BR.ALL sets 0x1. That bit lies outside the 0x6 mask, so no DTO text is rewritten and
    // only the unconditional title pass runs.
    if (fieldId == BR.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.DATA is handled, and the value must be a DataDTO or the cast throws; any other id
    // returns false.
    if (BR.DATA == variableId) {
      setDto((MarketOrderInfoMode.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDto(@Nullable MarketOrderInfoMode.DataDTO Dto) {
    // Written before the flag is raised, so the scheduled pass reads the new DTO.
    this.mDto = Dto;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers that BR.DATA changed, then schedules executeBindings() rather than
    // running it now.
    notifyPropertyChanged(BR.DATA);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so bits that a setter raises during this pass remain
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataNum = null;
    java.lang.String stringFormatAccountDataAccountBalance = null;
    java.lang.String dataAccountBalance = null;
    java.lang.String dataPrice = null;
    java.lang.String dataReceiveMinimumAcquisitionNum = null;
    java.lang.String trimmedNum = null;
    com.galvolia.publish.ui.mode.MarketOrderInfoMode.DataDTO dto = mDto;
    java.lang.String trimmedPrice = null;
    java.lang.String trimmedAccountBalance = null;
    java.lang.String trimmedReceiveMinimumAcquisitionNum = null;

    if ((dirtyFlags & 0x6L) != 0) {

      // With a null DTO the four raw strings stay null, and trimZeros() is still called on each of
      // them.
      if (dto != null) {
        // read dto.num
        dataNum = dto.getNum();
        // read dto.accountBalance
        dataAccountBalance = dto.getAccountBalance();
        // read dto.price
        dataPrice = dto.getPrice();
        // read dto.receiveMinimumAcquisitionNum
        dataReceiveMinimumAcquisitionNum = dto.getReceiveMinimumAcquisitionNum();
      }

      // Each raw value goes through DataUtil.trimZeros() before display, and this happens only in
      // passes that re-read the DTO.
      trimmedNum = com.obriren.core.util.DataUtil.trimZeros(dataNum);
      trimmedAccountBalance = com.obriren.core.util.DataUtil.trimZeros(dataAccountBalance);
      trimmedPrice = com.obriren.core.util.DataUtil.trimZeros(dataPrice);
      // A fixed prefix is joined to the trimmed balance by string concatenation, and this runs
      // even when the DTO is null.
      stringFormatAccountDataAccountBalance = "当前账户:" + trimmedAccountBalance;
      trimmedReceiveMinimumAcquisitionNum = com.obriren.core.util.DataUtil.trimZeros(dataReceiveMinimumAcquisitionNum);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // accountText is set with setText directly, while the other texts go through
      // TextViewBindingAdapter.setText.
      this.accountText.setText(stringFormatAccountDataAccountBalance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minAcquisitionText, trimmedReceiveMinimumAcquisitionNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, trimmedNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, trimmedPrice);
    }
    // Runs whatever the flags are, so the title is brought up to date on every pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(simpleTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): simpleTitle
      flag 1 (0x2L): dto
      flag 2 (0x4L): null
  flag mapping end*/
}
