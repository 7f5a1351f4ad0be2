/*
 * Connects DragUpManageActivity to its layout. The constructor looks up three required views into
 * the activity's fields. It also finds four clickable views and gives each a
 * DebouncingOnClickListener that forwards the click to the matching activity method. The click
 * views are kept in fields so unbind can detach their listeners. unbind then clears everything,
 * calls the superclass, and refuses to run twice.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DragUpManageActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DragUpManageActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewTextBuy;

  private View viewBtnSettingAutoDragUp;

  private View viewBtnDragUp;

  private View viewTextAboutDragUp;

  @UiThread
  public DragUpManageActivity_ViewBinding(final DragUpManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn; the field assigned right after each lookup keeps it.
    View view;
    // Every lookup is required, so the layout must contain all seven ids; the description string
    // names the field or method in the error.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutExplain = Utils.findRequiredView(source, R.id.layoutExplain, "field 'mLayoutExplain'");
    target.mLayoutListTitle = Utils.findRequiredView(source, R.id.layoutListTitle, "field 'mLayoutListTitle'");
    view = Utils.findRequiredView(source, R.id.textBuy, "method 'onBuyClick'");
    viewTextBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettingAutoDragUp, "method 'onSettingAutoDragUp'");
    viewBtnSettingAutoDragUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingAutoDragUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDragUp, "method 'onDragUpClick'");
    viewBtnDragUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDragUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textAboutDragUp, "method 'onTextAboutDragUpClick'");
    viewTextAboutDragUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextAboutDragUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    DragUpManageActivity target = this.target;
    // Throws on a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mLayoutExplain = null;
    target.mLayoutListTitle = null;

    // Listeners are removed before the references are dropped, so a released view no longer calls
    // back into the activity.
    viewTextBuy.setOnClickListener(null);
    viewTextBuy = null;
    viewBtnSettingAutoDragUp.setOnClickListener(null);
    viewBtnSettingAutoDragUp = null;
    viewBtnDragUp.setOnClickListener(null);
    viewBtnDragUp = null;
    viewTextAboutDragUp.setOnClickListener(null);
    viewTextAboutDragUp = null;

    super.unbind();
  }
}
