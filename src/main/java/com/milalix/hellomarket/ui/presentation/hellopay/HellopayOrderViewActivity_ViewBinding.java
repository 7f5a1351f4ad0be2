/*
 * Connects three view fields and two click handlers of HellopayOrderViewActivity to the views in
 * source, and undoes both in unbind. Each lookup is required, so a missing id fails at bind time
 * instead of leaving a null field. Clicks pass through DebouncingOnClickListener, which debounces
 * repeat taps, before reaching onModifyAddress and onInquiryClick.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayOrderViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayOrderViewActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View viewModifyAddress;
  private View viewDoInquiry;

  @UiThread
  public HellopayOrderViewActivity_ViewBinding(final HellopayOrderViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutInquiry = Utils.findRequiredView(source, R.id.layoutInquiry, "field 'mLayoutInquiry'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnModifyAddress, "method 'onModifyAddress'");
    viewModifyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.textDoInquiry, "method 'onInquiryClick'");
    viewDoInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellopayOrderViewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mRecyclerView = null;
    target.mLayoutInquiry = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the click handlers.
    viewModifyAddress.setOnClickListener(null);
    viewModifyAddress = null;
    viewDoInquiry.setOnClickListener(null);
    viewDoInquiry = null;

    super.unbind();
  }
}
