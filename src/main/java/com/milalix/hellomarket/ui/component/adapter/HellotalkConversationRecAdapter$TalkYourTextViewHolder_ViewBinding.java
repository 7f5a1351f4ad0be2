/*
 * Binds a text message row with a link preview into a TalkYourTextViewHolder. Long presses on the
 * description text go to onTextLongClick, and taps on the link preview, an OpenGraphView, go to
 * onPreviewClick. The parent TalkYourViewHolder binding runs first, and both views are required,
 * so construction throws if either is absent. unbind clears both fields, removes both listeners
 * from the stored views, and then calls the parent's unbind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

import me.lanvonix.opengraphview.OpenGraphView;

public class HellotalkConversationRecAdapter$TalkYourTextViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkYourTextViewHolder target;

  private View view7f0a06fe;

  private View view7f0a0497;

  @UiThread
  public HellotalkConversationRecAdapter$TalkYourTextViewHolder_ViewBinding(
      final HellotalkConversationRecAdapter.TalkYourTextViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The long-press listener returns the handler's boolean, which tells Android whether the press
    // was consumed.
    view = Utils.findRequiredView(source, R.id.textDescription, "field 'mTextDescription' and method 'onTextLongClick'");
    target.mTextDescription = Utils.castView(view, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    view7f0a06fe = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTextLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkPreview, "field 'mLinkPreview' and method 'onPreviewClick'");
    target.mLinkPreview = Utils.castView(view, R.id.linkPreview, "field 'mLinkPreview'", OpenGraphView.class);
    // Stored so unbind can remove the tap listener, which keeps a reference to target.
    view7f0a0497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkYourTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDescription = null;
    target.mLinkPreview = null;

    view7f0a06fe.setOnLongClickListener(null);
    view7f0a06fe = null;
    view7f0a0497.setOnClickListener(null);
    view7f0a0497 = null;

    super.unbind();
  }
}
