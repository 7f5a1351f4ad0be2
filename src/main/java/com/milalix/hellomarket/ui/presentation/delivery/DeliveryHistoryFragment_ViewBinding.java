/*
 * Connects DeliveryHistoryFragment to its layout. The constructor looks up the required
 * superRecyclerView view and stores it in the fragment's field, and unbind clears that field
 * before calling the parent binding's unbind. A second unbind throws, because the first one nulls
 * the stored target.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class DeliveryHistoryFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private DeliveryHistoryFragment target;

  @UiThread
  public DeliveryHistoryFragment_ViewBinding(DeliveryHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
