/*
 * Binds the inquiry-view activity's layout to its fields and wires up its retry button. The
 * constructor lets the base class bind first. It then looks up each required view in source,
 * stores it on the target, and keeps the button view so its click listener can be removed later.
 * unbind undoes this exactly once: it clears the target's fields and the listener, then hands off
 * to the base class.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayInquiryViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayInquiryViewActivity target;

  private View btnInquiryAgainView;

  @UiThread
  public HellopayInquiryViewActivity_ViewBinding(HellopayInquiryViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    // One lookup serves both the field and the click handler, and castView then checks that this
    // same view is a Button.
    View view = Utils.findRequiredView(source, R.id.btnInquiryAgain, "field 'mBtnInquiryAgain' and method 'onInquiryAgain'");
    target.mBtnInquiryAgain = Utils.castView(view, R.id.btnInquiryAgain, "field 'mBtnInquiryAgain'", Button.class);
    btnInquiryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryAgain();
      }
    });
    target.mLayoutOrderNumber = Utils.findRequiredView(source, R.id.layoutOrderNumber, "field 'mLayoutOrderNumber'");
    target.mTextOrderDate = Utils.findRequiredViewAsType(source, R.id.textOrderDate, "field 'mTextOrderDate'", TextView.class);
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'mTextOrderNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HellopayInquiryViewActivity target = this.target;
    // A second unbind call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mBtnInquiryAgain = null;
    target.mLayoutOrderNumber = null;
    target.mTextOrderDate = null;
    target.mTextOrderNumber = null;

    // The listener captured the activity, so removing it drops that reference along with the
    // stored view.
    btnInquiryAgainView.setOnClickListener(null);
    btnInquiryAgainView = null;

    super.unbind();
  }
}
