/*
 * Wires the withdrawal-complete screen's views into its activity and undoes that on unbind. The
 * constructor looks up three required text views and the confirm button by id in the given root
 * view. It stores the texts on the activity's fields and gives the button a debouncing listener
 * that calls onConfirm. unbind clears those fields and the listener, then defers to the base
 * binding; it may run only once per binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class WithdrawalCompleteActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private WithdrawalCompleteActivity target;

    private View btnConfirmView;

    @UiThread
    public WithdrawalCompleteActivity_ViewBinding(WithdrawalCompleteActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'mTextTime'", TextView.class);
        target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'mTextPrice'", TextView.class);
        target.mTextAccount = Utils.findRequiredViewAsType(source, R.id.textAccount, "field 'mTextAccount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirm'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalCompleteActivity target = this.target;
        // target doubles as the bound flag: nulling it first makes a second unbind throw instead
        // of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTime = null;
        target.mTextPrice = null;
        target.mTextAccount = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
