/*
 * Wires a HellopayHistoryViewHolder to its row layout. The constructor looks up seven views in the
 * source by id, casts each one to its declared type and stores it in the holder's fields. It then
 * puts a debounced click listener on the layoutInfo view that calls onHellopayClick. unbind
 * reverses this by clearing the holder fields and the listener, so the binding no longer reaches
 * into the views.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayHistoryRecAdapter$HellopayHistoryViewHolder_ViewBinding implements Unbinder {
  private HellopayHistoryRecAdapter.HellopayHistoryViewHolder target;

  /**
   * Holds the clickable view so unbind can remove its listener, because the holder has no field
   * for layoutInfo.
   */
  private View view2131362784;

  @UiThread
  public HellopayHistoryRecAdapter$HellopayHistoryViewHolder_ViewBinding(
      final HellopayHistoryRecAdapter.HellopayHistoryViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, so a layout without any of these ids fails when the holder is built rather
    // than on first use.
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'mTextOrderNumber'", TextView.class);
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'mTextStatus'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextPrice'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextTitle'", TextView.class);
    target.mImgVideoTag = Utils.findRequiredViewAsType(source, R.id.imgVideoTag, "field 'mImgVideoTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutInfo, "method 'onHellopayClick'");
    view2131362784 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap triggers onHellopayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHellopayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HellopayHistoryRecAdapter.HellopayHistoryViewHolder target = this.target;
    // Nulling target before the fields means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
    target.mTextOrderNumber = null;
    target.mImgItem = null;
    target.mTextStatus = null;
    target.mTextPrice = null;
    target.mTextTitle = null;
    target.mImgVideoTag = null;

    view2131362784.setOnClickListener(null);
    view2131362784 = null;
  }
}
