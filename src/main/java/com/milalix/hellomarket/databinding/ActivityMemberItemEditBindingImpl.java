/*
 * Concrete binding for activity_member_item_edit. It walks the inflated tree once through
 * mapBindings into a 22-slot array and casts each slot into the parent's fields. It also registers
 * the two included layouts as child bindings. A dirty-flag word tracks pending work: 0x1 and 0x2
 * are set when the empty-state or the item-edit include reports a change, and 0x4 marks a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings forward to both children,
 * and setLifecycleOwner forwards to both as well. The layout has no variables, so a binding pass
 * only clears flags and rebinds the includes.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;

public class ActivityMemberItemEditBindingImpl extends ActivityMemberItemEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The size 22 must match the slot count given to mapBindings. setIncludes(0, …) says the
    // container in slot 0 holds the widget_member_item_edit include, and that include's binding
    // goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
            new String[] {"widget_member_item_edit"},
            new int[] {3},
            new int[] {R.layout.widget_member_item_edit});
    // The container in slot 1 holds the empty-state include, and its binding lands in slot 2,
    // which is the includeLoadState argument below.
    sIncludes.setIncludes(1, 
            new String[] {"widget_filter_no_result_empty_view"},
            new int[] {2},
            new int[] {R.layout.widget_filter_no_result_empty_view});
    // Maps each resource id to a slot. For example, mapBindings finds R.id.toolbar and stores it
    // in bindings[4], which the constructor then casts to Toolbar. Slots 4 to 21 come from ids,
    // and slots 0 to 3 come from this table's containers and includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.imgClose, 5);
    sViewsWithIds.put(R.id.textTitle, 6);
    sViewsWithIds.put(R.id.textSelectedCount, 7);
    sViewsWithIds.put(R.id.viewToolbarElevation, 8);
    sViewsWithIds.put(R.id.coordinator_layout, 9);
    sViewsWithIds.put(R.id.appbarLayout, 10);
    sViewsWithIds.put(R.id.scrollView, 11);
    sViewsWithIds.put(R.id.textCategory, 12);
    sViewsWithIds.put(R.id.textSellState, 13);
    sViewsWithIds.put(R.id.textPriceFilter, 14);
    sViewsWithIds.put(R.id.viewGradient, 15);
    sViewsWithIds.put(R.id.imgRefresh, 16);
    sViewsWithIds.put(R.id.groupRefresh, 17);
    sViewsWithIds.put(R.id.textItemCount, 18);
    sViewsWithIds.put(R.id.layoutSwipeRefresh, 19);
    sViewsWithIds.put(R.id.recyclerView, 20);
    sViewsWithIds.put(R.id.imgTopScroll, 21);
  }

  /**
   * The value -1 sets every bit, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1;

  /**
   * This is the root container in slot 0, which holds an include. It is kept privately only so its
   * tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityMemberItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityMemberItemEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the parent constructor's parameter order exactly. A wrong slot index
    // throws a ClassCastException or binds the wrong view. The 2 is the number of local field ids,
    // 0 and 1, that onFieldChange dispatches on.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (com.milalix.hellomarket.databinding.WidgetFilterNoResultEmptyViewBinding) bindings[2]
        , (com.milalix.hellomarket.databinding.WidgetMemberItemEditBinding) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.HorizontalScrollView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout carried for binding lookup, so the tag is free for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers each include as a child binding, so changes in the child flow back through this
    // binding.
    setContainedBinding(this.includeLoadState);
    setContainedBinding(this.layoutItemEdit);
    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // Runs last because it calls invalidateAll on both includes, whose fields the super call has
    // already set. It schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags instead of OR-ing them, so any 0x1 or 0x2 bit is dropped. That has no
        // effect, because executeBindings never reads individual bits.
        mDirtyFlags = 0x4L;
    }
    includeLoadState.invalidateAll();
    layoutItemEdit.invalidateAll();
    requestRebind();
  }

  /**
   * Reads this binding's own flags under the lock, then asks each include outside it. The result
   * is true if any of the three has work pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeLoadState.hasPendingBindings()) {
        return true;
    }
    if (layoutItemEdit.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeLoadState.setLifecycleOwner(lifecycleOwner);
    layoutItemEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is includeLoadState and 1 is layoutItemEdit, matching the slot count of 2
    // passed to super. Any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLoadState((com.milalix.hellomarket.databinding.WidgetFilterNoResultEmptyViewBinding) object, fieldId);
      case 1 :
        return onChangeLayoutItemEdit((com.milalix.hellomarket.databinding.WidgetMemberItemEditBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeLoadState(com.milalix.hellomarket.databinding.WidgetFilterNoResultEmptyViewBinding IncludeLoadState, int fieldId) {
    // Only a fieldId of 0 is treated as a change, which marks bit 0x1 and returns true so a rebind
    // is requested. Any other fieldId is reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutItemEdit(com.milalix.hellomarket.databinding.WidgetMemberItemEditBinding LayoutItemEdit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeLoadState);
    executeBindingsOn(layoutItemEdit);
  }
}
