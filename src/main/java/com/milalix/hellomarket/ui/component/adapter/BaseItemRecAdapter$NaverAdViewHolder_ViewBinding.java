/*
 * Wires a NaverAdViewHolder to its inflated layout. The constructor finds the root, image and text
 * views inside source, stores them on the holder, and makes taps on the root call the holder's
 * onRootClick. unbind undoes this: it clears every stored field, detaches the click listener
 * through its own reference to the root, and rejects a second call with IllegalStateException.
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

public class BaseItemRecAdapter$NaverAdViewHolder_ViewBinding implements Unbinder {
  private BaseItemRecAdapter.NaverAdViewHolder target;

  private View layoutRootView;

  @UiThread
  public BaseItemRecAdapter$NaverAdViewHolder_ViewBinding(final BaseItemRecAdapter.NaverAdViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onRootClick'");
    target.layoutRoot = view;
    // The root is kept here as well because unbind nulls the holder's field before it detaches the
    // listener.
    layoutRootView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls onRootClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    // Every remaining view is required; the lookup throws if an id is absent or the view has the
    // wrong type.
    target.imgRelation = Utils.findRequiredViewAsType(source, R.id.imgRelation, "field 'imgRelation'", ImageView.class);
    target.imgAdvertise = Utils.findRequiredViewAsType(source, R.id.imgAdvertise, "field 'imgAdvertise'", ImageView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.textItemSubTitle = Utils.findRequiredViewAsType(source, R.id.textItemSubTitle, "field 'textItemSubTitle'", TextView.class);
    target.imgNaverPay = Utils.findRequiredViewAsType(source, R.id.imgNaverPay, "field 'imgNaverPay'", ImageView.class);
    target.imgNaverPayPlus = Utils.findRequiredViewAsType(source, R.id.imgNaverPayPlus, "field 'imgNaverPayPlus'", ImageView.class);
    target.textItemMinPrice = Utils.findRequiredViewAsType(source, R.id.textItemMinPrice, "field 'textItemMinPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseItemRecAdapter.NaverAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.imgRelation = null;
    target.imgAdvertise = null;
    target.textItemPrice = null;
    target.textItemTitle = null;
    target.textItemSubTitle = null;
    target.imgNaverPay = null;
    target.imgNaverPayPlus = null;
    target.textItemMinPrice = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
