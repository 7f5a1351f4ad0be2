/*
 * Connects the image, title and price views of an item-selection row to
 * DeliveryItemSelectorViewHolder. A tap on the row's root layout is sent through a debounced
 * listener to onItemSelect along with the tapped view. unbind clears the fields and the listener
 * and throws if it is called a second time.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class DeliveryItemSelectRecAdapter$DeliveryItemSelectorViewHolder_ViewBinding implements Unbinder {
  private DeliveryItemSelectRecAdapter.DeliveryItemSelectorViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the root layout.
   */
  private View view2131362641;

  @UiThread
  public DeliveryItemSelectRecAdapter$DeliveryItemSelectorViewHolder_ViewBinding(
      final DeliveryItemSelectRecAdapter.DeliveryItemSelectorViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'mTextPrice'", TextView.class);
    // The root layout is looked up only to attach its listener; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.layoutAdapterRoot, "method 'onItemSelect'");
    view2131362641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelect(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryItemSelectRecAdapter.DeliveryItemSelectorViewHolder target = this.target;
    // A null target marks an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgItem = null;
    target.mTextTitle = null;
    target.mTextPrice = null;

    view2131362641.setOnClickListener(null);
    view2131362641 = null;
  }
}
