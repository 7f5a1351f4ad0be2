/*
 * Binds the fragment's views, click handlers and drawables from its inflated layout, and releases
 * them again. The constructor looks up the swipe layout, recycler view and empty-state layout,
 * attaches debounced click listeners that forward to onShowItems and onShowWishItems, and loads
 * both app bar icons through ContextCompat. unbind works once: it nulls the target and view
 * fields, detaches the listeners, then lets the base binding release its part.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class HomeHellotalkFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {

  private HomeHellotalkFragment target;

  private View viewShowItems;
  private View viewShowWishItems;

  @UiThread
  public HomeHellotalkFragment_ViewBinding(HomeHellotalkFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the view is missing or of the wrong type; the quoted text names
    // the field in that error.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(
        source, R.id.layoutSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(
        source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutChatEmpty = Utils.findRequiredView(source, R.id.layoutChatEmpty,
        "field 'mLayoutChatEmpty'");
    viewShowItems = Utils.findRequiredView(source, R.id.btnShowItems,
        "method 'onShowItems'");
    // Debouncing drops a repeated tap that arrives before the previous click has finished posting.
    viewShowItems.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShowItems();
      }
    });

    viewShowWishItems = Utils.findRequiredView(source, R.id.btnShowWishItems,
        "method 'onShowWishItems'");
    viewShowWishItems.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShowWishItems();
      }
    });

    final Context context = source.getContext();
    // Icons are resolved with the inflated view's context, so they follow its theme.
    target.mDrawableSetting = ContextCompat.getDrawable(context, R.drawable.hds_ico_overflowmenu_24);
    target.mDrawableDelete = ContextCompat.getDrawable(context, R.drawable.hds_ico_delete_24);
  }

  @Override
  public void unbind() {

    HomeHellotalkFragment target = this.target;

    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mSwipeRefresh = null;
    target.mSuperRecyclerView = null;
    target.mLayoutChatEmpty = null;

    // Listeners are detached before the views are dropped, so the buttons no longer call into the
    // fragment.
    viewShowItems.setOnClickListener(null);
    viewShowItems = null;

    viewShowWishItems.setOnClickListener(null);
    viewShowWishItems = null;

    super.unbind();
  }
}
