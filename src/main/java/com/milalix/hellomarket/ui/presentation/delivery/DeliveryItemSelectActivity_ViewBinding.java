/*
 * Connects DeliveryItemSelectActivity to its layout. The constructor looks up the required
 * superRecyclerView and layoutBtns views and stores them in the activity's fields, and unbind
 * nulls both before calling the parent binding's unbind. The target is cleared on the first
 * unbind, so a second call throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DeliveryItemSelectActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DeliveryItemSelectActivity target;

  @UiThread
  public DeliveryItemSelectActivity_ViewBinding(DeliveryItemSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutButtons = Utils.findRequiredView(source, R.id.layoutBtns, "field 'mLayoutButtons'");
  }

  @Override
  public void unbind() {
    DeliveryItemSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mLayoutButtons = null;

    super.unbind();
  }
}
