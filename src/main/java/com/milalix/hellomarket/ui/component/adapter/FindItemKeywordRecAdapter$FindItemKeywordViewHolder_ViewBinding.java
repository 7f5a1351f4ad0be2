/*
 * Wires a keyword row's view holder to its layout. The constructor looks up five required
 * TextViews by id and stores them in the holder's fields. It then attaches debounced click
 * listeners to the delete icon and to the row root, which forward to the holder's onDeleteClick
 * and onClick. The holder and the two clickable views are kept so unbind can clear them later.
 * Call unbind at most once: it nulls the stored holder, so a second call throws.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class FindItemKeywordRecAdapter$FindItemKeywordViewHolder_ViewBinding implements Unbinder {
  private FindItemKeywordRecAdapter.FindItemKeywordViewHolder target;

  private View imgDelete;

  private View layoutRoot;

  @UiThread
  public FindItemKeywordRecAdapter$FindItemKeywordViewHolder_ViewBinding(
      final FindItemKeywordRecAdapter.FindItemKeywordViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source view or the view is not a
    // TextView, so a layout missing any of these ids fails at bind time rather than on first use.
    target.textKeyword = Utils.findRequiredViewAsType(source, R.id.textKeyword, "field 'textKeyword'", TextView.class);
    target.textParentCategory = Utils.findRequiredViewAsType(source, R.id.textParentCategory, "field 'textParentCategory'", TextView.class);
    target.textChildCategory = Utils.findRequiredViewAsType(source, R.id.textChildCategory, "field 'textChildCategory'", TextView.class);
    target.textCategoryClamp = Utils.findRequiredViewAsType(source, R.id.textCategoryClamp, "field 'textCategoryClamp'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'onDeleteClick'");
    imgDelete = view;
    // The listener is debounced, so rapid repeat taps on the delete icon collapse into a single
    // forwarded call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    layoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindItemKeywordRecAdapter.FindItemKeywordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first makes any later unbind call fail the null check above.
    this.target = null;

    target.textKeyword = null;
    target.textParentCategory = null;
    target.textChildCategory = null;
    target.textCategoryClamp = null;
    target.textPrice = null;

    // Removing the listeners drops the anonymous classes' captured reference to the holder, so the
    // views no longer keep it reachable.
    imgDelete.setOnClickListener(null);
    imgDelete = null;
    layoutRoot.setOnClickListener(null);
    layoutRoot = null;
  }
}
