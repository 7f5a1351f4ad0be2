/*
 * Binds ItemWishedListActivity's SuperRecyclerView field from the layout when constructed, and
 * clears that field when unbound, after which the superclass unbinds. A second unbind throws.
 */
package com.milalix.hellomarket.ui.presentation.me;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ItemWishedListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ItemWishedListActivity target;

  @UiThread
  public ItemWishedListActivity_ViewBinding(ItemWishedListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks a superRecyclerView view of that type.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemWishedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling this field makes the activity's fail callback skip the list once the screen is
    // unbound.
    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
