/*
 * Concrete binding for activity_member_profile. It fills a 22-slot array once through mapBindings,
 * casts each slot into the parent's fields, and registers two included seller-store widgets as
 * child bindings. A dirty-flag word records pending work: 0x1 marks a change in the bundle-event
 * include, 0x2 a change in the profile include, and 0x4 a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings forward to both children, so they refresh together with
 * this binding. The layout has no variables, so a binding pass only clears flags and rebinds the
 * includes.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.TypeChangeView;

public class ActivityMemberProfileBindingImpl extends ActivityMemberProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The container in slot 3 (layoutProfileInfo) holds two includes. The names, the slots 6 and
    // 7, and the layout ids must stay in the same order: the profile widget goes to slot 6 and the
    // bundle event widget to slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(3, 
            new String[] {"widget_seller_store_profile", "widget_seller_store_bundle_discount_event"},
            new int[] {6, 7},
            new int[] {R.layout.widget_seller_store_profile, R.layout.widget_seller_store_bundle_discount_event});
    // Slots 4, 5 and 8 to 21 are filled by resource id. Slots 0 to 3 have no entry here, so they
    // are found through the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutReview, 4);
    sViewsWithIds.put(R.id.profileToolbar, 5);
    sViewsWithIds.put(R.id.layoutRoot, 8);
    sViewsWithIds.put(R.id.appbar, 9);
    sViewsWithIds.put(R.id.imgProfileCover, 10);
    sViewsWithIds.put(R.id.viewTopGradient, 11);
    sViewsWithIds.put(R.id.viewBottomGradient, 12);
    sViewsWithIds.put(R.id.textItemTotalCount, 13);
    sViewsWithIds.put(R.id.textItemEdit, 14);
    sViewsWithIds.put(R.id.textCancel, 15);
    sViewsWithIds.put(R.id.editSearch, 16);
    sViewsWithIds.put(R.id.imgClear, 17);
    sViewsWithIds.put(R.id.textCategory, 18);
    sViewsWithIds.put(R.id.textStateChange, 19);
    sViewsWithIds.put(R.id.typeChangeView, 20);
    sViewsWithIds.put(R.id.superRecyclerView, 21);
  }

  /**
   * The value -1 keeps the binding pending until the constructor's invalidateAll narrows the flags
   * to 0x4.
   */
  private long mDirtyFlags = -1;

  public ActivityMemberProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityMemberProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order. Slot 0, the root, is the
    // SwipeRefreshLayout. The 2 covers local field ids 0 and 1 used in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
        , (com.milalix.hellomarket.databinding.WidgetSellerStoreBundleDiscountEventBinding) bindings[7]
        , (com.milalix.hellomarket.databinding.WidgetSellerStoreProfileBinding) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (com.milalix.hellomarket.ui.component.view.TypeChangeView) bindings[20]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[11]
        );
    // Clears the lookup tags on slots 0 to 3, the views found through tags rather than ids.
    this.collapsingToolbar.setTag(null);
    this.layoutProfile.setTag(null);
    this.layoutProfileInfo.setTag(null);
    // Registers both includes as child bindings, so changes inside them propagate to this binding.
    setContainedBinding(this.layoutSellerBundleEvent);
    setContainedBinding(this.layoutSellerProfile);
    this.layoutSwipeRefresh.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass. This runs after the child bindings are registered, because
    // it calls invalidateAll on them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags instead of OR-ing them, discarding child bits. That has no effect,
        // because executeBindings does not read individual bits.
        mDirtyFlags = 0x4L;
    }
    layoutSellerProfile.invalidateAll();
    layoutSellerBundleEvent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true as soon as this binding's flags or either child has work pending. The children
    // are checked outside the lock.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutSellerProfile.hasPendingBindings()) {
        return true;
    }
    if (layoutSellerBundleEvent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids here run in a different order from the invalidateAll calls: 0 is the bundle-event
    // include, which sets bit 0x1, and 1 is the profile include, which sets bit 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSellerBundleEvent((com.milalix.hellomarket.databinding.WidgetSellerStoreBundleDiscountEventBinding) object, fieldId);
      case 1 :
        return onChangeLayoutSellerProfile((com.milalix.hellomarket.databinding.WidgetSellerStoreProfileBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutSellerBundleEvent(com.milalix.hellomarket.databinding.WidgetSellerStoreBundleDiscountEventBinding LayoutSellerBundleEvent, int fieldId) {
    // Only a fieldId of 0 counts as a change here. Any other fieldId returns false, so no rebind
    // is requested for it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutSellerProfile(com.milalix.hellomarket.databinding.WidgetSellerStoreProfileBinding LayoutSellerProfile, int fieldId) {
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
    // Flags are reset before the children run, so a change that arrives mid-pass schedules another
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutSellerProfile);
    executeBindingsOn(layoutSellerBundleEvent);
  }
}
