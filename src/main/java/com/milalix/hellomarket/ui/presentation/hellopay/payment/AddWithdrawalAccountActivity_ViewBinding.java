/*
 * Binds the activity's views: it looks up the name, bank and account layouts and the complete
 * button in the source view, stores them in the activity's fields, and routes debounced clicks to
 * onSelectBank and onComplete. unbind clears the fields and listeners and may run only once.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AddWithdrawalAccountActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private AddWithdrawalAccountActivity target;

    private View layoutBankView;
    private View btnCompleteView;

    @UiThread
    public AddWithdrawalAccountActivity_ViewBinding(AddWithdrawalAccountActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws if the id is absent; the description string names the field in
        // that error.
        target.mLayoutName = Utils.findRequiredView(source, R.id.layoutName, "field 'mLayoutName'");
        View view;
        view = Utils.findRequiredView(source, R.id.layoutBank, "field 'mLayoutBank' and method 'onSelectBank'");
        target.mLayoutBank = view;
        layoutBankView = view;
        // The debouncing listener drops further clicks until the current one is handled, so a
        // double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectBank();
            }
        });
        target.mLayoutAccount = Utils.findRequiredView(source, R.id.layoutAccount, "field 'mLayoutAccount'");
        view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onComplete'");
        btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onComplete();
            }
        });
    }

    @Override
    public void unbind() {
        AddWithdrawalAccountActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutName = null;
        target.mLayoutBank = null;
        target.mLayoutAccount = null;
        // Removing the listeners lets the views drop their references to the activity once it is
        // unbound.
        layoutBankView.setOnClickListener(null);
        layoutBankView = null;
        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
        super.unbind();
    }
}
