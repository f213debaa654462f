/*
 * Binds a MessageDetailMode's title, content and release time into three text views below an
 * included title layout. setMode, or setVariable with BR.DATA, stores the mode and marks it dirty;
 * executeBindings later reads the getters and writes the text. The dirty bits are 0x1 for a title
 * binding change, 0x2 for a newly set mode and 0x4 for a full rebind.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.ui.mode.MessageDetailMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // There are five slots: the root at 0, the text views at 1 to 3 and the title include at 4.
    // With viewIdMap null, no view is located by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {4},
            new int[] {R.layout.include_simple_title});
    viewIdMap = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public ActivityMessageDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View root) {
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5,
            includedLayouts, viewIdMap));
  }

  private ActivityMessageDetailBindingImpl(DataBindingComponent dataBindingComponent, View root,
      Object[] bindings
      ) {
    super(dataBindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (IncludeSimpleTitleBinding) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBinding);
    // Clears the text views' binding tags after mapping, as is done for the root.
    this.contentText.setTag(null);
    this.releaseTimeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.DATA (1) is accepted, and it is routed to setMode; any other id returns false and
    // leaves the mode unchanged.
    if (BR.DATA == variableId) {
      setMode((MessageDetailMode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMode(@Nullable MessageDetailMode Mode) {
    this.mode = Mode;
    synchronized(this) {
      // Sets the mode bit, notifies listeners of BR.DATA and schedules a rebind; the text views
      // change only in the next executeBindings.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.DATA);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleInclude((IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleInclude(IncludeSimpleTitleBinding TitleInclude, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and zeroed under the lock, so a setMode call that arrives mid-pass
        // sets fresh bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String dataContent = null;
    java.lang.String dataReleaseTime = null;
    MessageDetailMode data = mode;
    java.lang.String dataTitle = null;

    // Mask 0x6 means either a newly set mode or a full rebind; a title-only change (0x1) skips
    // both blocks. Example: after setMode(m) the flags are 0x2, and 0x2 & 0x6 is non-zero, so all
    // three getters run. A null mode leaves all three strings null, and those nulls are written to
    // the views.
    if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.releaseTime
                    dataReleaseTime = data.getReleaseTime();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.contentText, dataContent);
        TextViewBindingAdapter.setText(this.releaseTimeText, dataReleaseTime);
        TextViewBindingAdapter.setText(this.titleText, dataTitle);
    }
    // The title binding runs its own pass on every call, whatever the flags.
    executeBindingsOn(titleBinding);
  }
}
