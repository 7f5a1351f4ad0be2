/*
 * Finds the reply card's views by id inside an item layout, stores them into the holder's fields,
 * and nulls them again on unbind. The info card binding extends this class: it calls this
 * constructor first and this unbind last. So both the reply and the info layouts must contain all
 * seven ids. Unbinding twice throws, because target is set to null on the first pass.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class InquiryViewRecAdapter$InquiryMyViewHolder_ViewBinding implements Unbinder {
  private InquiryViewRecAdapter.InquiryMyViewHolder target;

  @UiThread
  public InquiryViewRecAdapter$InquiryMyViewHolder_ViewBinding(InquiryViewRecAdapter.InquiryMyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, naming the holder field so a broken layout
    // is easy to trace.
    target.textDateDivider = Utils.findRequiredViewAsType(source, R.id.textDateDivider, "field 'textDateDivider'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    target.textCompleteMessage = Utils.findRequiredViewAsType(source, R.id.textCompleteMessage, "field 'textCompleteMessage'", TextView.class);
  }

  /**
   * Subclasses must call through to this method, because it alone releases the fields shared with
   * the reply card.
   */
  @Override
  @CallSuper
  public void unbind() {
    InquiryViewRecAdapter.InquiryMyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDateDivider = null;
    target.textDate = null;
    target.viewDivider = null;
    target.textDescription = null;
    target.recyclerView = null;
    target.layoutContent = null;
    target.textCompleteMessage = null;
  }
}
