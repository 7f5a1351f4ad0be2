/*
 * Fills the activity's view fields from the inflated layout in the constructor and empties them in
 * unbind. The base binding is set up first and torn down last, so the activity's own fields are
 * handled inside that span.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Binds the item list and the complete button (with its click) to DragUpActivity.
 */
public class DragUpActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DragUpActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the activity's
   * fields are cleared.
   */
  private View btnCompleteView;

  @UiThread
  public DragUpActivity_ViewBinding(DragUpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btnComplete, "field 'mBtnComplete' and method 'onCompleteClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btnComplete, "field 'mBtnComplete'", Button.class);
    btnCompleteView = view;
    // The debouncing listener drops clicks that come too soon after an accepted one, so a quick
    // double tap does not run onCompleteClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    DragUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the null check above.
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mBtnComplete = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;

    super.unbind();
  }
}
