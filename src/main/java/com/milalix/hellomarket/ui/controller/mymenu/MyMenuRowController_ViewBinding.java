/*
 * Binds MyMenuRowController's three views by id within one row's view. Because each row passes a
 * different source view, the same ids resolve to different views for each row. No click listeners
 * are set, so unbind only clears fields.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class MyMenuRowController_ViewBinding implements Unbinder {
  private MyMenuRowController target;

  @UiThread
  public MyMenuRowController_ViewBinding(MyMenuRowController target, View source) {
    this.target = target;

    // Lookups are scoped to source and throw if a view is missing or has the wrong type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mImgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'mImgNew'", ImageView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'mTextCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMenuRowController target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on an object that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImgNew = null;
    target.mTextCount = null;
  }
}
