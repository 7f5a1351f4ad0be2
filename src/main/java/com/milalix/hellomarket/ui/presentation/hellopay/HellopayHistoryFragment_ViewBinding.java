/*
 * Binds the fragment's SuperRecyclerView field to the view with id superRecyclerView, after the
 * base binding has done its own work. unbind clears the field, which is why the fragment's failure
 * callback checks it for null.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class HellopayHistoryFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private HellopayHistoryFragment target;

  @UiThread
  public HellopayHistoryFragment_ViewBinding(HellopayHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws when no view with this id exists or when the view is not a SuperRecyclerView.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    HellopayHistoryFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
