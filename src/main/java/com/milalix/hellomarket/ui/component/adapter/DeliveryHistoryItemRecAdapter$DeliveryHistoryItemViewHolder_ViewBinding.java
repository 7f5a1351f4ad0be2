/*
 * Fills a DeliveryHistoryItemRecAdapter.DeliveryHistoryItemViewHolder with the six views of its
 * row layout. It also makes a tap on the row root call the holder's onClick, debounced against
 * rapid repeats. The root view has no field in the holder; only this class keeps it, so unbind can
 * detach its listener. unbind clears the holder's fields and that listener and may be called only
 * once.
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

public class DeliveryHistoryItemRecAdapter$DeliveryHistoryItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private DeliveryHistoryItemRecAdapter.DeliveryHistoryItemViewHolder target;

    private View view7f0a0437;

    @UiThread
    public DeliveryHistoryItemRecAdapter$DeliveryHistoryItemViewHolder_ViewBinding(
            final DeliveryHistoryItemRecAdapter.DeliveryHistoryItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
        target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
        target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
        target.imgDeliveryKind = Utils.findRequiredViewAsType(source, R.id.imgDeliveryKind, "field 'imgDeliveryKind'", ImageView.class);
        target.imgPriceKind = Utils.findRequiredViewAsType(source, R.id.imgPriceKind, "field 'imgPriceKind'", ImageView.class);
        target.imgPayKind = Utils.findRequiredViewAsType(source, R.id.imgPayKind, "field 'imgPayKind'", ImageView.class);
        // The root is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
        view7f0a0437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryHistoryItemRecAdapter.DeliveryHistoryItemViewHolder target = this.target;
        // A second unbind throws instead of touching a cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgItem = null;
        target.textItemPrice = null;
        target.textItemTitle = null;
        target.imgDeliveryKind = null;
        target.imgPriceKind = null;
        target.imgPayKind = null;

        // Removes the listener, which captures the holder.
        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
    }
}
