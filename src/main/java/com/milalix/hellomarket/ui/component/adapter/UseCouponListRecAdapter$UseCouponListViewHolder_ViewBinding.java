/*
 * Binds the eight view fields of UseCouponListViewHolder from a coupon row and sets up two
 * debounced click listeners. R.id.layoutCoupon calls onCouponClick and R.id.textWarringTitle calls
 * onWarringClick. The two clickable views are also kept in private fields so unbind can remove
 * their listeners after nulling the holder's fields. The binding for unusable coupons calls this
 * constructor first and this unbind last.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class UseCouponListRecAdapter$UseCouponListViewHolder_ViewBinding implements Unbinder {
  private UseCouponListRecAdapter.UseCouponListViewHolder target;

  private View textWarringTitleView;

  private View layoutCouponView;

  @UiThread
  public UseCouponListRecAdapter$UseCouponListViewHolder_ViewBinding(final UseCouponListRecAdapter.UseCouponListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    // One lookup serves both as the holder's layoutCoupoon field and as the click target.
    view = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupoon' and method 'onCouponClick'");
    target.layoutCoupoon = view;
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
    target.radSelected = Utils.findRequiredViewAsType(source, R.id.radSelect, "field 'radSelected'", RadioButton.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textWarringTitle, "field 'textWarringTitle' and method 'onWarringClick'");
    // castView checks that the view found is a TextView before storing it in the holder. The
    // untyped view is kept separately so its listener can be removed.
    target.textWarringTitle = Utils.castView(view, R.id.textWarringTitle, "field 'textWarringTitle'", TextView.class);
    textWarringTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarringClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCouponListRecAdapter.UseCouponListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutCoupoon = null;
    target.radSelected = null;
    target.textPrice = null;
    target.textDate = null;
    target.textMessage = null;
    target.textTitle = null;
    target.textWarringTitle = null;

    // Listeners are removed through the saved views because the holder's fields were nulled just
    // above.
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
    textWarringTitleView.setOnClickListener(null);
    textWarringTitleView = null;
  }
}
