/*
 * Fills a HellotalkItemView's five view fields from a source hierarchy and routes clicks on the
 * expand image and the close layout to the view's two handlers. The two clickable views are also
 * kept in fields of this binding, so unbind can detach their listeners after it nulls the target's
 * fields. unbind may run only once.
 */
package com.milalix.hellomarket.ui.component.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkItemView_ViewBinding implements Unbinder {
  private HellotalkItemView target;

  /**
   * Holds the clickable view so unbind can remove its listener; it is null after unbind.
   */
  private View anotherItemClickView;

  private View closeClickView;

  @UiThread
  public HellotalkItemView_ViewBinding(final HellotalkItemView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView throws if the view
    // found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgAnotherItem, "field 'mImgAnotherItem' and method 'onAnotherItemClick'");
    target.mImgAnotherItem = Utils.castView(view, R.id.imgAnotherItem, "field 'mImgAnotherItem'", ImageView.class);
    anotherItemClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // onAnotherItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnotherItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClose, "field 'mLayoutClose' and method 'onCloseClick'");
    target.mLayoutClose = view;
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.mViewUnderLine = Utils.findRequiredView(source, R.id.viewUnderLine, "field 'mViewUnderLine'");
    target.mLayoutRecycler = Utils.findRequiredView(source, R.id.layoutRecycler, "field 'mLayoutRecycler'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkItemView target = this.target;
    // target was cleared by the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImgAnotherItem = null;
    target.mLayoutClose = null;
    target.mViewUnderLine = null;
    target.mLayoutRecycler = null;

    // The anonymous listeners capture target, so removing them stops clicks from reaching a view
    // whose fields are already null.
    anotherItemClickView.setOnClickListener(null);
    anotherItemClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
