/*
 * Binds a NoticeRecAdapter.NoticeViewHolder to its row. The constructor looks up the title, date
 * and new-badge views by ID and stores them in the holder's fields. It also sends taps on the row
 * root to onNoticeClick. unbind clears the fields and the listener, and it may run only once per
 * instance.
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

public class NoticeRecAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  private NoticeRecAdapter.NoticeViewHolder target;

  /**
   * Keeps the row root view so that unbind can detach the click listener installed on it.
   */
  private View view7f0a0437;

  @UiThread
  public NoticeRecAdapter$NoticeViewHolder_ViewBinding(
      final NoticeRecAdapter.NoticeViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source or the view has the wrong type, so the
    // row layout must contain all of these views.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onNoticeClick'");
    view7f0a0437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeRecAdapter.NoticeViewHolder target = this.target;
    // A null target marks an instance that was already unbound, so a second unbind fails right
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textDate = null;
    target.imgNew = null;

    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
  }
}
