/*
 * Butter Knife binding for NotificationDateUi. It looks up the two time texts, the two tappable
 * time rows and the divider in the source view, and connects both rows to setNozeTime through
 * debouncing click listeners. The row views are kept in its own fields so unbind can detach their
 * listeners after it nulls the target's fields.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class NotificationDateUi_ViewBinding implements Unbinder {
  private NotificationDateUi target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View layoutStartTimeView;
  private View layoutEndTimeView;

  @UiThread
  public NotificationDateUi_ViewBinding(final NotificationDateUi target, View source) {
    this.target = target;

    View view;
    target.mTextStartTime = Utils.findRequiredViewAsType(source, R.id.textStartTime, "field 'mTextStartTime'", TextView.class);
    target.mTextEndTime = Utils.findRequiredViewAsType(source, R.id.textEndTime, "field 'mTextEndTime'", TextView.class);
    // The description string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layoutStartTime, "field 'mLayoutStartTime' and method 'setNozeTime'");
    target.mLayoutStartTime = view;
    layoutStartTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap opens one time
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNozeTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEndTime, "field 'mLayoutEndTime' and method 'setNozeTime'");
    target.mLayoutEndTime = view;
    layoutEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNozeTime(p0);
      }
    });
    target.mViewTimeDivider = Utils.findRequiredView(source, R.id.viewTimeDivider, "field 'mViewTimeDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDateUi target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextStartTime = null;
    target.mTextEndTime = null;
    target.mLayoutStartTime = null;
    target.mLayoutEndTime = null;
    target.mViewTimeDivider = null;

    // Removing the listeners drops the rows' references to the unbound NotificationDateUi.
    layoutStartTimeView.setOnClickListener(null);
    layoutStartTimeView = null;
    layoutEndTimeView.setOnClickListener(null);
    layoutEndTimeView = null;
  }
}
