/*
 * Binds a MyMenuViewHolder to its layout. The constructor looks up the required root layout and
 * banner image, stores both on the holder, and makes debounced banner clicks call onBannerClick.
 * unbind nulls both fields and removes the banner listener. A second call throws because target is
 * already cleared.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class MyMenuEventRecAdapter$MyMenuViewHolder_ViewBinding implements Unbinder {
  private MyMenuEventRecAdapter.MyMenuViewHolder target;

  /**
   * Kept so unbind can remove the banner's click listener.
   */
  private View R_id_imgBanner;

  @UiThread
  public MyMenuEventRecAdapter$MyMenuViewHolder_ViewBinding(
      final MyMenuEventRecAdapter.MyMenuViewHolder target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    // One lookup serves as both the field and the click target. castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBanner, "field 'imgBanner' and method 'onBannerClick'");
    target.imgBanner = Utils.castView(view, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    R_id_imgBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMenuEventRecAdapter.MyMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.imgBanner = null;

    R_id_imgBanner.setOnClickListener(null);
    R_id_imgBanner = null;
  }
}
