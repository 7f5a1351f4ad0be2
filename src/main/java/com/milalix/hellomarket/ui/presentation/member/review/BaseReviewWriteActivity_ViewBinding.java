/*
 * Connects BaseReviewWriteActivity's view fields and click handlers to the inflated layout, and
 * later disconnects them. The constructor looks up each required view in source and assigns it to
 * the matching field. It then wires the attach-photo button to onAttachPhoto and the policy text
 * to onPolicyClick through debouncing listeners. unbind nulls the same fields, detaches both
 * listeners and finally lets the parent binding release its own views.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class BaseReviewWriteActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private BaseReviewWriteActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View view7f0a0097;

  private View view7f0a0814;

  @UiThread
  public BaseReviewWriteActivity_ViewBinding(BaseReviewWriteActivity target, View source) {
    // The parent binding attaches the base class's views before this class binds its own.
    super(target, source);

    this.target = target;

    // Each required lookup fails with the quoted field description if the layout lacks that view,
    // so every id here must exist in the inflated layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'mLayoutItem'");
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    target.mTextItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextItemPrice'", TextView.class);
    target.mViewDividerItem = Utils.findRequiredView(source, R.id.viewDividerItem, "field 'mViewDividerItem'");
    target.mEditMessage = Utils.findRequiredViewAsType(source, R.id.editMessage, "field 'mEditMessage'", EditText.class);
    target.mLayoutRecommend = Utils.findRequiredView(source, R.id.layoutRecommend, "field 'mLayoutRecommend'");
    target.mLayoutDealEvaluation = Utils.findRequiredView(source, R.id.layoutDealEvaluation, "field 'mLayoutDealEvaluation'");
    target.mTextRecommendTitle = Utils.findRequiredViewAsType(source, R.id.textRecommendTitle, "field 'mTextRecommendTitle'", TextView.class);
    target.mLayoutAttach = Utils.findRequiredView(source, R.id.layoutAttach, "field 'mLayoutAttach'");
    target.mTextLimit = Utils.findRequiredView(source, R.id.textLimit, "field 'mTextLimit'");
    target.mViewDividerRatingBar = Utils.findRequiredView(source, R.id.viewDividerRatingBar, "field 'mViewDividerRatingBar'");
    view7f0a0097 = Utils.findRequiredView(source, R.id.btnAttachPhoto, "method 'onAttachPhoto'");
    // The debouncing listener lets quick repeated taps reach onAttachPhoto only once, instead of
    // opening several bottom sheets.
    view7f0a0097.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachPhoto();
      }
    });
    view7f0a0814 = Utils.findRequiredView(source, R.id.textReviewPolicy, "method 'onPolicyClick'");
    view7f0a0814.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPolicyClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseReviewWriteActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutItem = null;
    target.mImgItem = null;
    target.mTextItemTitle = null;
    target.mTextItemPrice = null;
    target.mViewDividerItem = null;
    target.mEditMessage = null;
    target.mLayoutRecommend = null;
    target.mLayoutDealEvaluation = null;
    target.mTextRecommendTitle = null;
    target.mLayoutAttach = null;
    target.mTextLimit = null;
    target.mViewDividerRatingBar = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a0814.setOnClickListener(null);
    view7f0a0814 = null;

    // The parent is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
