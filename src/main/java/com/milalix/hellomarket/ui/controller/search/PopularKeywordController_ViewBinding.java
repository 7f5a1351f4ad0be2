/*
 * Connects PopularKeywordController to its layout. The constructor finds each view by id, casts it
 * to the field's type and stores it on the controller, then attaches click listeners to the title,
 * the keyword text and the drop-down area. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once.
 */
package com.milalix.hellomarket.ui.controller.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class PopularKeywordController_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private PopularKeywordController target;

  /**
   * Views that carry listeners are kept here so unbind can detach them.
   */
  private View textPopularKeywordTitleView;

  private View textPopularKeywordView;

  private View layoutDropDownView;

  @UiThread
  public PopularKeywordController_ViewBinding(final PopularKeywordController target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the view is absent, so the
    // layout must contain every one of these ids.
    target.mLayoutSimplePopular = Utils.findRequiredView(source, R.id.layoutSimplePopularKeyword, "field 'mLayoutSimplePopular'");
    view = Utils.findRequiredView(source, R.id.textPopularKeywordTitle, "field 'mTextPopularKeywordTitle' and method 'onDropDownClick'");
    target.mTextPopularKeywordTitle = Utils.castView(view, R.id.textPopularKeywordTitle, "field 'mTextPopularKeywordTitle'", TextView.class);
    textPopularKeywordTitleView = view;
    // The debounced listener suppresses rapid repeat taps; the title toggles the pager in the same
    // way as the drop-down area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDropDownClick();
      }
    });
    target.mLayoutPopular = Utils.findRequiredView(source, R.id.layoutPopular, "field 'mLayoutPopular'");
    target.mLayoutPopularSub = Utils.findRequiredView(source, R.id.layoutPopularSub, "field 'mLayoutPopularSub'");
    target.mTextPopularRanking = Utils.findRequiredViewAsType(source, R.id.textPopularRanking, "field 'mTextPopularRanking'", TextView.class);
    target.mTextPopularRankingSub = Utils.findRequiredViewAsType(source, R.id.textPopularRankingSub, "field 'mTextPopularRankingSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textPopularKeyword, "field 'mTextPopularKeyword' and method 'onKeywordClick'");
    target.mTextPopularKeyword = Utils.castView(view, R.id.textPopularKeyword, "field 'mTextPopularKeyword'", TextView.class);
    textPopularKeywordView = view;
    // Keyword taps open the search for the keyword currently in the main row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKeywordClick();
      }
    });
    target.mTextPopularKeywordSub = Utils.findRequiredViewAsType(source, R.id.textPopularKeywordSub, "field 'mTextPopularKeywordSub'", TextView.class);
    target.mImgDropDown = Utils.findRequiredViewAsType(source, R.id.imgDropDown, "field 'mImgDropDown'", ImageView.class);
    target.mLayoutPopularKeywordPager = Utils.findRequiredView(source, R.id.layoutPopularKeywordPager, "field 'mLayoutPopularKeywordPager'");
    target.mViewPagerPopularKeyword = Utils.findRequiredViewAsType(source, R.id.viewPagerPopularKeyword, "field 'mViewPagerPopularKeyword'", WrapInsideViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorPopularKeyword, "field 'mIndicator'", CirclePageIndicator.class);
    // Only a listener is bound here; no field on the controller holds this view.
    view = Utils.findRequiredView(source, R.id.layoutDropDown, "method 'onDropDownClick'");
    layoutDropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDropDownClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularKeywordController target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references releases the views held by the controller.
    target.mLayoutSimplePopular = null;
    target.mTextPopularKeywordTitle = null;
    target.mLayoutPopular = null;
    target.mLayoutPopularSub = null;
    target.mTextPopularRanking = null;
    target.mTextPopularRankingSub = null;
    target.mTextPopularKeyword = null;
    target.mTextPopularKeywordSub = null;
    target.mImgDropDown = null;
    target.mLayoutPopularKeywordPager = null;
    target.mViewPagerPopularKeyword = null;
    target.mIndicator = null;

    // Detaches the listeners so the views no longer reference the controller.
    textPopularKeywordTitleView.setOnClickListener(null);
    textPopularKeywordTitleView = null;
    textPopularKeywordView.setOnClickListener(null);
    textPopularKeywordView = null;
    layoutDropDownView.setOnClickListener(null);
    layoutDropDownView = null;
  }
}
