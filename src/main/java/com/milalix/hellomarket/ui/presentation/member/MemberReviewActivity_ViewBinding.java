/*
 * Binds the review screen's list, recommend-section stub and app bar into MemberReviewActivity
 * fields after the base binding, failing at construction if any of them is missing from the
 * layout. No listeners are attached, so unbind has only these fields to clear before the base
 * binding releases its own views.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class MemberReviewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private MemberReviewActivity target;

  @UiThread
  public MemberReviewActivity_ViewBinding(MemberReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mViewStubRecommend = Utils.findRequiredViewAsType(source, R.id.viewStubRecommend, "field 'mViewStubRecommend'", ViewStub.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppbarLayout'", AppBarLayout.class);
  }

  /**
   * A null target marks an earlier unbind and makes a second call throw; otherwise the three
   * fields are nulled so the activity holds none of these views afterwards.
   */
  @Override
  public void unbind() {
    MemberReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mViewStubRecommend = null;
    target.mAppbarLayout = null;

    super.unbind();
  }
}
