/*
 * Connects LocaleActivity's annotated fields and click handlers to views in its layout after the
 * base binding runs, and undoes all of it on unbind. The select-all text and the close image each
 * get a debouncing listener that calls onSelectAllClick or onCloseClick on the activity. Both of
 * those views are kept in fields so unbind can detach their listeners. Each view here is looked up
 * as required, so the layout must contain it even though mTextSelectAll is declared @Nullable.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class LocaleActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private LocaleActivity target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View viewTextSelectAll;
  private View viewImgClose;

  @UiThread
  public LocaleActivity_ViewBinding(LocaleActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layoutTitleBar, "field 'mLayoutTitleBar'", ViewGroup.class);
    View view;
    // The description names the handler, so a missing view produces an error that points to
    // onSelectAllClick.
    view = Utils.findRequiredView(source, R.id.textSelectAll, "method 'onSelectAllClick'");
    // The same view serves as both the click target and the bound field.
    target.mTextSelectAll = Utils.castView(view, R.id.textSelectAll, "field 'mTextSelectAll'", TextView.class);
    viewTextSelectAll = view;
    // The debouncing listener drops rapid repeat clicks, so select-all cannot finish the activity
    // twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick();
      }
    });
    viewImgClose = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    viewImgClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocaleActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mLayoutTitleBar = null;
    target.mTextSelectAll = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through these anonymous listeners.
    viewTextSelectAll.setOnClickListener(null);
    viewTextSelectAll = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;

    super.unbind();
  }
}
