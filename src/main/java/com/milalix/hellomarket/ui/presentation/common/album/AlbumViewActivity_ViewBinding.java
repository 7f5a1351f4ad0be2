/*
 * Binds AlbumViewActivity's RecyclerView and confirm ConstraintLayout by id. It also attaches a
 * DebouncingOnClickListener to btnComplete that calls target.onClick, so rapid repeated taps do
 * not call it twice. The button view is held in a field so unbind can detach the listener. Unbind
 * then nulls the activity fields and hands off to the base binding.
 */
package com.milalix.hellomarket.ui.presentation.common.album;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AlbumViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AlbumViewActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View view7f0a00a6;

  @UiThread
  public AlbumViewActivity_ViewBinding(final AlbumViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutConfirm = Utils.findRequiredViewAsType(source, R.id.layoutConfirm, "field 'mLayoutConfirm'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onClick'");
    view7f0a00a6 = view;
    // The anonymous listener captures the final target, so it calls onClick on the activity given
    // to this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutConfirm = null;

    // The listener is removed before the reference is dropped, so the button no longer holds this
    // binding or the activity.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;

    super.unbind();
  }
}
