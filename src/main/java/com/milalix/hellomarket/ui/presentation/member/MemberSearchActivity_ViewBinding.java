/*
 * Binds the recycler view into MemberSearchActivity after the base class bindings, and nulls it
 * again on unbind.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class MemberSearchActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private MemberSearchActivity target;

  @UiThread
  public MemberSearchActivity_ViewBinding(MemberSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup: it throws if the view is missing or is not a SuperRecyclerView.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberSearchActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
