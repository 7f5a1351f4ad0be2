/*
 * Attaches TitleSelectStyleController to its layout. textSelectText and imgArrow are required, and
 * their lookups fail if either is missing. The other five views are optional and left null when
 * absent. unbind clears every field once and rejects a second call by checking the target it has
 * already nulled.
 */
package com.milalix.hellomarket.ui.controller.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class TitleSelectStyleController_ViewBinding implements Unbinder {

    private TitleSelectStyleController target;

    @UiThread
    public TitleSelectStyleController_ViewBinding(TitleSelectStyleController target, View source) {
        this.target = target;
        target.mSelectText = Utils.findRequiredViewAsType(source, R.id.textSelectText, "field 'mSelectText'", TextView.class);
        target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mImgArrow'", ImageView.class);
        // Plain findViewById is used for fields typed as View, since they need no cast. It yields
        // null when the id is absent, which matches the @Nullable declaration.
        target.mViewBackground = source.findViewById(R.id.viewBackground);
        // The TextView fields use an optional lookup that also checks the view's type before
        // assigning it.
        target.mTextSelect = Utils.findOptionalViewAsType(source, R.id.textSelect, "field 'mTextSelect'", TextView.class);
        target.mTextTitle = Utils.findOptionalViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        target.mViewDivider = source.findViewById(R.id.divider);
        target.mLayoutRoot = source.findViewById(R.id.layoutRoot);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleSelectStyleController target = this.target;
        // The target is read into a local and nulled before any field is cleared, so the first
        // call marks the bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectText = null;
        target.mImgArrow = null;
        target.mViewBackground = null;
        target.mTextSelect = null;
        target.mTextTitle = null;
        target.mViewDivider = null;
        target.mLayoutRoot = null;
    }
}
