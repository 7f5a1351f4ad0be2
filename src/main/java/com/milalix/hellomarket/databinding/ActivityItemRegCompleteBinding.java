/*
 * Gives typed, non-null access to the views of the activity_item_reg_complete layout: the close
 * and picture images, the title and completion texts, the add and confirm text buttons, and the
 * root container. The protected constructor receives the views from a concrete subclass. inflate
 * builds an instance from the layout resource without attaching it to a parent.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class ActivityItemRegCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textRegComplete;

  @NonNull
  public final TextView textTitle;

  /**
   * Each argument goes into the same-named final field, and the binding never changes these fields
   * afterwards.
   */
  protected ActivityItemRegCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, ImageView btnClose, TextView btnConfirm, ImageView img,
      ConstraintLayout layoutRoot, TextView textRegComplete, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.img = img;
    this.layoutRoot = layoutRoot;
    this.textRegComplete = textRegComplete;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityItemRegCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both overloads inflate the same layout in the same
    // way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemRegCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemRegCompleteBinding>inflateInternal(inflater, R.layout.activity_item_reg_complete, null, false, component);
  }
}
