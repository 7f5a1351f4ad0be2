/*
 * The constructor looks up the required textPlace view as a TextView and then always ends by
 * throwing. unbind throws IllegalStateException with the bindings-cleared message on every call.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class PlaceRecAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public PlaceRecAdapter$PlaceViewHolder_ViewBinding(PlaceRecAdapter$PlaceViewHolder target, View source) {
    TextView textPlace;
    textPlace = Utils.findRequiredViewAsType(source, R.id.textPlace, "field 'textPlace'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
