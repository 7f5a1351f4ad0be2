/*
 * Connects the popup layout to EventPopupFragment. The constructor looks up the image, never,
 * close and root views, stores the image view in mImgEvent, and routes each view's clicks to the
 * matching fragment method through a DebouncingOnClickListener that filters rapid repeat clicks.
 * unbind reverses all of this and may run only once.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class EventPopupFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  /**
   * Set to null by unbind; the null check there uses it to refuse a second call.
   */
  private EventPopupFragment target;

  private View imgEventView;

  private View textNeverView;

  private View textCloseView;

  private View layoutRootView;

  @UiThread
  public EventPopupFragment_ViewBinding(final EventPopupFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // member that needed the view.
    view = Utils.findRequiredView(source, R.id.imgEvent, "method 'onEventClick'");
    target.mImgEvent = Utils.castView(view, R.id.imgEvent, "field 'mImgEvent'", ImageView.class);
    imgEventView = view;
    // Each listener keeps a reference to the fragment; unbind removes them so the views no longer
    // point at it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textNever, "method 'onNeverClick'");
    textNeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textClose, "method 'onCloseClick'");
    textCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onBackgroundClick'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClick();
      }
    });
  }

  @Override
  public void unbind() {
    EventPopupFragment target = this.target;
    // A second unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgEvent = null;

    imgEventView.setOnClickListener(null);
    imgEventView = null;
    textNeverView.setOnClickListener(null);
    textNeverView = null;
    textCloseView.setOnClickListener(null);
    textCloseView = null;
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;

    // The parent bindings are cleared last, after this class's own.
    super.unbind();
  }
}
