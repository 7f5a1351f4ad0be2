/*
 * Wires EditLimitStyleController to its layout. The constructor looks up the required editInput
 * and textLimit views, stores them in the controller's fields and attaches a text watcher that
 * forwards each change to the controller's onTextChanged. unbind reverses this exactly once: it
 * clears the fields and detaches the watcher, and throws if called again.
 */
package com.milalix.hellomarket.ui.controller.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class EditLimitStyleController_ViewBinding implements Unbinder {
    /**
     * A null target means the bindings have already been cleared.
     */
    private EditLimitStyleController target;

    /**
     * The view and the watcher are kept in fields so that unbind can remove exactly the listener
     * that was added.
     */
    private View editInputView;
    private TextWatcher editInputTextWatcher;

    @UiThread
    public EditLimitStyleController_ViewBinding(final EditLimitStyleController target, View source) {
        this.target = target;

        View view;
        // The lookup fails with a message naming both the field and the method if the layout has
        // no editInput view.
        view = Utils.findRequiredView(source, R.id.editInput, "field 'mEditInput' and method 'onTextChanged'");
        target.mEditInput = Utils.castView(view, R.id.editInput, "field 'mEditInput'", EditText.class);
        editInputView = view;
        editInputTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The CharSequence is cast to Editable before it is forwarded, because the
                // controller's method takes an Editable.
                target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(editInputTextWatcher);
        target.mTextLimit = Utils.findRequiredViewAsType(source, R.id.textLimit, "field 'mTextLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditLimitStyleController target = this.target;
        // A second unbind is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditInput = null;
        target.mTextLimit = null;

        ((TextView) editInputView).removeTextChangedListener(editInputTextWatcher);
        editInputTextWatcher = null;
        editInputView = null;
    }
}
