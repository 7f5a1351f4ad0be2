/*
 * Gives typed access to twelve views of the item_view_yours layout, plus the static factories that
 * inflate it or bind to an existing tree. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_view_yours. The forms without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 * bind wraps a view tree built elsewhere. The constructor stores the views the subclass has
 * already found, so the fields are fixed for the binding's lifetime and none of them is the root
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Bottom bar and banners shown to a buyer: wish, chat and Hellopay buttons, the bundle discount
 * banner and the free-payment tooltip.
 */
public abstract class ItemViewYoursBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTooltip;

  @NonNull
  public final AppCompatImageView imgBalloonTooltipClose;

  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final ConstraintLayout layoutBalloonTooltip;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutWish;

  @NonNull
  public final AppCompatTextView textEvent;

  @NonNull
  public final AppCompatTextView textHelloPay;

  @NonNull
  public final AppCompatTextView textHelloTalk;

  @NonNull
  public final AppCompatTextView textTooltip;

  @NonNull
  public final AppCompatTextView textTooltipBadge;

  /**
   * The binding writes no text here; callers set the count themselves.
   */
  @NonNull
  public final AppCompatTextView textWishCount;

  /**
   * Parameters come in alphabetical order of the field names, from constraintTooltip to
   * textWishCount; _localFieldCount is the number of observables tracked, which the subclass gives
   * as zero.
   */
  protected ItemViewYoursBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintTooltip, AppCompatImageView imgBalloonTooltipClose, AppCompatImageView imgWish, ConstraintLayout layoutBalloonTooltip, ConstraintLayout layoutBottom, LinearLayoutCompat layoutWish, AppCompatTextView textEvent, AppCompatTextView textHelloPay, AppCompatTextView textHelloTalk, AppCompatTextView textTooltip, AppCompatTextView textTooltipBadge, AppCompatTextView textWishCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTooltip = constraintTooltip;
    this.imgBalloonTooltipClose = imgBalloonTooltipClose;
    this.imgWish = imgWish;
    this.layoutBalloonTooltip = layoutBalloonTooltip;
    this.layoutBottom = layoutBottom;
    this.layoutWish = layoutWish;
    this.textEvent = textEvent;
    this.textHelloPay = textHelloPay;
    this.textHelloTalk = textHelloTalk;
    this.textTooltip = textTooltip;
    this.textTooltipBadge = textTooltipBadge;
    this.textWishCount = textWishCount;
  }

  @NonNull
  public static ItemViewYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewYoursBinding>inflateInternal(inflater, R.layout.item_view_yours, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewYoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the layout params from the XML root are
    // not applied and the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewYoursBinding>inflateInternal(inflater, R.layout.item_view_yours, null, false, component);
  }

  public static ItemViewYoursBinding bind(@NonNull View view) {
    // Same lookup as the deprecated form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_yours, or the bind fails.
   */
  @Deprecated
  public static ItemViewYoursBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewYoursBinding)bind(component, view, R.layout.item_view_yours);
  }
}
