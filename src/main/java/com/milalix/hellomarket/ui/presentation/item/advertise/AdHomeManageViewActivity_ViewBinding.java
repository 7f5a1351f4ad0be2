/*
 * Connects AdHomeManageViewActivity's annotated fields to their layout views by id and connects
 * three clickable views to its click handlers, after the base class binds its own views. unbind
 * undoes this in reverse: it clears the fields, removes the listeners, then lets the base class
 * unbind, and it may run only once.
 */
package com.milalix.hellomarket.ui.presentation.item.advertise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AdHomeManageViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    /**
     * Kept until unbind; null means the bindings were already cleared.
     */
    private AdHomeManageViewActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View textAdPurchaseView;
    private View textAdModifyView;
    private View textStockManagedView;

    @UiThread
    public AdHomeManageViewActivity_ViewBinding(AdHomeManageViewActivity target, View source) {
        // The base class binds its views first, before this class's fields are set.
        super(target, source);

        this.target = target;

        // Each required lookup fails at once if the id is missing from the layout or the view has
        // the wrong type.
        target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'mTextStatus'", TextView.class);
        target.mTextEndDate = Utils.findRequiredViewAsType(source, R.id.textEndDate, "field 'mTextEndDate'", TextView.class);
        target.mLayoutCount = Utils.findRequiredView(source, R.id.layoutCount, "field 'mLayoutCount'");
        target.mTextExplain2 = Utils.findRequiredViewAsType(source, R.id.textExplain2, "field 'mTextExplain2'", TextView.class);
        target.mDividerAdPurchase = Utils.findRequiredView(source, R.id.dividerAdPurchase, "field 'mDividerAdPurchase'");

        // The purchase view is both a field and a click target, so it is found once and then cast
        // for the field.
        View textAdPurchase = Utils.findRequiredView(source, R.id.textAdPurchase, "field 'mTextAdPurchase' and method 'onPurchaseClick'");
        target.mTextAdPurchase = Utils.castView(textAdPurchase, R.id.textAdPurchase, "field 'mTextAdPurchase'", TextView.class);
        this.textAdPurchaseView = textAdPurchase;
        // The debouncing listener ignores rapid repeated taps, so one burst of taps opens the
        // payment screen once.
        textAdPurchase.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPurchaseClick();
            }
        });

        target.mTextAdRejectReason = Utils.findRequiredViewAsType(source, R.id.textAdRejectReason, "field 'mTextAdRejectReason'", TextView.class);
        target.mLayoutAdReject = Utils.findRequiredViewAsType(source, R.id.layoutAdReject, "field 'mLayoutAdReject'", ViewGroup.class);

        // Modify and stock views have handlers only and no fields.
        View textModify = Utils.findRequiredView(source, R.id.textAdModify, "method 'onModifyClick'");
        this.textAdModifyView = textModify;
        textModify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onModifyClick();
            }
        });

        View stockManaged = Utils.findRequiredView(source, R.id.textStockManaged, "method 'onStockManagedClick'");
        this.textStockManagedView = stockManaged;
        stockManaged.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStockManagedClick();
            }
        });
    }

    @Override
    public void unbind() {
        AdHomeManageViewActivity target = this.target;

        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTextStatus = null;
        target.mTextEndDate = null;
        target.mLayoutCount = null;
        target.mTextExplain2 = null;
        target.mDividerAdPurchase = null;
        target.mTextAdPurchase = null;
        target.mTextAdRejectReason = null;
        target.mLayoutAdReject = null;

        // Removing the listeners drops their references to the activity.
        this.textAdPurchaseView.setOnClickListener(null);
        this.textAdPurchaseView = null;
        this.textAdModifyView.setOnClickListener(null);
        this.textAdModifyView = null;
        this.textStockManagedView.setOnClickListener(null);
        this.textStockManagedView = null;

        // The base class unbinds last, the reverse of the constructor's order.
        super.unbind();
    }
}
