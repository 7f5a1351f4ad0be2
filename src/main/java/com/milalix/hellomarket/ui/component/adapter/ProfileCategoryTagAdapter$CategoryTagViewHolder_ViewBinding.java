/*
 * Connects a CategoryTagViewHolder to its tag view. The constructor finds the required
 * textCategory view, stores it on the holder and forwards its debounced clicks, together with the
 * clicked view, to onRootClick. unbind clears the field and removes the listener. A second call
 * finds target null and throws.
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

public class ProfileCategoryTagAdapter$CategoryTagViewHolder_ViewBinding implements Unbinder {
  private ProfileCategoryTagAdapter.CategoryTagViewHolder target;

  private View view2131363494;

  @UiThread
  public ProfileCategoryTagAdapter$CategoryTagViewHolder_ViewBinding(
      ProfileCategoryTagAdapter.CategoryTagViewHolder target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, because both refer to the same
    // textCategory view.
    view = Utils.findRequiredView(source, R.id.textCategory, "field 'textCategory' and method 'onRootClick'");
    target.textCategory = Utils.castView(view, R.id.textCategory, "field 'textCategory'", TextView.class);
    view2131363494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onRootClick hands it to selectItem.
        target.onRootClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileCategoryTagAdapter.CategoryTagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCategory = null;

    // Detaching the listener releases the handler that holds the target, so the view can no longer
    // reach the holder.
    view2131363494.setOnClickListener(null);
    view2131363494 = null;
  }
}
