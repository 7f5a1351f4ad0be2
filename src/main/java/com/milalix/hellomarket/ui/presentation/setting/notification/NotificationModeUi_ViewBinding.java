/*
 * Connects NotificationModeUi to its views. The constructor finds the mode text and the mode row
 * by id in the source view, stores them in the target's fields and puts a debounced click listener
 * on the row that calls onModeClick. unbind reverses this by nulling the fields and removing the
 * listener, and it may be called only once.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class NotificationModeUi_ViewBinding implements Unbinder {
  private NotificationModeUi target;

  /**
   * Kept so that unbind can detach the click listener from the same row.
   */
  private View layoutNotificationModeView;

  @UiThread
  public NotificationModeUi_ViewBinding(NotificationModeUi target, View source) {
    this.target = target;

    target.mTextNotificationMode = Utils.findRequiredViewAsType(source, R.id.textNotificationMode, "field 'mTextNotificationMode'", TextView.class);
    View view;
    // Throws if the source has no view with this id; the message names the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.layoutNotificationMode, "field 'mLayoutNotificationMode' and method 'onModeClick'");
    target.mLayoutNotificationMode = Utils.castView(view, R.id.layoutNotificationMode, "field 'mLayoutNotificationMode'", LinearLayout.class);
    layoutNotificationModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationModeUi target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextNotificationMode = null;
    target.mLayoutNotificationMode = null;

    layoutNotificationModeView.setOnClickListener(null);
    layoutNotificationModeView = null;
  }
}
