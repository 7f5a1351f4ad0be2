/*
 * Connects UserNameActivity to its layout. The two name rows and the explanation text are stored
 * in the activity's fields. Click listeners pass taps on the explanation and on the change-name
 * link to the activity's handlers, and both views are kept so unbind can detach them.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class UserNameActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    /**
     * Target activity; it is set to null in unbind so a repeated call can be detected.
     */
    private UserNameActivity target;
    private View viewTextVerificationExplain;
    private View viewTextChangeName;

    @UiThread
    public UserNameActivity_ViewBinding(final UserNameActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Required lookups throw with the quoted description if the layout lacks the id, so a
        // missing row fails at bind time.
        target.mLayoutParentName = Utils.findRequiredView(source, R.id.layoutParentName, "field 'mLayoutParentName'");
        target.mLayoutName = Utils.findRequiredView(source, R.id.layoutName, "field 'mLayoutName'");
        // The explanation text is both a field and a click target. It is looked up once, cast to
        // TextView for the field, and kept as a View for unbind.
        view = Utils.findRequiredView(source, R.id.textVerificationExplain, "field 'mTextVerificationExplain' and method 'onExplainClick'");
        target.mTextVerificationExplain = Utils.castView(view, R.id.textVerificationExplain, "field 'mTextVerificationExplain'", TextView.class);
        viewTextVerificationExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExplainClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textChangeName, "method 'onChangeNameClick'");
        viewTextChangeName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeNameClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserNameActivity target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutParentName = null;
        target.mLayoutName = null;
        target.mTextVerificationExplain = null;

        // The listeners are removed because each one holds the activity and would otherwise keep
        // it reachable from the views.
        viewTextVerificationExplain.setOnClickListener(null);
        viewTextVerificationExplain = null;
        viewTextChangeName.setOnClickListener(null);
        viewTextChangeName = null;

        super.unbind();
    }
}
