/*
 * Fills BaseMemberItemListController's list field from a view tree and clears it on unbind;
 * MemberItemListController_ViewBinding extends it and calls this unbind last.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;

public class BaseMemberItemListController_ViewBinding implements Unbinder {
  private BaseMemberItemListController target;

  @UiThread
  public BaseMemberItemListController_ViewBinding(BaseMemberItemListController target, View source) {
    this.target = target;

    // A required lookup: this throws if superRecyclerView is absent or is not a SuperRecyclerView.
    target.mItemSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mItemSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMemberItemListController target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemSuperRecyclerView = null;
  }
}
