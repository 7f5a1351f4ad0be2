/*
 * Binds the two views NotificationActivity uses after the base binding has run, looking each up by
 * id in the source view and casting it to its declared type; unbind clears both fields again and
 * may run only once.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class NotificationActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutPinNotice = Utils.findRequiredViewAsType(source, R.id.layoutPinNotice, "field 'mLayoutPinNotice'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind finds the target already nulled and fails fast rather than quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mLayoutPinNotice = null;

    super.unbind();
  }
}
