/*
 * Connects InquiryViewActivity's list and follow-up button to their layout views and routes button
 * clicks to onInquiryAgain; unbind reverses each step and then calls the parent binding.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class InquiryViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private InquiryViewActivity target;

  /**
   * Keeps the button so that unbind can remove its click listener.
   */
  private View view7f0a00c3;

  @UiThread
  public InquiryViewActivity_ViewBinding(final InquiryViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnInquiryAgain, "field 'mBtnInquiryAgain' and method 'onInquiryAgain'");
    target.mBtnInquiryAgain = Utils.castView(view, R.id.btnInquiryAgain, "field 'mBtnInquiryAgain'", Button.class);
    view7f0a00c3 = view;
    // Clicks go through DebouncingOnClickListener, which drops repeated rapid taps, so a double
    // tap does not open InquiryAgainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    InquiryViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mBtnInquiryAgain = null;

    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;

    super.unbind();
  }
}
