/*
 * Binds the text message row's description view into a TalkTextViewHolder, on top of the
 * date-divider binding, and routes long presses on it to onTextLongClick. Only a long-press
 * listener is set, with no tap listener. unbind removes it, clears the field, and then delegates
 * to the parent.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$TalkTextViewHolder_ViewBinding extends HellotalkConversationRecAdapter$DateDividerHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkTextViewHolder target;

  private View view7f0a06fe;

  @UiThread
  public HellotalkConversationRecAdapter$TalkTextViewHolder_ViewBinding(final HellotalkConversationRecAdapter.TalkTextViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // Required: a layout without textDescription fails here, and the exception message includes
    // this description.
    view = Utils.findRequiredView(source, R.id.textDescription, "field 'mTextDescription' and method 'onTextLongClick'");
    target.mTextDescription = Utils.castView(view, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    view7f0a06fe = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTextLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDescription = null;

    // Removing the listener drops the view's reference to the holder, which the anonymous listener
    // captured.
    view7f0a06fe.setOnLongClickListener(null);
    view7f0a06fe = null;

    super.unbind();
  }
}
