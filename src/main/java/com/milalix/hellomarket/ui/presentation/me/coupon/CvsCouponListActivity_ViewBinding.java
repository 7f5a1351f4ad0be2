/*
 * Connects CvsCouponListActivity to its layout. It finds the required recycler view and puts it in
 * the activity field, and it sends taps on the select button through a debouncing click listener
 * to onSelect. unbind undoes both in the opposite direction and may run only once.
 */
package com.milalix.hellomarket.ui.presentation.me.coupon;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class CvsCouponListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private CvsCouponListActivity target;

    private View btnSelectView;

    @UiThread
    public CvsCouponListActivity_ViewBinding(CvsCouponListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
        btnSelectView = Utils.findRequiredView(source, R.id.btnSelect, "method 'onSelect'");
        btnSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelect();
            }
        });
    }

    @Override
    public void unbind() {
        CvsCouponListActivity target = this.target;
        if (target == null) {
            // A second unbind throws here instead of failing quietly.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSuperRecyclerView = null;

        // Removing the listener lets the button stop holding the activity once the activity is
        // gone.
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;

        super.unbind();
    }
}
