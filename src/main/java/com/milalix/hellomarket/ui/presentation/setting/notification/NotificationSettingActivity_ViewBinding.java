/*
 * Connects a NotificationSettingActivity's layout to its fields and click handlers, and later
 * disconnects them. The constructor first lets the base binding run. It then looks up each
 * required view in source, casts the switches to SettingSwitchView and stores them on the target.
 * Debouncing click listeners forward taps to the activity's handlers. Every view that gets a
 * listener is also kept in a private field, so unbind can detach it. unbind may run only once: it
 * nulls the target's fields, removes every listener and then unbinds the base class.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.SettingSwitchView;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class NotificationSettingActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set until unbind runs; null means the bindings are cleared, which makes a second unbind throw.
   */
  private NotificationSettingActivity target;

  /**
   * Each of these private view fields keeps a clicked view so unbind can remove its listener after
   * the target's own fields are nulled; the following-notification row has no target field, so
   * this class holds its only reference.
   */
  private View view7f0a063f;

  private View view7f0a0642;

  private View view7f0a0640;

  private View view7f0a0645;

  private View view7f0a03cb;

  private View view7f0a0405;

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
    // The base binding runs before this class binds its own views, so the base activity's views
    // are bound first.
    super(target, source);

    this.target = target;

    View view;
    target.mLayoutNotificationMode = Utils.findRequiredViewAsType(source, R.id.layoutNotificationMode, "field 'mLayoutNotificationMode'", LinearLayout.class);
    target.mLayoutStartTime = Utils.findRequiredViewAsType(source, R.id.layoutStartTime, "field 'mLayoutStartTime'", LinearLayout.class);
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mViewRoot'", ViewGroup.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method for that error, so a layout missing any of these views is not half
    // bound.
    view = Utils.findRequiredView(source, R.id.layoutNotificationSystem, "field 'mLayoutNotificationSystem' and method 'onSystemNotificationClick'");
    target.mLayoutNotificationSystem = view;
    view7f0a0405 = view;
    // A DebouncingOnClickListener ignores a quick repeat tap, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchAll, "field 'mSwitchAll', method 'switchAllNotification', and method 'onSwitchClick'");
    target.mSwitchAll = Utils.castView(view, R.id.switchAll, "field 'mSwitchAll'", SettingSwitchView.class);
    view7f0a063f = view;
    // A tap on the master switch runs two handlers in this order: switchAllNotification first,
    // then the shared onSwitchClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAllNotification();
        // castParam throws unless p0 is a SettingSwitchView; here p0 is the view this listener was
        // set on, which castView already checked.
        target.onSwitchClick(Utils.castParam(p0, "doClick", 0, "onSwitchClick", 0, SettingSwitchView.class));
      }
    });
    // The time, event and badge-count switches all route to the same onSwitchClick and pass the
    // tapped switch as its argument.
    view = Utils.findRequiredView(source, R.id.switchTime, "field 'mSwitchTime' and method 'onSwitchClick'");
    target.mSwitchTime = Utils.castView(view, R.id.switchTime, "field 'mSwitchTime'", SettingSwitchView.class);
    view7f0a0645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick(Utils.castParam(p0, "doClick", 0, "onSwitchClick", 0, SettingSwitchView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.switchEvent, "field 'mSwitchEvent' and method 'onSwitchClick'");
    target.mSwitchEvent = Utils.castView(view, R.id.switchEvent, "field 'mSwitchEvent'", SettingSwitchView.class);
    view7f0a0642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick(Utils.castParam(p0, "doClick", 0, "onSwitchClick", 0, SettingSwitchView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.switchBadgeCount, "field 'mSwitchBadgeCount' and method 'onSwitchClick'");
    target.mSwitchBadgeCount = Utils.castView(view, R.id.switchBadgeCount, "field 'mSwitchBadgeCount'", SettingSwitchView.class);
    view7f0a0640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick(Utils.castParam(p0, "doClick", 0, "onSwitchClick", 0, SettingSwitchView.class));
      }
    });
    target.mLayoutNotifications = Utils.findRequiredViewAsType(source, R.id.layoutNotifications, "field 'mLayoutNotifications'", LinearLayout.class);
    // This row is bound only for its click, and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layoutFollowingNotification, "method 'onFollowingNotificationClick'");
    view7f0a03cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingNotificationClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of a layout that is going
    // away.
    target.mLayoutNotificationMode = null;
    target.mLayoutStartTime = null;
    target.mViewRoot = null;
    target.mLayoutNotificationSystem = null;
    target.mSwitchAll = null;
    target.mSwitchTime = null;
    target.mSwitchEvent = null;
    target.mSwitchBadgeCount = null;
    target.mLayoutNotifications = null;

    // Each anonymous listener captures target, so leaving a listener set would keep the activity
    // reachable from its views.
    view7f0a0405.setOnClickListener(null);
    view7f0a0405 = null;
    view7f0a063f.setOnClickListener(null);
    view7f0a063f = null;
    view7f0a0645.setOnClickListener(null);
    view7f0a0645 = null;
    view7f0a0642.setOnClickListener(null);
    view7f0a0642 = null;
    view7f0a0640.setOnClickListener(null);
    view7f0a0640 = null;
    view7f0a03cb.setOnClickListener(null);
    view7f0a03cb = null;

    // The base unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
