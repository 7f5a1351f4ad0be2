/*
 * Fills the SmartTabLayout and ViewPager fields of FollowListActivity from the layout, after the
 * base binding has run. unbind clears both fields and then the base binding, and it throws if
 * called a second time.
 */
package com.milalix.hellomarket.ui.presentation.me.profile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class FollowListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private FollowListActivity target;

  @UiThread
  public FollowListActivity_ViewBinding(FollowListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type throws here, naming the field in the message.
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FollowListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
