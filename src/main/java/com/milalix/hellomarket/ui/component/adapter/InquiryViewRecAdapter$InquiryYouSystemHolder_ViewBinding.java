/*
 * Binds the system card's views by id into the holder and routes taps on the item area to the
 * holder's onItemClick. Taps go through a debouncing listener, which ignores repeated taps in
 * quick succession. The tapped view is kept in layoutItemView so unbind can detach the listener.
 * The system button card binding extends this class and runs this constructor and this unbind as
 * part of its own. unbind must run once per binding, because a second call throws.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class InquiryViewRecAdapter$InquiryYouSystemHolder_ViewBinding implements Unbinder {
  private InquiryViewRecAdapter.InquiryYouSystemHolder target;

  /**
   * This is held only so unbind can remove the click listener, since the holder's own field is
   * nulled separately.
   */
  private View layoutItemView;

  @UiThread
  public InquiryViewRecAdapter$InquiryYouSystemHolder_ViewBinding(
      final InquiryViewRecAdapter.InquiryYouSystemHolder target, View source) {
    this.target = target;

    View view;
    target.mTextDateDivider = Utils.findRequiredViewAsType(source, R.id.textDateDivider, "field 'mTextDateDivider'", TextView.class);
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ImageView.class);
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'mTextOrderNumber'", TextView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    target.mTextItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextItemPrice'", TextView.class);
    // The view is fetched once as a plain View, so the same instance serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.layoutItem, "field 'mLayoutItem' and method 'onItemClick'");
    // castView throws if the view under layoutItem is not a RelativeLayout.
    target.mLayoutItem = Utils.castView(view, R.id.layoutItem, "field 'mLayoutItem'", RelativeLayout.class);
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener uses the final constructor parameter, not this.target, so it always reaches
        // the holder it was created for.
        target.onItemClick();
      }
    });
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", LinearLayout.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewDividerPhoto = Utils.findRequiredView(source, R.id.viewDividerPhoto, "field 'viewDividerPhoto'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryViewRecAdapter.InquiryYouSystemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDateDivider = null;
    target.mImgProfile = null;
    target.mImgPhoto = null;
    target.mTextOrderNumber = null;
    target.mTextItemTitle = null;
    target.mTextItemPrice = null;
    target.mLayoutItem = null;
    target.mTextDescription = null;
    target.mLayoutContent = null;
    target.mTextDate = null;
    target.recyclerView = null;
    target.viewDividerPhoto = null;

    // Detaching the listener stops the view from keeping the holder reachable through the
    // anonymous class.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
