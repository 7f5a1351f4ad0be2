/*
 * Attaches the bank choice row holder to its view. It stores the bank image, the bank name text
 * and the root layout in the holder, and makes a click on the root call onRootClick. unbind clears
 * the fields and detaches the listener, and it throws if the binding was already cleared.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class BankSelectRecAdapter$BankSelectViewHolder_ViewBinding implements Unbinder {
  private BankSelectRecAdapter.BankSelectViewHolder target;

  private View layoutRootView;

  @UiThread
  public BankSelectRecAdapter$BankSelectViewHolder_ViewBinding(
      final BankSelectRecAdapter.BankSelectViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.imgBank, "field 'imgBank'", ImageView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.textBankName, "field 'textBankName'", TextView.class);
    // The root is both a holder field and the click target, so it is looked up once and stored in
    // both places.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onRootClick'");
    target.layoutRoot = view;
    layoutRootView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one quick double
    // tap reports the bank once.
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
    BankSelectRecAdapter.BankSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBank = null;
    target.textBankName = null;
    target.layoutRoot = null;

    // The listener is removed before the reference is dropped so the root view stops pointing at
    // the holder.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
