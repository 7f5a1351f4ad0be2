/*
 * Wraps the item_view_coupon_existed layout: a LinearLayoutCompat root holding one nested
 * coupon-selection layout. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands the view to bind. bind finds the nested view by id, wraps it
 * in its own binding and only then builds this one.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milalix.hellomarket.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Coupon area shown when the item has coupons.
 */
public final class ItemViewCouponExistedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the nested layout, built by ItemViewSelectCouponBinding.bind from the child found
   * under layoutSelectCoupon.
   */
  @NonNull
  public final ItemViewSelectCouponBinding layoutSelectCoupon;

  private ItemViewCouponExistedBinding(@NonNull LinearLayoutCompat rootView, @NonNull ItemViewSelectCouponBinding layoutSelectCoupon) {
    this.rootView = rootView;
    this.layoutSelectCoupon = layoutSelectCoupon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCouponExistedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCouponExistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though parent still supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_coupon_existed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCouponExistedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this block, which skips the constructor and leaves the failing
    // id in id for the message below.
    missingId: {
      id = R.id.layoutSelectCoupon;
      View layoutSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCoupon == null) {
        break missingId;
      }
      ItemViewSelectCouponBinding binding_layoutSelectCoupon = ItemViewSelectCouponBinding.bind(layoutSelectCoupon);

      // The cast requires the root to be a LinearLayoutCompat; any other view type throws
      // ClassCastException.
      return new ItemViewCouponExistedBinding((LinearLayoutCompat) rootView, binding_layoutSelectCoupon);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
