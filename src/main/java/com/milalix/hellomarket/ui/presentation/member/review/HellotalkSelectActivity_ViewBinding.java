/*
 * Attaches the superRecyclerView view to HellotalkSelectActivity's field and clears it again on
 * unbind, with the base binding handling its own views through the super calls. Because target is
 * nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellotalkSelectActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellotalkSelectActivity target;

  @UiThread
  public HellotalkSelectActivity_ViewBinding(HellotalkSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    HellotalkSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
