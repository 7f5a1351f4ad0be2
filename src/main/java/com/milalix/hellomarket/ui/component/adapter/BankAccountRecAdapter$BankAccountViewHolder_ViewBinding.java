/*
 * Attaches the bank account row holder to its row view. It stores the root layout, bank name text,
 * bank image and payment tag view in the holder. It wires two click listeners: the root calls
 * onSelectedBack with the clicked view, and the delete button calls onDeleteAccount. unbind clears
 * those fields and listeners, and it throws if it runs twice.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class BankAccountRecAdapter$BankAccountViewHolder_ViewBinding implements Unbinder {
  private BankAccountRecAdapter.BankAccountViewHolder target;

  private View layoutRootView;

  private View btnDeleteAccountView;

  @UiThread
  public BankAccountRecAdapter$BankAccountViewHolder_ViewBinding(
      final BankAccountRecAdapter.BankAccountViewHolder target, View source) {
    this.target = target;

    View view;
    // The root is looked up once and used both as a holder field and as a click target. castView
    // then checks that it is a ConstraintLayout and fails with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onSelectedBack'");
    target.layoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because the holder forwards it to the item selection
        // logic.
        target.onSelectedBack(p0);
      }
    });
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.textBankName, "field 'textBankName'", AppCompatTextView.class);
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.imgBank, "field 'imgBank'", AppCompatImageView.class);
    // imgPaymentTag is kept as a plain View, so no type check is made for it.
    target.imgPaymentTag = Utils.findRequiredView(source, R.id.imgPaymentTag, "field 'imgPaymentTag'");
    // The delete button is not stored in the holder. Only the binding keeps it, so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btnDeleteAccount, "method 'onDeleteAccount'");
    btnDeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountRecAdapter.BankAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.textBankName = null;
    target.imgBank = null;
    target.imgPaymentTag = null;

    // Both listeners are detached before the references are dropped so the views stop pointing at
    // the holder.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    btnDeleteAccountView.setOnClickListener(null);
    btnDeleteAccountView = null;
  }
}
