/*
 * Connects DelayDecisionActivity to its layout. The constructor finds the warning container and
 * the two buttons in the source view, stores the container in the activity, and gives each button
 * a debouncing click listener that calls its handler. unbind clears the container field and both
 * listeners. Each lookup is required, so a layout without one of these ids fails during binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DelayDecisionActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private DelayDecisionActivity target;

    /**
     * Kept only so unbind can remove this button's click listener; the other field does the same
     * for the inquiry button.
     */
    private View view2131361961;
    private View view2131361986;

    @UiThread
    public DelayDecisionActivity_ViewBinding(final DelayDecisionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mLayoutWarring = Utils.findRequiredViewAsType(source, R.id.layoutWarring, "field 'mLayoutWarring'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnDelayDecision, "method 'onDelayDecisionClick'");
        view2131361961 = view;
        // The debouncing listener drops a tap that arrives before the previous click is handled,
        // so a quick double tap does not start two delay requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelayDecisionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInquiry, "method 'onInquiryClick'");
        view2131361986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInquiryClick();
            }
        });
    }

    @Override
    public void unbind() {
        DelayDecisionActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutWarring = null;

        view2131361961.setOnClickListener(null);
        view2131361961 = null;
        view2131361986.setOnClickListener(null);
        view2131361986 = null;

        super.unbind();
    }
}
