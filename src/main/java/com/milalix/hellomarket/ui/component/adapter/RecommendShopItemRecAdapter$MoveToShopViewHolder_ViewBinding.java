/*
 * Binds a RecommendShopItemRecAdapter.MoveToShopViewHolder to its row. The constructor finds the
 * required layoutRoot view, stores it in the holder, and attaches a debounced listener that passes
 * the clicked view to onRootClick. unbind is allowed only once; it clears the holder field and
 * removes the listener.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class RecommendShopItemRecAdapter$MoveToShopViewHolder_ViewBinding implements Unbinder {
  private RecommendShopItemRecAdapter.MoveToShopViewHolder target;

  private View layoutRootView;

  @UiThread
  public RecommendShopItemRecAdapter$MoveToShopViewHolder_ViewBinding(
      final RecommendShopItemRecAdapter.MoveToShopViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onRootClick'");
    target.layoutRoot = view;
    // A separate reference is kept here so unbind can still detach the listener after clearing the
    // holder's field.
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShopItemRecAdapter.MoveToShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
