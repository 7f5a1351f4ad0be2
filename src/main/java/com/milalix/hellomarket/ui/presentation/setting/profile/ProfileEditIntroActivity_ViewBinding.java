/*
 * Binds ProfileEditIntroActivity's intro row from source, throwing if that view is missing. unbind
 * clears the field and throws if called again after the bindings are already cleared.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ProfileEditIntroActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ProfileEditIntroActivity target;

  @UiThread
  public ProfileEditIntroActivity_ViewBinding(ProfileEditIntroActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutIntro = Utils.findRequiredView(source, R.id.layoutIntro, "field 'mLayoutIntro'");
  }

  @Override
  public void unbind() {
    ProfileEditIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutIntro = null;

    super.unbind();
  }
}
