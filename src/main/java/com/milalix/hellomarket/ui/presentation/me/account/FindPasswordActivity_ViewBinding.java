/*
 * Connects FindPasswordActivity to its layout. The constructor looks up four layout views and the
 * email tap area and stores them in the activity's fields. It also attaches click listeners that
 * pass each tap to one of the activity's handler methods. The views that carry listeners are also
 * kept here, so unbind can detach them and drop every reference before the base class releases its
 * own bindings.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class FindPasswordActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    /**
     * Activity that receives the views and clicks. It becomes null in unbind, and that is how a
     * second unbind call is detected.
     */
    private FindPasswordActivity target;
    private View viewEmailClick;
    private View viewBtnEmail;
    private View viewBtnPhoneNumber;
    private View viewBtnComplete;

    @UiThread
    public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
        // The base class binds its own part first, before this class fills the subclass fields of
        // the same target.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws with the quoted description when source has no view with
        // that id. A layout missing one of these ids therefore fails at bind time, not later as a
        // null field.
        target.mLayoutEmail = Utils.findRequiredView(source, R.id.layoutEmail, "field 'mLayoutEmail'");
        target.mLayoutVerification = Utils.findRequiredView(source, R.id.layoutVerification, "field 'mLayoutVerification'");
        target.mLayoutPassword = Utils.findRequiredView(source, R.id.layoutPassword, "field 'mLayoutPassword'");
        target.mLayoutInput = Utils.findRequiredView(source, R.id.layoutInput, "field 'mLayoutInput'");
        // This view is both a field and a click target, so one lookup fills the activity field and
        // the local reference unbind needs.
        view = Utils.findRequiredView(source, R.id.viewEmailClick, "field 'mViewEmailClick' and method 'onEmailViewClick'");
        target.mViewEmailClick = view;
        viewEmailClick = view;
        // A debouncing listener ignores a second tap that arrives before the first one has been
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailViewClick();
            }
        });
        // These buttons have no field in the activity; the view is kept here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btnEmail, "method 'onEmailClick'");
        viewBtnEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPhoneNumber, "method 'onPhoneNumberClick'");
        viewBtnPhoneNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneNumberClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onCompleteClick'");
        viewBtnComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        FindPasswordActivity target = this.target;
        // A repeated unbind finds target already null and throws instead of touching views that
        // were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutEmail = null;
        target.mLayoutVerification = null;
        target.mLayoutPassword = null;
        target.mLayoutInput = null;
        target.mViewEmailClick = null;

        // Each anonymous listener holds the activity, so it is removed before the reference is
        // dropped; otherwise the views would keep the activity reachable.
        viewEmailClick.setOnClickListener(null);
        viewEmailClick = null;
        viewBtnEmail.setOnClickListener(null);
        viewBtnEmail = null;
        viewBtnPhoneNumber.setOnClickListener(null);
        viewBtnPhoneNumber = null;
        viewBtnComplete.setOnClickListener(null);
        viewBtnComplete = null;

        // Base bindings are released last, after this class has cleared everything it set.
        super.unbind();
    }
}
