/*
 * Binds BankAddRequestActivity's layout: the RecyclerView goes into mRecyclerView, and clicks on
 * the request button call onViewClicked. The button view is kept only so unbind can remove its
 * listener, since the activity has no field for it. unbind clears the field and the listener, then
 * releases the base binding. It may run once; a second call throws.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class BankAddRequestActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private BankAddRequestActivity target;

  private View btnRequestView;

  @UiThread
  public BankAddRequestActivity_ViewBinding(BankAddRequestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRequest, "method 'onViewClicked'");
    btnRequestView = view;
    // Debouncing drops a repeat tap that comes in while the earlier click is still being
    // dispatched, so one quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankAddRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Clearing the listener stops the button from keeping a reference to the activity after
    // unbind.
    btnRequestView.setOnClickListener(null);
    btnRequestView = null;

    super.unbind();
  }
}
