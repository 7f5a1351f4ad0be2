/*
 * Binds the single required guide title of a TalkGuideViewHolder and clears it on unbind. The
 * constructor throws, naming the field, if the root has no textGuideTitle view, and unbind throws
 * if called twice.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$TalkGuideViewHolder_ViewBinding implements Unbinder {
  private HellotalkConversationRecAdapter.TalkGuideViewHolder target;

  @UiThread
  public HellotalkConversationRecAdapter$TalkGuideViewHolder_ViewBinding(
      HellotalkConversationRecAdapter.TalkGuideViewHolder target, View source) {
    this.target = target;

    target.mTextGuideTitle = Utils.findRequiredViewAsType(source, R.id.textGuideTitle, "field 'mTextGuideTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkConversationRecAdapter.TalkGuideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting target before nulling fields is what marks the binding as used up.
    this.target = null;

    target.mTextGuideTitle = null;
  }
}
