/*
 * Binds ShopAddressInputActivity's address field, row container and hint label after the base
 * class bindings, and nulls all three on unbind. The stored target is cleared before the fields,
 * so calling unbind a second time throws instead of clearing them again.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ShopAddressInputActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ShopAddressInputActivity target;

  @UiThread
  public ShopAddressInputActivity_ViewBinding(ShopAddressInputActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each of the three lookups is required and throws if its id is missing from the layout or has
    // the wrong view type.
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'mEditAddress'", EditText.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mLayoutRoot'", LinearLayout.class);
    target.mTextHint = Utils.findRequiredViewAsType(source, R.id.textHint, "field 'mTextHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopAddressInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditAddress = null;
    target.mLayoutRoot = null;
    target.mTextHint = null;

    super.unbind();
  }
}
