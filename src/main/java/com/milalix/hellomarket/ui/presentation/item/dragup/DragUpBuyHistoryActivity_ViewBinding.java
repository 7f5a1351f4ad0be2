/*
 * Binds the list view of DragUpBuyHistoryActivity. The constructor runs the superclass binding,
 * then looks up the required view with id superRecyclerView in source and stores it in the
 * activity. unbind clears that field once, then lets the superclass release its own.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DragUpBuyHistoryActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DragUpBuyHistoryActivity target;

  @UiThread
  public DragUpBuyHistoryActivity_ViewBinding(DragUpBuyHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    DragUpBuyHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
