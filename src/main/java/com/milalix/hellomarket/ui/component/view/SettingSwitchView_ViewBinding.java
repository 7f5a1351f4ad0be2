/*
 * Connects a SettingSwitchView to its child views by id and later disconnects it. The constructor
 * looks up each required view in source and assigns the matching field, casting where a specific
 * type is needed. unbind clears every field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.milalix.hellomarket.ui.component.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class SettingSwitchView_ViewBinding implements Unbinder {
  private SettingSwitchView target;

  @UiThread
  public SettingSwitchView_ViewBinding(SettingSwitchView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has the wrong type.
    target.mSwitchPref = Utils.findRequiredViewAsType(source, R.id.switchPref, "field 'mSwitchPref'", CustomSwitchCompat.class);
    target.mTextSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'mTextSubTitle'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mLayoutSwitch = Utils.findRequiredView(source, R.id.layoutSwitch, "field 'mLayoutSwitch'");
    target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layoutSub, "field 'mLayoutSub'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchPref = null;
    target.mTextSubTitle = null;
    target.mTextTitle = null;
    target.mDivider = null;
    target.mLayoutSwitch = null;
    target.mLayoutSub = null;
  }
}
