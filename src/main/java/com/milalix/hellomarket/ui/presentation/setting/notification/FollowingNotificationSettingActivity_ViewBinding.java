/*
 * Butter Knife view binding for the following-notification screen. It lets the base binding run
 * first, then looks up the recycler view. unbind clears that field and then calls the base unbind.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class FollowingNotificationSettingActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private FollowingNotificationSettingActivity target;

  @UiThread
  public FollowingNotificationSettingActivity_ViewBinding(FollowingNotificationSettingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout has no view with this id or it is not a SuperRecyclerView.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowingNotificationSettingActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
