/*
 * Holds the one image view of a store review row and provides the inflate and bind entry points
 * for adapter_store_review_image. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and each path ends in inflateInternal or bind with the
 * fixed layout id.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Image of a store review.
 */
public abstract class AdapterStoreReviewImageBinding extends ViewDataBinding {
  /**
   * The only exposed view, filled from slot 1 of the implementation's array; final, so it stays
   * the same view for the binding's life.
   */
  @NonNull
  public final AppCompatImageView imgReview;

  protected AdapterStoreReviewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgReview) {
    // The base state is set before the field, as Java requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReview = imgReview;
  }

  @NonNull
  public static AdapterStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_review_image.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and casts the returned binding to this type.
    return ViewDataBinding.<AdapterStoreReviewImageBinding>inflateInternal(inflater, R.layout.adapter_store_review_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent: the root gets no container layout params and is not attached.
    return ViewDataBinding.<AdapterStoreReviewImageBinding>inflateInternal(inflater, R.layout.adapter_store_review_image, null, false, component);
  }

  public static AdapterStoreReviewImageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_review_image_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreReviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreReviewImageBinding)bind(component, view, R.layout.adapter_store_review_image);
  }
}
