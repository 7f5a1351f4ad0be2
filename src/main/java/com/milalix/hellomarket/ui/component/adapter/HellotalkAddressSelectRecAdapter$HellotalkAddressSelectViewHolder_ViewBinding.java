/*
 * Connects an address row's view holder to its layout. The constructor finds the text, button and
 * divider views and stores them in the holder's fields, then hooks clicks on the button and on the
 * row root to the holder's handlers. The two clicked views are kept here so that a single unbind
 * can remove their listeners and drop every reference.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkAddressSelectRecAdapter$HellotalkAddressSelectViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HellotalkAddressSelectRecAdapter.HellotalkAddressSelectViewHolder target;

  /**
   * Kept only so unbind can remove the select button's click listener.
   */
  private View selectView;

  private View rootView;

  @UiThread
  public HellotalkAddressSelectRecAdapter$HellotalkAddressSelectViewHolder_ViewBinding(
      final HellotalkAddressSelectRecAdapter.HellotalkAddressSelectViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'mTextAddress'", TextView.class);
    // The button is looked up once and used for both the field and the click hook. A missing id
    // fails with this description.
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'mBtnSend' and method 'onSelect'");
    target.mBtnSend = Utils.castView(view, R.id.btnSelect, "field 'mBtnSend'", Button.class);
    selectView = view;
    // Debounced, so a click that arrives while another debounced click is still pending is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    // The row root has no field; only its click is wired, to onRootClick.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    rootView = view;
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
    HellotalkAddressSelectRecAdapter.HellotalkAddressSelectViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextAddress = null;
    target.mBtnSend = null;
    target.viewDivider = null;

    // Removing the listeners stops the views from holding the old holder through the anonymous
    // classes.
    selectView.setOnClickListener(null);
    selectView = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
