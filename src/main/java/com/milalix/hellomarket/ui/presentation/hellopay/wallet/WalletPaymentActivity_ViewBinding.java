/*
 * Finds the wallet screen's cash text, withdrawal button and list in the inflated layout and
 * stores them in WalletPaymentActivity's fields, sending withdrawal taps to onWithdrawalClick.
 * unbind undoes each step, so the activity holds no views afterwards.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Binds the wallet screen's views and the withdrawal click to WalletPaymentActivity.
 */
public class WalletPaymentActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private WalletPaymentActivity target;

    /**
     * Kept so unbind can still remove the click listener after the activity's own button field has
     * been nulled.
     */
    private View btnWithdrawalView;

    @UiThread
    public WalletPaymentActivity_ViewBinding(WalletPaymentActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTextCash = Utils.findRequiredViewAsType(source, R.id.textCash, "field 'mTextCash'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btnWithdrawal, "field 'mBtnWithdrawal' and method 'onWithdrawalClick'");
        target.mBtnWithdrawal = Utils.castView(view, R.id.btnWithdrawal, "field 'mBtnWithdrawal'", Button.class);
        btnWithdrawalView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // debounced click has been handled, so a fast double tap calls onWithdrawalClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithdrawalClick();
            }
        });
        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        WalletPaymentActivity target = this.target;
        // unbind may run only once; a second call throws here instead of touching an activity that
        // was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextCash = null;
        target.mBtnWithdrawal = null;
        target.mSuperRecyclerView = null;

        btnWithdrawalView.setOnClickListener(null);
        btnWithdrawalView = null;

        // The base binding is cleared last, after this class's own fields and listener.
        super.unbind();
    }
}
