/*
 * Fills AdHomeManageListActivity's mSuperRecyclerView from the inflated layout when constructed
 * and clears it in unbind; the parent binding handles everything else.
 */
package com.milalix.hellomarket.ui.presentation.item.advertise;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AdHomeManageListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AdHomeManageListActivity target;

  @UiThread
  public AdHomeManageListActivity_ViewBinding(AdHomeManageListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at construction if the layout has no superRecyclerView or that view is not a
    // SuperRecyclerView.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    AdHomeManageListActivity target = this.target;
    // Calling unbind twice is an error and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
