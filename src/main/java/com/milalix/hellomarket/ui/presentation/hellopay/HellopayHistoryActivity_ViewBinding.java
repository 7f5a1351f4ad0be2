/*
 * Binds the ViewPager and SmartTabLayout of HellopayHistoryActivity's layout to its fields and
 * clears them on unbind.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayHistoryActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayHistoryActivity target;

  @UiThread
  public HellopayHistoryActivity_ViewBinding(HellopayHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here, naming the quoted field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    HellopayHistoryActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;

    super.unbind();
  }
}
