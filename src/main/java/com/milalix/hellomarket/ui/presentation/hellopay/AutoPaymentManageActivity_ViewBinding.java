/*
 * Binds the activity's superRecyclerView field from the root view and clears it in unbind. The
 * lookup throws if the view is missing or is not a SuperRecyclerView.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AutoPaymentManageActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AutoPaymentManageActivity target;

  @UiThread
  public AutoPaymentManageActivity_ViewBinding(AutoPaymentManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    AutoPaymentManageActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    // The base binding clears its own fields after this one.
    super.unbind();
  }
}
