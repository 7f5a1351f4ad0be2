/*
 * Wires WalletItemView's fields to the views in its layout for ButterKnife, and clears them again
 * on unbind.
 */
package com.milalix.hellomarket.ui.component.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class WalletItemView_ViewBinding implements Unbinder {
  private WalletItemView target;

  @UiThread
  public WalletItemView_ViewBinding(WalletItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, and names the field in the
    // message.
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mImgArrow'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'mTextSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletItemView target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgArrow = null;
    target.mTextTitle = null;
    target.mTextSubTitle = null;
  }
}
