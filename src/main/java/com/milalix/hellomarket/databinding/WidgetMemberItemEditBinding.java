/*
 * Holds references to fifteen views of the widget_member_item_edit layout and offers inflate and
 * bind factories for that layout. The fifteen views are five LinearLayoutCompat containers, five
 * image views and five text views. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, all with R.layout.widget_member_item_edit, and
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor assigns each view to its final field once, so callers can read the fields
 * but cannot replace them.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Action bar of the bulk item edit screen: drag up, discount, sell state, delete and AI sale.
 */
public abstract class WidgetMemberItemEditBinding extends ViewDataBinding {
  /**
   * The fields are listed in alphabetical order of name: image views first, then the containers,
   * then the text views.
   */
  @NonNull
  public final AppCompatImageView imgAiCommission;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgDiscount;

  @NonNull
  public final AppCompatImageView imgDragUp;

  @NonNull
  public final AppCompatImageView imgStateChange;

  @NonNull
  public final LinearLayoutCompat layoutAiCommission;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat layoutDiscount;

  @NonNull
  public final LinearLayoutCompat layoutDragUp;

  @NonNull
  public final LinearLayoutCompat layoutStateChange;

  @NonNull
  public final AppCompatTextView textAiCommission;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView textDragUp;

  @NonNull
  public final AppCompatTextView textStateChange;

  @NonNull
  public final AppCompatTextView textTrash;

  /**
   * Fifteen views are passed in alphabetical order of field name, from imgAiCommission to
   * textTrash. A subclass must pass its located views in exactly this order, because the five of
   * each kind share a type and a swap would fail neither at compile time nor at run time.
   */
  protected WidgetMemberItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgAiCommission, AppCompatImageView imgDelete, AppCompatImageView imgDiscount, AppCompatImageView imgDragUp, AppCompatImageView imgStateChange, LinearLayoutCompat layoutAiCommission, LinearLayoutCompat layoutDelete, LinearLayoutCompat layoutDiscount, LinearLayoutCompat layoutDragUp, LinearLayoutCompat layoutStateChange, AppCompatTextView textAiCommission, AppCompatTextView textDiscount, AppCompatTextView textDragUp, AppCompatTextView textStateChange, AppCompatTextView textTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAiCommission = imgAiCommission;
    this.imgDelete = imgDelete;
    this.imgDiscount = imgDiscount;
    this.imgDragUp = imgDragUp;
    this.imgStateChange = imgStateChange;
    this.layoutAiCommission = layoutAiCommission;
    this.layoutDelete = layoutDelete;
    this.layoutDiscount = layoutDiscount;
    this.layoutDragUp = layoutDragUp;
    this.layoutStateChange = layoutStateChange;
    this.textAiCommission = textAiCommission;
    this.textDiscount = textDiscount;
    this.textDragUp = textDragUp;
    this.textStateChange = textStateChange;
    this.textTrash = textTrash;
  }

  @NonNull
  public static WidgetMemberItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's attachToRoot and parent, filling in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetMemberItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetMemberItemEditBinding>inflateInternal(inflater, R.layout.widget_member_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMemberItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMemberItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false, so the returned view has no container layout params.
    return ViewDataBinding.<WidgetMemberItemEditBinding>inflateInternal(inflater, R.layout.widget_member_item_edit, null, false, component);
  }

  public static WidgetMemberItemEditBinding bind(@NonNull View view) {
    // For a view tree that already exists, with the default component filled in as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_member_item_edit, or the bind fails.
   */
  @Deprecated
  public static WidgetMemberItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetMemberItemEditBinding)bind(component, view, R.layout.widget_member_item_edit);
  }
}
