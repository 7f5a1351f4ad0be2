/*
 * Binds the seller-support banner container and its image view to ItemSellerBannerController
 * fields by resource id, and nulls both on unbind. unbind() throws if it is called a second time.
 */
package com.milalix.hellomarket.ui.item.registration.controller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class ItemSellerBannerController_ViewBinding implements Unbinder {
  private ItemSellerBannerController target;

  @UiThread
  public ItemSellerBannerController_ViewBinding(ItemSellerBannerController target, View source) {
    this.target = target;

    // The container is bound as a plain View; only the image is checked against
    // AppCompatImageView.
    target.layoutSellerSupportBanner = Utils.findRequiredView(source, R.id.layoutSellerSupportBanner, "field 'layoutSellerSupportBanner'");
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ItemSellerBannerController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSellerSupportBanner = null;
    target.imgBanner = null;
  }
}
