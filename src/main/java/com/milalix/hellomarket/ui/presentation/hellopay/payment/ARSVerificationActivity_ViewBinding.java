/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * that link on unbind. The constructor fills each field from the source view, failing if a
 * required view is missing or has the wrong type. It attaches debounced listeners that call
 * onReceiveARSClick and onChangePhoneNumber. unbind clears the fields and listeners and may run
 * only once.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ARSVerificationActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private ARSVerificationActivity target;
    /**
     * Held apart from target.btnReceiveARS so unbind can still remove the listener after that
     * field has been nulled.
     */
    private View btnReceiveARSView;

    /**
     * The change-number view has no field on the activity, so this reference is the only way
     * unbind can reach its listener.
     */
    private View textChangePhoneNumberView;

    @UiThread
    public ARSVerificationActivity_ViewBinding(ARSVerificationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTextExplain = Utils.findRequiredViewAsType(source, R.id.textExplain, "field 'mTextExplain'", TextView.class);
        target.mTextCarriers = Utils.findRequiredViewAsType(source, R.id.textCarriers, "field 'mTextCarriers'", TextView.class);
        target.mTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textPhoneNumber, "field 'mTextPhoneNumber'", TextView.class);

        // The description names both the field and the method, so an error for a missing view
        // points to both uses.
        View view = Utils.findRequiredView(source, R.id.btnReceiveARS, "field 'btnReceiveARS' and method 'onReceiveARSClick'");
        target.btnReceiveARS = Utils.castView(view, R.id.btnReceiveARS, "field 'btnReceiveARS'", Button.class);
        this.btnReceiveARSView = view;
        btnReceiveARSView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onReceiveARSClick();
                    }
                });

        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stubARS, "field 'mViewStub'", ViewStub.class);

        view = Utils.findRequiredView(source, R.id.textChangePhoneNumber, "method 'onChangePhoneNumber'");
        this.textChangePhoneNumberView = view;
        textChangePhoneNumberView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onChangePhoneNumber();
                    }
                });
    }

    @Override
    public void unbind() {
        ARSVerificationActivity target = this.target;
        // A second unbind throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextExplain = null;
        target.mTextCarriers = null;
        target.mTextPhoneNumber = null;
        target.btnReceiveARS = null;
        target.mViewStub = null;

        this.btnReceiveARSView.setOnClickListener(null);
        this.btnReceiveARSView = null;

        this.textChangePhoneNumberView.setOnClickListener(null);
        this.textChangePhoneNumberView = null;

        // Runs last so the base binding releases its own views after this class's fields and
        // listeners are cleared.
        super.unbind();
    }
}
