/*
 * Looks up the five views that ItemInsightCountController needs from the source hierarchy and
 * assigns them to its fields. It clears those fields on unbind so the controller stops referencing
 * the views. ButterKnife.bind on the controller creates this binding, which is why the
 * controller's constructor can use the fields right after that call.
 */
package com.milalix.hellomarket.ui.controller.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;

public class ItemInsightCountController_ViewBinding implements Unbinder {
  private ItemInsightCountController target;

  @UiThread
  public ItemInsightCountController_ViewBinding(ItemInsightCountController target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or belongs to a view of another class, so a
    // layout change must keep these ids and types.
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", WrapInsideViewPager.class);
    target.mTextDayTime = Utils.findRequiredViewAsType(source, R.id.textDayTime, "field 'mTextDayTime'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // layoutExplain is fetched as a plain View with no cast, so any view type works for that id.
    target.mLayoutExplain = Utils.findRequiredView(source, R.id.layoutExplain, "field 'mLayoutExplain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemInsightCountController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind reaches the check above with a null target and throws.
    this.target = null;

    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.mTextDayTime = null;
    target.mScrollView = null;
    target.mLayoutExplain = null;
  }
}
