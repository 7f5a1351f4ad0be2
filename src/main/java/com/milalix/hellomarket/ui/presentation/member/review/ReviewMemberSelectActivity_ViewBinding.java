/*
 * Attaches ReviewMemberSelectActivity's six view fields and two click handlers to the views in its
 * layout, and detaches them again on unbind. The constructor throws if any required view is
 * missing or has the wrong type. Clicks on btnFind and textSellOtherPlace go through
 * DebouncingOnClickListener, which ignores a click that arrives immediately after another.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ReviewMemberSelectActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ReviewMemberSelectActivity target;

  private View viewBtnFind;

  private View viewTextSellOtherPlace;

  @UiThread
  public ReviewMemberSelectActivity_ViewBinding(ReviewMemberSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // btnFind is looked up once and serves both the mBtnFind field and the onFindMember handler,
    // so the error text names both.
    view = Utils.findRequiredView(source, R.id.btnFind, "field 'mBtnFind' and method 'onFindMember'");
    target.mBtnFind = Utils.castView(view, R.id.btnFind, "field 'mBtnFind'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    viewBtnFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindMember();
      }
    });
    target.mViewDividerEnd = Utils.findRequiredView(source, R.id.viewDividerEnd, "field 'mViewDividerEnd'");
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'mTextEmpty'", TextView.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mImgArrow'", ImageView.class);
    target.mDividerBtn = Utils.findRequiredView(source, R.id.dividerBtn, "field 'mDividerBtn'");
    // textSellOtherPlace has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.textSellOtherPlace, "method 'onSellOtherPlaceClick'");
    // Kept only so unbind can detach the listener.
    viewTextSellOtherPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellOtherPlaceClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewMemberSelectActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnFind = null;
    target.mViewDividerEnd = null;
    target.mTextEmpty = null;
    target.mImgArrow = null;
    target.mDividerBtn = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // their click handlers.
    viewBtnFind.setOnClickListener(null);
    viewBtnFind = null;
    viewTextSellOtherPlace.setOnClickListener(null);
    viewTextSellOtherPlace = null;

    // The base bindings are released after this class's own fields and listeners.
    super.unbind();
  }
}
