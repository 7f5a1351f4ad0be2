/*
 * Binds the ad card holder's extra views on top of everything the item holder binding attaches,
 * and on unbind clears only those extras before handing the rest to the parent binding. imgAdTag
 * is required, so a layout without it fails when the holder is built. Brand and size are optional
 * and stay null when absent.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ItemSearchRecAdapter$AdViewHolder_ViewBinding extends ItemSearchRecAdapter$ItemViewHolder_ViewBinding {
  private ItemSearchRecAdapter.AdViewHolder target;

  private View layoutRootView;

  @UiThread
  public ItemSearchRecAdapter$AdViewHolder_ViewBinding(final ItemSearchRecAdapter.AdViewHolder target,
      View source) {
    // The parent binding runs first, so its layoutRoot listener is replaced below by this one.
    // Both call the holder's onItemClick, which AdViewHolder overrides.
    super(target, source);

    this.target = target;

    target.mImgAdTag = Utils.findRequiredViewAsType(source, R.id.imgAdTag, "field 'mImgAdTag'", ImageView.class);
    target.mTextBrandName = Utils.findOptionalViewAsType(source, R.id.textBrandName, "field 'mTextBrandName'", TextView.class);
    target.mTextSize = Utils.findOptionalViewAsType(source, R.id.textSize, "field 'mTextSize'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onItemClick'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemSearchRecAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAdTag = null;
    target.mTextBrandName = null;
    target.mTextSize = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;

    super.unbind();
  }
}
