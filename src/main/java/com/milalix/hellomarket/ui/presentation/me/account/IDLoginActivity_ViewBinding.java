/*
 * Connects IDLoginActivity to its layout. The two edit texts and the sign-up text are looked up,
 * type-checked and stored in the activity's fields. Four views get click listeners that pass each
 * tap to the matching handler in the activity. Those views are kept here, so unbind can detach the
 * listeners and drop every reference before the base class unbinds.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class IDLoginActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    /**
     * Target activity; it is set to null in unbind, and that marks the binding as already cleared.
     */
    private IDLoginActivity target;
    private View viewTextSignUp;
    private View viewTextFindPassword;
    private View viewTextFindEmail;
    private View viewBtnLogin;

    @UiThread
    public IDLoginActivity_ViewBinding(final IDLoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is missing from source or the view is
        // not the expected class, so a bad layout fails at bind time.
        target.mEditId = Utils.findRequiredViewAsType(source, R.id.editId, "field 'mEditId'", EditText.class);
        target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'mEditPassword'", EditText.class);
        // The sign-up text is both a field and a click target. It is looked up once, cast to
        // TextView for the activity field, and kept as a plain View for unbind.
        view = Utils.findRequiredView(source, R.id.textSignUp, "field 'mTextSignUp' and method 'onSignUpClick'");
        target.mTextSignUp = Utils.castView(view, R.id.textSignUp, "field 'mTextSignUp'", TextView.class);
        viewTextSignUp = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap on login sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSignUpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textFindPassword, "method 'onPasswordFindClick'");
        viewTextFindPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPasswordFindClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textFindEmail, "method 'onEmailFindClick'");
        viewTextFindEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailFindClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLoginClick'");
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClick();
            }
        });
    }

    @Override
    public void unbind() {
        IDLoginActivity target = this.target;
        // A second unbind finds target null and throws instead of using views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditId = null;
        target.mEditPassword = null;
        target.mTextSignUp = null;

        // The anonymous listeners capture the activity, so they are removed before the references
        // are dropped; otherwise the views would keep the activity alive.
        viewTextSignUp.setOnClickListener(null);
        viewTextSignUp = null;
        viewTextFindPassword.setOnClickListener(null);
        viewTextFindPassword = null;
        viewTextFindEmail.setOnClickListener(null);
        viewTextFindEmail = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;

        // The base class unbinds last, after this class's fields and listeners are cleared.
        super.unbind();
    }
}
