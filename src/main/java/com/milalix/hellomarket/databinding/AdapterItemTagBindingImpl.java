/*
 * Concrete binding for the tag button row. The constructor maps two slots, the root and the
 * button, both found by binding tags. It clears their View tags, records this binding on the root
 * and requests a full rebind (0x2). setTag stores the string, adds bit 0x1, notifies BR.tag and
 * schedules a rebind. executeBindings takes the flags under the lock and writes the current string
 * as the button text whenever either bit is set.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

public class AdapterItemTagBindingImpl extends AdapterItemTagBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id alone, so the id table is null.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The parent has no field for the root, so it is kept here for clearing its marker tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Dirty bits: 0x1 tag, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the button at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This is View.setTag on the button, which clears its binding marker; it does not touch mTag.
    this.btnTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 replaces the -1 start value and any pending 0x1, since the full pass rereads mTag.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.tag == variableId) {
      // A value under BR.tag that is not a String throws ClassCastException here.
      setTag((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTag(@Nullable java.lang.String Tag) {
    this.mTag = Tag;
    synchronized(this) {
      // OR keeps a pending 0x2, so a requested full rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.tag);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mTag is read after the flags are taken, so a later setTag leaves its bit for the next pass.
    java.lang.String tag = mTag;

    // Mask 0x3 runs the write after either setTag or invalidateAll. After construction the flags
    // are 0x2 and mTag is null, so the button starts with no text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTag, tag);
    }
  }
}
