/*
 * Connects the bank picker to its layout: it fills the pager, tab strip and root view fields, and
 * sends close-button clicks, debounced, to onCloseClick. unbind clears those fields, removes the
 * click listener and then hands off to the base binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.account;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment_ViewBinding;

public class AccountSelectFragment_ViewBinding extends BaseHelloMarketDialogFragment_ViewBinding {
  private AccountSelectFragment target;

  private View textCloseView;

  @UiThread
  public AccountSelectFragment_ViewBinding(AccountSelectFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    // The root is looked up as a plain View, since the fragment only changes its layout height.
    target.mLayoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot'");
    view = Utils.findRequiredView(source, R.id.textClose, "method 'onCloseClick'");
    textCloseView = view;
    // Debouncing stops a quick double tap from calling dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSelectFragment target = this.target;
    // Calling unbind again fails fast, because the target and stored view are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
    target.mLayoutRoot = null;

    textCloseView.setOnClickListener(null);
    textCloseView = null;

    super.unbind();
  }
}
