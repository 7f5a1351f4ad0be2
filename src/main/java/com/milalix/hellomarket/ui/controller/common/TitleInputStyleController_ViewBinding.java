/*
 * Attaches TitleInputStyleController to its layout. editInput and textTitle are required, and the
 * lookup fails if either is missing. textSelect is optional and may be left null. unbind clears
 * all three fields once and throws on a second call, because the target it checks was nulled by
 * the first call.
 */
package com.milalix.hellomarket.ui.controller.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class TitleInputStyleController_ViewBinding implements Unbinder {

    private TitleInputStyleController target;

    @UiThread
    public TitleInputStyleController_ViewBinding(TitleInputStyleController target, View source) {
        this.target = target;
        target.mEditInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'mEditInput'", EditText.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        // This optional lookup matches the @Nullable declaration of the field in the controller.
        target.mTextSelect = Utils.findOptionalViewAsType(source, R.id.textSelect, "field 'mTextSelect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleInputStyleController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditInput = null;
        target.mTextTitle = null;
        target.mTextSelect = null;
    }
}
