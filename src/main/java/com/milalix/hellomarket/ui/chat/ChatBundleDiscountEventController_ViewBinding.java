/*
 * Connects a ChatBundleDiscountEventController to its views with ButterKnife: the constructor
 * finds four views in the source view and stores them in the target's fields, and unbind clears
 * those fields again. The two layout views are required, so a missing id fails at bind time. The
 * two text views are optional and stay null when the layout lacks them.
 */
package com.milalix.hellomarket.ui.chat;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class ChatBundleDiscountEventController_ViewBinding implements Unbinder {
    private ChatBundleDiscountEventController target;

    @UiThread
    public ChatBundleDiscountEventController_ViewBinding(ChatBundleDiscountEventController target, View source) {
        this.target = target;
        target.layoutBundleEventBanner = Utils.findRequiredView(source, R.id.layoutBundleEventBanner, "field 'layoutBundleEventBanner'");
        target.layoutDisableBundleDiscount = Utils.findRequiredView(source, R.id.layoutDisableBundleDiscount, "field 'layoutDisableBundleDiscount'");
        target.textDisableBundleDiscount = Utils.findOptionalViewAsType(source, R.id.textDisableBundleDiscount, "field 'textDisableBundleDiscount'", AppCompatTextView.class);
        target.textEvent = Utils.findOptionalViewAsType(source, R.id.textEvent, "field 'textEvent'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ChatBundleDiscountEventController target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutBundleEventBanner = null;
        target.layoutDisableBundleDiscount = null;
        target.textDisableBundleDiscount = null;
        target.textEvent = null;
    }
}
