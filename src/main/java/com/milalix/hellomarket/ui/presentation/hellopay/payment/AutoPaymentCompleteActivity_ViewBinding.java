/*
 * Connects AutoPaymentCompleteActivity to its layout: three text views and the complete button are
 * stored in the activity's fields, and clicks on the complete and home buttons call
 * onCompleteClick and onHomeClick. The constructor resolves every view from the source view and
 * keeps the two clickable views in its own fields so that unbind can later detach their listeners.
 * unbind clears the activity's fields and these listeners, then passes on to the base binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AutoPaymentCompleteActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AutoPaymentCompleteActivity target;

  private View btnCompleteView;
  private View btnHomeView;

  @UiThread
  public AutoPaymentCompleteActivity_ViewBinding(AutoPaymentCompleteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks this id or the view has another type, and
    // the quoted text names the missing field in that error.
    target.mTextPaymentComplete = Utils.findRequiredViewAsType(source, R.id.textPaymentCompleteTitle, "field 'mTextPaymentComplete'", TextView.class);
    target.mTextPaymentCompleteSub = Utils.findRequiredViewAsType(source, R.id.textPaymentCompleteSubTitle, "field 'mTextPaymentCompleteSub'", TextView.class);
    target.mTextExplain = Utils.findRequiredViewAsType(source, R.id.textExplain, "field 'mTextExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "field 'mBtnComplete' and method 'onCompleteClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btnComplete, "field 'mBtnComplete'", Button.class);
    btnCompleteView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has finished being
    // dispatched, so a quick double tap runs onCompleteClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
    // The home button is used only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'onHomeClick'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick();
      }
    });
  }

  @Override
  public void unbind() {
    AutoPaymentCompleteActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPaymentComplete = null;
    target.mTextPaymentCompleteSub = null;
    target.mTextExplain = null;
    target.mBtnComplete = null;

    // Removing the listeners stops the views from keeping references to the detached activity
    // through the click callbacks.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;

    super.unbind();
  }
}
