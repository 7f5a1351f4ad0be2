/*
 * Binds ItemStateChangeListActivity's title, list and button-row views from a root view and routes
 * clicks on the sell-complete and selling buttons to the activity's handlers. The constructor runs
 * the parent binding first, then looks up each required view by id. The two button views are kept
 * in fields so that unbind can detach their listeners. unbind clears everything in reverse and
 * then lets the parent clear its own bindings.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ItemStateChangeListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private ItemStateChangeListActivity target;

  private View view7f0a00e4;

  private View view7f0a00e5;

  @UiThread
  public ItemStateChangeListActivity_ViewBinding(final ItemStateChangeListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutButtons = Utils.findRequiredView(source, R.id.layoutButtons, "field 'mLayoutButtons'");
    view7f0a00e4 = Utils.findRequiredView(source, R.id.btnSellComplete, "method 'onSellCompleteClick'");
    // DebouncingOnClickListener forwards to doClick only after filtering repeated taps, so a quick
    // double tap does not run onSellCompleteClick twice.
    view7f0a00e4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellCompleteClick();
      }
    });
    view7f0a00e5 = Utils.findRequiredView(source, R.id.btnSelling, "method 'onSellingClick'");
    view7f0a00e5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellingClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemStateChangeListActivity target = this.target;
    // A second unbind fails here, before any listener or field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mSuperRecyclerView = null;
    target.mLayoutButtons = null;

    // The listeners are detached before the fields are dropped, so the activity is no longer
    // reachable through these views.
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;

    super.unbind();
  }
}
