/*
 * Connects AccountViewActivity to its inflated layout. The constructor finds the title text view
 * and both buttons in the source view, stores the title in the activity's field, and sends each
 * button's clicks to the matching handler. unbind undoes this exactly once: it detaches both
 * listeners and drops every reference so the views and activity can be released. A second unbind
 * call throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AccountViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AccountViewActivity target;

  private View viewSignIn;

  private View viewFindPassword;

  @UiThread
  public AccountViewActivity_ViewBinding(final AccountViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into the error message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'onSignInClick'");
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFindPassword, "method 'onFindPasswordClick'");
    viewFindPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFindPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccountViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;

    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewFindPassword.setOnClickListener(null);
    viewFindPassword = null;

    super.unbind();
  }
}
