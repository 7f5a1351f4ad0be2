/*
 * Puts the SmartTabLayout and the ViewPager from ZipcodeListActivity's layout into its mTabLayout
 * and mViewPager fields and clears both on unbind. Each lookup throws if its id is absent or its
 * view has another type. A second unbind throws, because the first one sets target to null. The
 * base class unbinds only after both fields are cleared.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ZipcodeListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ZipcodeListActivity target;

  @UiThread
  public ZipcodeListActivity_ViewBinding(ZipcodeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ZipcodeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
