/*
 * Binds four HomeActivity views to its fields after the base binding: the bottom navigation, root
 * layout, view pager and bottom navigation container. Unbind clears them before the base class
 * clears its own. Every lookup is required, so a missing id or a wrong view type fails during
 * binding rather than later when the field is used.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'mNavigationView'", BottomNavigationView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mLayoutBottomNavigation = Utils.findRequiredViewAsType(source, R.id.layoutBottomNavigation, "field 'mLayoutBottomNavigation'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the fields again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavigationView = null;
        target.mLayoutRoot = null;
        target.mViewPager = null;
        target.mLayoutBottomNavigation = null;

        super.unbind();
    }
}
