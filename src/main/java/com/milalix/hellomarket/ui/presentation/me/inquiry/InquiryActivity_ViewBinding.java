/*
 * Binds InquiryActivity's view pager and tab layout from its inflated view and releases them on
 * unbind. The parent binding handles the base activity's views, so its constructor runs first and
 * its unbind runs last.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class InquiryActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {

    private InquiryActivity target;

    @UiThread
    public InquiryActivity_ViewBinding(InquiryActivity target, View view) {
        super(target, view);
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // view.
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mSmartTabLayout = Utils.findRequiredViewAsType(view, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    }

    @Override
    public void unbind() {
        InquiryActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mSmartTabLayout = null;

        super.unbind();
    }
}
