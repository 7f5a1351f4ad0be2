/*
 * Gives typed access to the item_view_mine_product_id_complete layout: its LinearLayoutCompat root
 * and the product id text view inside it. Both inflate overloads end in bind, which finds the text
 * view under the root, fails at once if it is absent, and returns a binding that keeps both views
 * for its lifetime.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milalix.hellomarket.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Row of the owner's part of the item detail screen.
 */
public final class ItemViewMineProductIdCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textProductId;

  private ItemViewMineProductIdCompleteBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView textProductId) {
    this.rootView = rootView;
    this.textProductId = textProductId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMineProductIdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMineProductIdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so the returned view is the row itself and not
    // the parent; parent then only lends its layout params, and attaching is a separate step.
    View root = inflater.inflate(R.layout.item_view_mine_product_id_complete, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMineProductIdCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being looked up, so after the break the message below names the view that
    // was missing.
    missingId: {
      id = R.id.textProductId;
      AppCompatTextView textProductId = ViewBindings.findChildViewById(rootView, id);
      if (textProductId == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayoutCompat, for example a view
      // from another layout.
      return new ItemViewMineProductIdCompleteBinding((LinearLayoutCompat) rootView, textProductId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
