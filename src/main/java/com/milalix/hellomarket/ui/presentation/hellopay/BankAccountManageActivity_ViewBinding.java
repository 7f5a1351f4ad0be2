/*
 * Puts the view with id superRecyclerView into the activity's mSuperRecyclerView when built and
 * clears it on unbind. ButterKnife's findRequiredViewAsType throws if that view is missing or of
 * another type.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class BankAccountManageActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private BankAccountManageActivity target;

  @UiThread
  public BankAccountManageActivity_ViewBinding(BankAccountManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    BankAccountManageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
