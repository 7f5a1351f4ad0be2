/*
 * Connects a ReceiptController's fields to views found under a root view and routes the
 * corporation radio, the type-label click and the receipt checkbox to the controller's handlers.
 * The three views with handlers are kept in private fields so unbind can detach exactly those
 * listeners. The receipt type strings are read from resources at bind time. unbind clears the view
 * fields and listeners once; a second call throws.
 */
package com.milalix.hellomarket.ui.controller.hellopay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ReceiptController_ViewBinding implements Unbinder {
  private ReceiptController target;

  /**
   * Held only for unbind; views bound without handlers are not stored here.
   */
  private View radReceiptCorporationView;
  private View textReceiptSelectView;
  private View chkReceiptView;

  /**
   * Runs on the main thread; a missing id or a wrong view type throws during lookup, and the
   * message names the field.
   */
  @UiThread
  public ReceiptController_ViewBinding(ReceiptController target, View source) {
    this.target = target;

    View view;
    target.mLayoutReceipt = Utils.findRequiredView(source, R.id.layoutReceipt, "field 'mLayoutReceipt'");
    target.mRadReceiptPrivate = Utils.findRequiredViewAsType(source, R.id.radReceiptPrivate, "field 'mRadReceiptPrivate'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.radReceiptCorporation, "field 'mRadReceiptCorporation' and method 'onCorporationClick'");
    target.mRadReceiptCorporation = Utils.castView(view, R.id.radReceiptCorporation, "field 'mRadReceiptCorporation'", RadioButton.class);
    radReceiptCorporationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCorporationClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.textReceiptSelect, "field 'mTextReceiptSelect' and method 'onReceipteSelectClick'");
    target.mTextReceiptSelect = Utils.castView(view, R.id.textReceiptSelect, "field 'mTextReceiptSelect'", TextView.class);
    textReceiptSelectView = view;
    // The debouncing listener drops repeated clicks that arrive before the first is handled, so
    // one quick double tap does not open two bottom sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceipteSelectClick();
      }
    });
    target.mEditReceiptNumber = Utils.findRequiredViewAsType(source, R.id.editReceiptNumber, "field 'mEditReceiptNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chkReceipt, "field 'mChkReceipt' and method 'onReceiptChanged'");
    target.mChkReceipt = Utils.castView(view, R.id.chkReceipt, "field 'mChkReceipt'", CheckBox.class);
    chkReceiptView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the checked state, which the controller uses to show or hide the receipt
        // layout.
        target.onReceiptChanged(p1);
      }
    });
    // Loaded through the source view's context. unbind leaves this array in place, since it holds
    // no view reference.
    target.mReceiptTypes = source.getContext().getResources().getStringArray(R.array.receipt_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptController target = this.target;
    // Single-use: target is nulled next, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutReceipt = null;
    target.mRadReceiptPrivate = null;
    target.mRadReceiptCorporation = null;
    target.mTextReceiptSelect = null;
    target.mEditReceiptNumber = null;
    target.mChkReceipt = null;

    ((CompoundButton) radReceiptCorporationView).setOnCheckedChangeListener(null);
    radReceiptCorporationView = null;
    // A click listener is removed by setting null, unlike text watchers, which need their own
    // instance for removal.
    textReceiptSelectView.setOnClickListener(null);
    textReceiptSelectView = null;
    ((CompoundButton) chkReceiptView).setOnCheckedChangeListener(null);
    chkReceiptView = null;
  }
}
