/*
 * Connects a ZipcodeRecyclerViewHolder to its row views. The constructor looks up the zipcode,
 * address and street-address text views, the street-address container and the root layout by id,
 * and unbind nulls all of them. No click listeners are bound here; the holder installs its own row
 * click handler. unbind works only once, since target is cleared on the first call and a second
 * call throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ZipcodeRecAdapter$ZipcodeRecyclerViewHolder_ViewBinding implements Unbinder {
  private ZipcodeRecAdapter.ZipcodeRecyclerViewHolder target;

  @UiThread
  public ZipcodeRecAdapter$ZipcodeRecyclerViewHolder_ViewBinding(
      ZipcodeRecAdapter.ZipcodeRecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout that
    // drops one of these ids fails when the holder is created.
    target.mTextZipcode = Utils.findRequiredViewAsType(source, R.id.textZipcode, "field 'mTextZipcode'", TextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'mTextAddress'", TextView.class);
    target.mTextStreetAddress = Utils.findRequiredViewAsType(source, R.id.textStreetAddress, "field 'mTextStreetAddress'", TextView.class);
    target.mLayoutStreetAddress = Utils.findRequiredViewAsType(source, R.id.layoutStreetAddress, "field 'mLayoutStreetAddress'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZipcodeRecAdapter.ZipcodeRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextZipcode = null;
    target.mTextAddress = null;
    target.mTextStreetAddress = null;
    target.mLayoutStreetAddress = null;
    target.layoutRoot = null;
  }
}
