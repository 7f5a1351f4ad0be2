/*
 * Binding for the find-item view holder. Its constructor requires a TextView with id textTime in
 * the source view, and findRequiredViewAsType throws when that view is missing or of another type.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class FindItemRecAdapter$FindItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public FindItemRecAdapter$FindItemViewHolder_ViewBinding(FindItemRecAdapter$FindItemViewHolder target, View source) {
    TextView textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    // No state is kept, so unbind throws IllegalStateException on every call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
