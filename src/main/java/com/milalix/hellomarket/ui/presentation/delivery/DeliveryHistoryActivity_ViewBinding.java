/*
 * Binds the delivery history activity's tab layout and view pager as required views and clears
 * both on unbind.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DeliveryHistoryActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private DeliveryHistoryActivity target;

    @UiThread
    public DeliveryHistoryActivity_ViewBinding(DeliveryHistoryActivity activity, View source) {
        super(activity, source);
        this.target = activity;

        // Both lookups are required, so the layout must contain smartTabLayout and viewPager or
        // binding fails.
        activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mTabLayout'", SmartTabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DeliveryHistoryActivity mdeliveryHistoryActivity = target;
        if (mdeliveryHistoryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        mdeliveryHistoryActivity.mTabLayout = null;
        mdeliveryHistoryActivity.mViewPager = null;

        super.unbind();
    }
}
