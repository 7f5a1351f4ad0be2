/*
 * Binding for the delivery select view holder. Its constructor requires a RadioButton with id
 * radioSelector in the source view. unbind throws IllegalStateException on every call, since the
 * class stores no bound target.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class FindItemSelectRecAdapter$DeliveryItemSelectViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public FindItemSelectRecAdapter$DeliveryItemSelectViewHolder_ViewBinding(FindItemSelectRecAdapter$DeliveryItemSelectViewHolder target,
      View source) {
    // The description names the field mRadioSelector, and that text appears in the exception if
    // the lookup fails.
    RadioButton radioSelector = Utils.findRequiredViewAsType(source, R.id.radioSelector, "field 'mRadioSelector'", RadioButton.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
