/*
 * Attaches the recommended-shop row's profile image, name, item count, follow button and nested
 * item list to the holder, and nulls them on unbind. All five views are required, so a layout
 * missing any of them fails when the holder is created. No click handlers are wired here because
 * the adapter sets them on every bind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ItemSearchRecAdapter$RecommendShopViewHolder_ViewBinding implements Unbinder {
  private ItemSearchRecAdapter.RecommendShopViewHolder target;

  @UiThread
  public ItemSearchRecAdapter$RecommendShopViewHolder_ViewBinding(
      final ItemSearchRecAdapter.RecommendShopViewHolder target, View source) {
    this.target = target;

    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextProfileName = Utils.findRequiredViewAsType(source, R.id.textProfileName, "field 'mTextProfileName'", TextView.class);
    target.mTextItemCount = Utils.findRequiredViewAsType(source, R.id.textItemCount, "field 'mTextItemCount'", TextView.class);
    target.mTextFollow = Utils.findRequiredViewAsType(source, R.id.textFollow, "field 'mTextFollow'", TextView.class);
    // The nested RecyclerView has to be bound before RecommendShopViewHolder's constructor
    // attaches its own adapter to it.
    target.mRecyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewItem, "field 'mRecyclerViewItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSearchRecAdapter.RecommendShopViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mTextProfileName = null;
    target.mTextItemCount = null;
    target.mTextFollow = null;
    target.mRecyclerViewItem = null;
  }
}
