/*
 * Binds the update row's layout into a TalkUpdateViewHolder, after the TalkYourViewHolder binding.
 * Taps on that layout reach onUpdateClick through a debouncing listener, so a tap arriving right
 * after another is ignored.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$TalkUpdateViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkUpdateViewHolder target;

  private View view7f0a047b;

  @UiThread
  public HellotalkConversationRecAdapter$TalkUpdateViewHolder_ViewBinding(
      final HellotalkConversationRecAdapter.TalkUpdateViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Throws if layoutUpdate is missing, or, in castView, if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutUpdate, "field 'mLayoutUpdate' and method 'onUpdateClick'");
    target.mLayoutUpdate = Utils.castView(view, R.id.layoutUpdate, "field 'mLayoutUpdate'", LinearLayout.class);
    view7f0a047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkUpdateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above instead of clearing
    // twice.
    this.target = null;

    target.mLayoutUpdate = null;

    view7f0a047b.setOnClickListener(null);
    view7f0a047b = null;

    // The parent's unbind runs last, after this class has released its own field and listener.
    super.unbind();
  }
}
