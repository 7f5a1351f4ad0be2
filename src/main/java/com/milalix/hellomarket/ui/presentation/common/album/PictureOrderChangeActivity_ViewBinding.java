/*
 * Binds PictureOrderChangeActivity's RecyclerView by id and makes btnComplete call onOrderPhoto
 * through a DebouncingOnClickListener, which ignores rapid repeat taps. The button view is stored
 * so unbind can remove that listener. Unbind clears the activity field, drops the button reference
 * and then lets the base binding release its own views. Calling unbind twice throws
 * IllegalStateException.
 */
package com.milalix.hellomarket.ui.presentation.common.album;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class PictureOrderChangeActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private PictureOrderChangeActivity target;

  /**
   * Kept only so unbind can remove the listener it installed.
   */
  private View view7f0a00a6;

  @UiThread
  public PictureOrderChangeActivity_ViewBinding(final PictureOrderChangeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onOrderPhoto'");
    view7f0a00a6 = view;
    // onOrderPhoto is package-private, which this class can call because it is in the same
    // package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    PictureOrderChangeActivity target = this.target;
    // The target is cleared first, so any later unbind fails at the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;

    super.unbind();
  }
}
