/*
 * Looks up the fragment's views in the inflated layout and wires its clicks, with the bank row
 * calling onBankClick and the next button calling onClick through debouncing listeners. The
 * constructor must find every required view. unbind clears the fragment's view fields and both
 * listeners, and throws if it is called a second time.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class PaymentAccountInputFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private PaymentAccountInputFragment target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View view7f0a0365;
    private View view7f0a00cc;

    @UiThread
    public PaymentAccountInputFragment_ViewBinding(final PaymentAccountInputFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mLayoutName = Utils.findRequiredView(source, R.id.layoutName, "field 'mLayoutName'");
        // findRequiredView fails when the id is missing from the layout, and the description names
        // the field and method in its message.
        view = Utils.findRequiredView(source, R.id.layoutBank, "field 'mLayoutBank' and method 'onBankClick'");
        target.mLayoutBank = view;
        view7f0a0365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankClick();
            }
        });
        target.mLayoutAccount = Utils.findRequiredView(source, R.id.layoutAccount, "field 'mLayoutAccount'");
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        // castView checks that the view is a Button before assigning it.
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view7f0a00cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentAccountInputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutName = null;
        target.mLayoutBank = null;
        target.mLayoutAccount = null;
        target.btnNext = null;

        view7f0a0365.setOnClickListener(null);
        view7f0a0365 = null;
        view7f0a00cc.setOnClickListener(null);
        view7f0a00cc = null;

        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
