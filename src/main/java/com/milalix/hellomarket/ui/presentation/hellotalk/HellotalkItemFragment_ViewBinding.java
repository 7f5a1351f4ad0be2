/*
 * Binds the pager and the recent label of HellotalkItemFragment to their views, checking that each
 * required view exists and has the expected type. Clicks on the label go through a debouncing
 * listener to onRecentClick. Calling unbind clears both fields and the click listener, then lets
 * the parent binding clear its own fields.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class HellotalkItemFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private HellotalkItemFragment target;

  private View viewTextRecent;

  @UiThread
  public HellotalkItemFragment_ViewBinding(HellotalkItemFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", WrapInsideViewPager.class);
    view = Utils.findRequiredView(source, R.id.textRecent, "field 'mTextRecent' and method 'onRecentClick'");
    target.mTextRecent = Utils.castView(view, R.id.textRecent, "field 'mTextRecent'", TextView.class);
    viewTextRecent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRecentClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkItemFragment target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTextRecent = null;

    viewTextRecent.setOnClickListener(null);
    viewTextRecent = null;

    super.unbind();
  }
}
