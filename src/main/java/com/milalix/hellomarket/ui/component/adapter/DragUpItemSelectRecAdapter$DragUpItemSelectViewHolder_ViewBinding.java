/*
 * Connects a DragUpItemSelectViewHolder to the views of one inflated row. The constructor fills
 * the holder's checkbox, image and text fields from the source view and sends clicks on the row
 * root to onItemSelect. unbind clears those fields and the listener again, and may run only once
 * per binding.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class DragUpItemSelectRecAdapter$DragUpItemSelectViewHolder_ViewBinding implements Unbinder {
  private DragUpItemSelectRecAdapter.DragUpItemSelectViewHolder target;

  private View layoutAdapterRootView;

  @UiThread
  public DragUpItemSelectRecAdapter$DragUpItemSelectViewHolder_ViewBinding(
      final DragUpItemSelectRecAdapter.DragUpItemSelectViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the row
    // layout or the view has a different type.
    target.mChkSelector = Utils.findRequiredViewAsType(source, R.id.chkSelector, "field 'mChkSelector'", CheckBox.class);
    target.mImgItemImg = Utils.findRequiredViewAsType(source, R.id.imgItemImg, "field 'mImgItemImg'", ImageView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    target.mTextItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextItemPrice'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // The root view is kept in a field only so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.layoutAdapterRoot, "method 'onItemSelect'");
    layoutAdapterRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DragUpItemSelectRecAdapter.DragUpItemSelectViewHolder target = this.target;
    // A second call to unbind ends here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChkSelector = null;
    target.mImgItemImg = null;
    target.mTextItemTitle = null;
    target.mTextItemPrice = null;
    target.textDate = null;

    layoutAdapterRootView.setOnClickListener(null);
    layoutAdapterRootView = null;
  }
}
