/*
 * Binds ItemSelectViewHolder to its layout with ButterKnife. The checkbox under the radItem id is
 * stored as chkItem and reports each checked-state change to the holder's onCheckedChanged. The
 * title, price, date and image views are looked up as typed fields, and taps on the row root go to
 * onRootClick. unbind reverses this once: it nulls the five fields and detaches both listeners,
 * and it throws if run again.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ItemStateChangeSelectRecAdapter$ItemSelectViewHolder_ViewBinding implements Unbinder {
  private ItemStateChangeSelectRecAdapter.ItemSelectViewHolder target;

  private View view7f0a058a;

  private View view7f0a0437;

  @UiThread
  public ItemStateChangeSelectRecAdapter$ItemSelectViewHolder_ViewBinding(
      final ItemStateChangeSelectRecAdapter.ItemSelectViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.radItem, "field 'chkItem' and method 'onCheckedChanged'");
    target.chkItem = Utils.castView(view, R.id.radItem, "field 'chkItem'", CheckBox.class);
    view7f0a058a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p1);
      }
    });
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // The root is looked up only to attach its listener and is not stored on the holder; this
    // field keeps it so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    view7f0a0437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemStateChangeSelectRecAdapter.ItemSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkItem = null;
    target.imgItem = null;
    target.textItemTitle = null;
    target.textItemPrice = null;
    target.textDate = null;

    ((CompoundButton) view7f0a058a).setOnCheckedChangeListener(null);
    view7f0a058a = null;
    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
  }
}
