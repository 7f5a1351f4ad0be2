/*
 * Abstract holder for the adapter_store_review layout. It exposes each id'd view as a public final
 * field, set once by the constructor from the values the subclass passes in. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 * The inflate overloads build a new tree through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view that is already inflated. Callers read the fields directly to fill in the
 * buyer part and the seller part of the row.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Buyer review of a store, with its images and the seller's first reply.
 */
public abstract class AdapterStoreReviewBinding extends ViewDataBinding {
  /**
   * A plain View, not a widget, so only View methods are available on it.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView imgBuyerProfile;

  /**
   * Container of the buyer avatar and nickname, kept apart from its children so the block can be
   * reached through one view.
   */
  @NonNull
  public final ConstraintLayout layoutBuyerProfile;

  /**
   * Container of the seller reply views, so the reply block can be reached through one view.
   */
  @NonNull
  public final ConstraintLayout layoutSellerComment;

  /**
   * Nested list for the review images; the binding only holds it, so any adapter and layout
   * manager come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerBuyerReviewImages;

  @NonNull
  public final AppCompatTextView textBuyerNickName;

  @NonNull
  public final AppCompatTextView textBuyerReviewComment;

  @NonNull
  public final AppCompatTextView textBuyerReviewDate;

  @NonNull
  public final AppCompatTextView textBuyerReviewItemTitle;

  @NonNull
  public final AppCompatTextView textSellerComment;

  @NonNull
  public final AppCompatTextView textSellerCommentDate;

  @NonNull
  public final AppCompatTextView textSellerNickName;

  protected AdapterStoreReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerBottom, AppCompatImageView imgBuyerProfile, ConstraintLayout layoutBuyerProfile,
      ConstraintLayout layoutSellerComment, RecyclerView recyclerBuyerReviewImages,
      AppCompatTextView textBuyerNickName, AppCompatTextView textBuyerReviewComment,
      AppCompatTextView textBuyerReviewDate, AppCompatTextView textBuyerReviewItemTitle,
      AppCompatTextView textSellerComment, AppCompatTextView textSellerCommentDate,
      AppCompatTextView textSellerNickName) {
    // _localFieldCount is how many observable fields the base tracks; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
    this.imgBuyerProfile = imgBuyerProfile;
    this.layoutBuyerProfile = layoutBuyerProfile;
    this.layoutSellerComment = layoutSellerComment;
    this.recyclerBuyerReviewImages = recyclerBuyerReviewImages;
    this.textBuyerNickName = textBuyerNickName;
    this.textBuyerReviewComment = textBuyerReviewComment;
    this.textBuyerReviewDate = textBuyerReviewDate;
    this.textBuyerReviewItemTitle = textBuyerReviewItemTitle;
    this.textSellerComment = textSellerComment;
    this.textSellerCommentDate = textSellerCommentDate;
    this.textSellerNickName = textSellerNickName;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * params.
   */
  @NonNull
  public static AdapterStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_review.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<AdapterStoreReviewBinding>inflateInternal(inflater, R.layout.adapter_store_review, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<AdapterStoreReviewBinding>inflateInternal(inflater, R.layout.adapter_store_review, null, false, component);
  }

  /**
   * For a view already inflated from adapter_store_review, such as a recycled item view.
   */
  public static AdapterStoreReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_review_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreReviewBinding)bind(component, view, R.layout.adapter_store_review);
  }
}
