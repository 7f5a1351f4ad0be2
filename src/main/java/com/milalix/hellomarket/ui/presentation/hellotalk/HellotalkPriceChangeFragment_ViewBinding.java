/*
 * Binds the price-change fragment's current-price text, price input and currency text to its
 * fields, and sends clicks on the change and cancel buttons to the fragment's onChanged and
 * onCancel methods. The constructor sets up the base binding first and then this class's views.
 * unbind reverses this: it clears this class's fields and listeners first and the base binding
 * last. unbind may run only once, because a second call finds the target already cleared and
 * throws.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

import io.github.hidroh.numericedittext.NumericEditText;

public class HellotalkPriceChangeFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private HellotalkPriceChangeFragment target;

  /**
   * Kept so unbind can detach the click listener, which holds the fragment passed to the
   * constructor.
   */
  private View btnChangeView;

  private View btnCancelView;

  @UiThread
  public HellotalkPriceChangeFragment_ViewBinding(final HellotalkPriceChangeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTextNowPrice = Utils.findRequiredViewAsType(source, R.id.textNowPrice, "field 'mTextNowPrice'", TextView.class);
    target.mEditChangedPrice = Utils.findRequiredViewAsType(source, R.id.editChangedPrice, "field 'mEditChangedPrice'", NumericEditText.class);
    target.mTextCurrency = Utils.findRequiredViewAsType(source, R.id.textCurrency, "field 'mTextCurrency'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnChange, "method 'onChanged'");
    btnChangeView = view;
    // With DebouncingOnClickListener, a second tap that follows the first very quickly is ignored,
    // so a double tap calls onChanged once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkPriceChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind fails at the check above
    // instead of touching released views.
    this.target = null;

    target.mTextNowPrice = null;
    target.mEditChangedPrice = null;
    target.mTextCurrency = null;

    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    super.unbind();
  }
}
