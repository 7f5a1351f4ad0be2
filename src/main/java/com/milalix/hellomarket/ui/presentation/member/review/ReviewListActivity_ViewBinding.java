/*
 * Connects ReviewListActivity's recycler view field to the layout view with id superRecyclerView
 * and clears the field again on unbind. The constructor throws if that view is missing or is not a
 * SuperRecyclerView.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ReviewListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ReviewListActivity target;

  @UiThread
  public ReviewListActivity_ViewBinding(ReviewListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReviewListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    // The base bindings are released only after this class's own field is cleared.
    super.unbind();
  }
}
