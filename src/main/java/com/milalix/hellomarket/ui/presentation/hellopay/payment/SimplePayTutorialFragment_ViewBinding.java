/*
 * Binds the tutorial fragment's explanation text and routes taps on the Next button to onNext,
 * then undoes both in unbind.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class SimplePayTutorialFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private SimplePayTutorialFragment target;

  private View nextButtonView;

  /**
   * A missing view id throws IllegalStateException with the quoted description. The debouncing
   * listener drops quick repeat taps, so a double tap calls onNext once.
   */
  @UiThread
  public SimplePayTutorialFragment_ViewBinding(final SimplePayTutorialFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextExplain = Utils.findRequiredViewAsType(source, R.id.textSimplePayExplain, "field 'mTextExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNext();
      }
    });
  }

  /**
   * Fails if called twice; otherwise clears the fragment's field and detaches the Next listener
   * before the base binding unbinds.
   */
  @Override
  public void unbind() {
    SimplePayTutorialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextExplain = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
