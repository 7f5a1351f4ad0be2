/*
 * Connects an AdvertiseCommentController to the views under a source view. It fills the four view
 * fields and sends taps on the manage button to onManageCommentClick. unbind undoes this once: it
 * clears those fields, detaches the click listener and drops the target. Because these fields are
 * assigned from outside, they stay package-visible in the controller.
 */
package com.milalix.hellomarket.ui.controller.advertise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AdvertiseCommentController_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AdvertiseCommentController target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View manageAdvertiseView;

    @UiThread
    public AdvertiseCommentController_ViewBinding(final AdvertiseCommentController target, View source) {

        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout, so layout changes surface at bind time.
        target.mLayoutComment = Utils.findRequiredView(source, R.id.layoutComment, "field 'mLayoutComment'");
        target.mTextCommentTitle = Utils.findRequiredViewAsType(source, R.id.textCommentTitle, "field 'mTextCommentTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextBlank = Utils.findRequiredViewAsType(source, R.id.textBlank, "field 'mTextBlank'", TextView.class);

        manageAdvertiseView = Utils.findRequiredView(source, R.id.textManageAdvertise, "method 'onManageCommentClick'");

        // The debouncing listener drops taps that follow too quickly after one already handled, so
        // a double tap does not open the comment screen twice.
        manageAdvertiseView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onManageCommentClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

        AdvertiseCommentController target = this.target;

        // A second unbind call finds target already null and throws, rather than silently clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mLayoutComment = null;
        target.mTextCommentTitle = null;
        target.mRecyclerView = null;
        target.mTextBlank = null;

        // The listener is removed because it holds the target; otherwise the controller would stay
        // reachable from the view.
        manageAdvertiseView.setOnClickListener(null);
        manageAdvertiseView = null;
    }
}
