/*
 * Wires four clickable views in the DeliveryManagerActivity layout to the activity's single
 * onClick method and detaches them again on unbind. The constructor finds each view in the source
 * view and keeps it in a field. It then installs a DebouncingOnClickListener that passes the
 * clicked view to target.onClick, so the activity tells the four apart by the view it receives.
 * unbind can succeed only once: it clears target first, removes each listener, drops the stored
 * views, and lets the base class unbind last.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DeliveryManagerActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DeliveryManagerActivity target;

  private View view7f0a0825;

  private View view7f0a0837;

  private View view7f0a07f5;

  private View view7f0a0797;

  @UiThread
  public DeliveryManagerActivity_ViewBinding(final DeliveryManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the method the view is bound for in that message.
    view = Utils.findRequiredView(source, R.id.textSelectDeliveryItem, "method 'onClick'");
    view7f0a0825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSendDeliveryList, "method 'onClick'");
    view7f0a0837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textReceiveDeliveryList, "method 'onClick'");
    view7f0a07f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textManageDeliveryAddress, "method 'onClick'");
    view7f0a0797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws here, before it touches any listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    view7f0a0825.setOnClickListener(null);
    view7f0a0825 = null;
    view7f0a0837.setOnClickListener(null);
    view7f0a0837 = null;
    view7f0a07f5.setOnClickListener(null);
    view7f0a07f5 = null;
    view7f0a0797.setOnClickListener(null);
    view7f0a0797 = null;

    super.unbind();
  }
}
