/*
 * Builds the binding from an inflated root. mapBindings fills an 11-slot array with the root and
 * the ten views listed in sViewsWithIds, the private constructor casts each slot into the matching
 * superclass field, and invalidateAll then marks the binding dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag and sets no view property.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class AdapterMemberItemEditBindingImpl extends AdapterMemberItemEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardViewImgLayout, 1);
    sViewsWithIds.put(R.id.imgItem, 2);
    sViewsWithIds.put(R.id.textSellState, 3);
    sViewsWithIds.put(R.id.checkItem, 4);
    sViewsWithIds.put(R.id.textItemPrice, 5);
    sViewsWithIds.put(R.id.textItemTitle, 6);
    sViewsWithIds.put(R.id.layoutSizeAndFreeDelivery, 7);
    sViewsWithIds.put(R.id.textSize, 8);
    sViewsWithIds.put(R.id.textFreeDelivery, 9);
    sViewsWithIds.put(R.id.textTimeAgo, 10);
  }

  /**
   * -1L sets every bit, so hasPendingBindings reports true from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;
  public AdapterMemberItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AdapterMemberItemEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 4, the CheckBox, goes
    // second, and slot 0, the root, goes fourth.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (CheckBox) bindings[4]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        );
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so no id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the same lock as invalidateAll keeps this reset from interleaving with a flag being
    // set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
