/*
 * Binds ProfileReviewController's count text, rating bar and review layout, and routes taps on
 * that layout to onViewAll. Unbind nulls the fields and detaches the click listener, and a second
 * call throws.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ProfileReviewController_ViewBinding implements Unbinder {
  private ProfileReviewController target;

  private View layoutReviewView;

  @UiThread
  public ProfileReviewController_ViewBinding(final ProfileReviewController target, View source) {
    this.target = target;

    target.mTextReviewCount = Utils.findRequiredViewAsType(source, R.id.textReviewCount, "field 'mTextReviewCount'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mLayoutReview = Utils.findRequiredView(source, R.id.layoutReview, "field 'mLayoutReview' and method 'onViewAll'");
    // A separate reference is kept because unbind nulls target.mLayoutReview before it removes the
    // listener.
    layoutReviewView = target.mLayoutReview;
    // The debounced listener ignores a tap that arrives before a main-thread post enables it
    // again.
    layoutReviewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileReviewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextReviewCount = null;
    target.mRatingBar = null;
    target.mLayoutReview = null;

    layoutReviewView.setOnClickListener(null);
    layoutReviewView = null;
  }
}
