/*
 * Looks up the title field and puts debounced click handlers on the category and sub-category
 * layouts of an InquiryWriteFragment, after the base binding has done its own lookups. unbind
 * reverses this: it clears the field, detaches both listeners and then lets the base class clear
 * its part. A second unbind call throws.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class InquiryWriteFragment_ViewBinding extends BaseInquiryWriteFragment_ViewBinding {
  private InquiryWriteFragment target;

  /**
   * Kept only so unbind can detach the listener that the constructor set.
   */
  private View layoutCategoryView;

  private View layoutSubCategoryView;

  @UiThread
  public InquiryWriteFragment_ViewBinding(InquiryWriteFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'mEditTitle'", EditText.class);
    View view;
    // findRequiredView throws if the layout lacks this id, so the category row must exist in every
    // layout this fragment uses.
    view = Utils.findRequiredView(source, R.id.layoutCategory, "method 'onCategoryClick'");
    layoutCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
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
    InquiryWriteFragment target = this.target;
    // The null target marks an already unbound instance, which makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTitle = null;

    layoutCategoryView.setOnClickListener(null);
    layoutCategoryView = null;
    layoutSubCategoryView.setOnClickListener(null);
    layoutSubCategoryView = null;

    // The base class is cleared last, after this class has released its own views.
    super.unbind();
  }
}
