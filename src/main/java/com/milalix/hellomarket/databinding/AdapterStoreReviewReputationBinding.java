/*
 * Holds the reputation summary views of adapter_store_review_reputation as public final fields and
 * provides the inflate and bind entry points for that layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(); the rest call inflateInternal or bind with the
 * fixed layout id. Callers read the fields directly to show the score, the star bar, the count and
 * the three rating labels.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Reputation summary of a store: score, stars, count and the three rating labels.
 */
public abstract class AdapterStoreReviewReputationBinding extends ViewDataBinding {
  /**
   * Star bar for the score, an AppCompatRatingBar rather than a text view.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView textItemStateRate;

  @NonNull
  public final AppCompatTextView textPriceRate;

  /**
   * Text of the score, alongside ratingBar.
   */
  @NonNull
  public final AppCompatTextView textRating;

  /**
   * Text for the number of reviews behind the score.
   */
  @NonNull
  public final AppCompatTextView textReviewRatingCount;

  @NonNull
  public final AppCompatTextView textTalkMannerRate;

  protected AdapterStoreReviewReputationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRatingBar ratingBar, AppCompatTextView textItemStateRate,
      AppCompatTextView textPriceRate, AppCompatTextView textRating,
      AppCompatTextView textReviewRatingCount, AppCompatTextView textTalkMannerRate) {
    // The base state is set first; the implementation passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.textItemStateRate = textItemStateRate;
    this.textPriceRate = textPriceRate;
    this.textRating = textRating;
    this.textReviewRatingCount = textReviewRatingCount;
    this.textTalkMannerRate = textTalkMannerRate;
  }

  @NonNull
  public static AdapterStoreReviewReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_review_reputation.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreReviewReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AdapterStoreReviewReputationBinding>inflateInternal(inflater, R.layout.adapter_store_review_reputation, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreReviewReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreReviewReputationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no container layout params.
    return ViewDataBinding.<AdapterStoreReviewReputationBinding>inflateInternal(inflater, R.layout.adapter_store_review_reputation, null, false, component);
  }

  public static AdapterStoreReviewReputationBinding bind(@NonNull View view) {
    // For a view already inflated from adapter_store_review_reputation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_review_reputation_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreReviewReputationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreReviewReputationBinding)bind(component, view, R.layout.adapter_store_review_reputation);
  }
}
