/*
 * Binds the coupon row's views from an inflated layout into a CouponRecAdapter.CouponViewHolder,
 * wires two debounced click handlers, and later releases them. The constructor looks up each
 * required view by id and assigns it to the holder's fields. It also keeps the two clickable views
 * so unbind can detach their listeners. unbind may run only once, because a second call finds
 * target already null and throws.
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

public class CouponRecAdapter$CouponViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that is how a repeated unbind call is
     * detected.
     */
    private CouponRecAdapter.CouponViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from the get-coupon area.
     */
    private View view7f0a03d1;

    private View view7f0a0895;

    @UiThread
    public CouponRecAdapter$CouponViewHolder_ViewBinding(final CouponRecAdapter.CouponViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string is what the error message names if the layout has no view with
        // this id.
        view = Utils.findRequiredView(source, R.id.layoutGetCoupon, "field 'layoutGetCoupon' and method 'onGetCouponClick'");
        target.layoutGetCoupon = view;
        view7f0a03d1 = view;
        // Debounced, so a burst of taps yields one onGetCouponClick call instead of several coupon
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetCouponClick();
            }
        });
        target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
        target.textCouponState = Utils.findRequiredViewAsType(source, R.id.textCouponState, "field 'textCouponState'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
        target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textWarringTitle, "field 'textWarringTitle' and method 'onWarringClick'");
        // castView checks that the found view is a TextView for the typed field. The untyped view
        // is still kept so its listener can be removed later.
        target.textWarringTitle = Utils.castView(view, R.id.textWarringTitle, "field 'textWarringTitle'", TextView.class);
        view7f0a0895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWarringClick();
            }
        });
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
        target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponRecAdapter.CouponViewHolder target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutGetCoupon = null;
        target.imgDownload = null;
        target.textCouponState = null;
        target.textTitle = null;
        target.textPrice = null;
        target.textDate = null;
        target.textWarringTitle = null;
        target.textMessage = null;
        target.layoutRoot = null;

        // Detaching the listeners matters because each anonymous listener captures the holder, and
        // the views would otherwise keep it reachable.
        view7f0a03d1.setOnClickListener(null);
        view7f0a03d1 = null;
        view7f0a0895.setOnClickListener(null);
        view7f0a0895 = null;
    }
}
