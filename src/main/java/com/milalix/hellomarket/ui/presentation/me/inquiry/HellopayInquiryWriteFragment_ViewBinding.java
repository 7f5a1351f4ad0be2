/*
 * Wires the write fragment's category, item and sub-category rows to their click handlers after
 * the base class binds its own views. Each row view is kept so unbind can remove its listener.
 * unbind throws if the bindings were already cleared, and calls the base unbind last.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayInquiryWriteFragment_ViewBinding extends BaseInquiryWriteFragment_ViewBinding {
  private HellopayInquiryWriteFragment target;

  private View layoutCategoryView;

  private View layoutItemView;

  private View layoutSubCategoryView;

  @UiThread
  public HellopayInquiryWriteFragment_ViewBinding(final HellopayInquiryWriteFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // These rows are only click targets: no fragment field holds them, so unbind has only
    // listeners and stored views to clear.
    view = Utils.findRequiredView(source, R.id.layoutCategory, "method 'onCategoryClick'");
    layoutCategoryView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a double tap does not open two dialogs or start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutItem, "method 'onSelectItem'");
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSubCategory, "method 'onSubCategoryClick'");
    layoutSubCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubCategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layoutCategoryView.setOnClickListener(null);
    layoutCategoryView = null;
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
    layoutSubCategoryView.setOnClickListener(null);
    layoutSubCategoryView = null;

    super.unbind();
  }
}
