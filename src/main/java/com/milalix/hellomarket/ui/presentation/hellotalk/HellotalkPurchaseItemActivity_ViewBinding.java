/*
 * Binds six views of the purchase-request layout to the activity's fields after the base activity
 * binding is set up. unbind nulls them all before handing over to the superclass. No listeners are
 * attached, so unbind only clears fields. Every lookup is required, so a missing id or wrong view
 * type makes the constructor throw, and a second unbind throws because the target is cleared
 * first.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellotalkPurchaseItemActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellotalkPurchaseItemActivity target;

  @UiThread
  public HellotalkPurchaseItemActivity_ViewBinding(HellotalkPurchaseItemActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLayoutExtraInformation = Utils.findRequiredViewAsType(source, R.id.layoutExtraInformation, "field 'mLayoutExtraInformation'", LinearLayout.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'mViewDivider'");
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'mEditTitle'", EditText.class);
    target.mEditPrice = Utils.findRequiredViewAsType(source, R.id.editPrice, "field 'mEditPrice'", EditText.class);
    target.mTextUsedType = Utils.findRequiredViewAsType(source, R.id.textUsedType, "field 'mTextUsedType'", TextView.class);
    // The field mTextDeliveryFee is taken from the textDeliveryPayer id. Renaming either side must
    // keep this pairing.
    target.mTextDeliveryFee = Utils.findRequiredViewAsType(source, R.id.textDeliveryPayer, "field 'mTextDeliveryFee'", TextView.class);
  }

  @Override
  public void unbind() {
    HellotalkPurchaseItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutExtraInformation = null;
    target.mViewDivider = null;
    target.mEditTitle = null;
    target.mEditPrice = null;
    target.mTextUsedType = null;
    target.mTextDeliveryFee = null;

    super.unbind();
  }
}
