/*
 * Wraps the item_view_mine_address layout, which exposes no child views, only its
 * LinearLayoutCompat root. inflate always inflates detached, adds the root to parent itself when
 * attachToParent is true, and then passes the view to bind.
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
 * Row of the owner's part of the item detail screen.
 */
public final class ItemViewMineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemViewMineAddressBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_view_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMineAddressBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
    return new ItemViewMineAddressBinding((LinearLayoutCompat) rootView);
  }
}
