/*
 * Connects PaidDragUpFragment to its inflated layout. The constructor finds each view by id in
 * source, assigns four of them to the fragment's fields and attaches click listeners that call the
 * fragment's click handlers; unbind undoes all of it. Two views are both fields and click targets,
 * two are fields only, and three are click targets only. Every listener is a
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketBottomSheetFragment_ViewBinding;

public class PaidDragUpFragment_ViewBinding extends BaseHelloMarketBottomSheetFragment_ViewBinding {
    /**
     * Fragment being bound; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private PaidDragUpFragment target;

    /**
     * Each view that got a click listener is kept here, so unbind can remove that listener.
     */
    private View view2131362022;
    private View view2131363518;
    private View view2131363646;
    private View view2131363778;
    private View view2131362749;

    @UiThread
    public PaidDragUpFragment_ViewBinding(final PaidDragUpFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the quoted description names
        // the field or method in the error message.
        target.mTextSellWellMethod = Utils.findRequiredViewAsType(source, R.id.textSellWellMethod, "field 'mTextSellWellMethod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutExplainDragUp, "field 'mLayoutExplainDragUp' and method 'onExplainClick'");
        target.mLayoutExplainDragUp = view;
        view2131362749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExplainClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSettingAutoDragUp, "field 'mBtnSettingAutoDragUp' and method 'onSettingAutoDragUpClick'");
        // castView checks that the view found is a Button and fails with the field description if
        // it is not.
        target.mBtnSettingAutoDragUp = Utils.castView(view, R.id.btnSettingAutoDragUp, "field 'mBtnSettingAutoDragUp'", Button.class);
        view2131362022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingAutoDragUpClick();
            }
        });
        // The root layout is bound as a field only and gets no click listener.
        target.mLayoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot'");
        view = Utils.findRequiredView(source, R.id.textFreeDragUp, "method 'onFreeDragUpClick'");
        view2131363646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFreeDragUpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textPaidDragup, "method 'onPaidDragUpClick'");
        view2131363778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaidDragUpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textClose, "method 'onCloseClick'");
        view2131363518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        PaidDragUpFragment target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Fields are nulled and listeners detached so that the views and the fragment no
            // longer hold references to each other; super.unbind runs last to clear the base
            // class's bindings.
            this.target = null;
            target.mTextSellWellMethod = null;
            target.mLayoutExplainDragUp = null;
            target.mBtnSettingAutoDragUp = null;
            target.mLayoutRoot = null;
            this.view2131362749.setOnClickListener(null);
            this.view2131362749 = null;
            this.view2131362022.setOnClickListener(null);
            this.view2131362022 = null;
            this.view2131363646.setOnClickListener(null);
            this.view2131363646 = null;
            this.view2131363778.setOnClickListener(null);
            this.view2131363778 = null;
            this.view2131363518.setOnClickListener(null);
            this.view2131363518 = null;
            super.unbind();
        }
    }
}
