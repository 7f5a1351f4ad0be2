/*
 * Binds the nickname input field to the activity when the layout is attached and clears it on
 * unbind. The lookup fails if the view is missing or is not an EditText.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class NickNameChangeActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private NickNameChangeActivity target;

  @UiThread
  public NickNameChangeActivity_ViewBinding(NickNameChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEditNickName = Utils.findRequiredViewAsType(source, R.id.editNickName, "field 'mEditNickName'", EditText.class);
  }

  @Override
  public void unbind() {
    NickNameChangeActivity target = this.target;
    // Calling unbind twice throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNickName = null;

    super.unbind();
  }
}
