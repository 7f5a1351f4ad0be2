/*
 * Binds the views of one advertisement-management row to its holder and wires two click handlers.
 * The purchase button calls the holder's purchase handler, and the whole row calls its root-click
 * handler. Both go through a debouncing listener, which drops taps that come too close together.
 * Unbind clears the holder's fields and removes both listeners, and it may run only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AdvertiseManageRecAdapter$AdvertiseManageViewHolder_ViewBinding implements Unbinder {
  private AdvertiseManageRecAdapter.AdvertiseManageViewHolder target;

  /**
   * Kept only so unbind can detach the row listener; the holder has no field for the row view.
   */
  private View layoutRootView;

  /**
   * Kept so unbind can detach the purchase listener after the holder's own field is nulled.
   */
  private View btnPurchaseView;

  @UiThread
  public AdvertiseManageRecAdapter$AdvertiseManageViewHolder_ViewBinding(
      final AdvertiseManageRecAdapter.AdvertiseManageViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'textCategory'", TextView.class);
    target.textCounts = Utils.findRequiredViewAsType(source, R.id.textCounts, "field 'textCounts'", TextView.class);
    // The view is found untyped first, so the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnPurchase, "field 'btnPurchase' and method 'onPurchaseClick'");
    target.btnPurchase = Utils.castView(view, R.id.btnPurchase, "field 'btnPurchase'", Button.class);
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClick();
      }
    });
    // The field named viewDivider is bound to the id viewDividerTop; the id decides which view it
    // gets.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDividerTop, "field 'viewDivider'");
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseManageRecAdapter.AdvertiseManageViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.textTitle = null;
    target.textStatus = null;
    target.textCategory = null;
    target.textCounts = null;
    target.btnPurchase = null;
    target.viewDivider = null;

    // Removing the listeners ends the views' references to the holder once it is unbound.
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
