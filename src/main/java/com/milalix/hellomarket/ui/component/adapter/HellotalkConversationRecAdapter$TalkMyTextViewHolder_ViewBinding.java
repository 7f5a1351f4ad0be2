/*
 * Extends the TalkTextViewHolder binding for a TalkMyTextViewHolder. After the superclass binds
 * its views, this level requires the read tag, retry, delete, sending and link preview views, and
 * makes a tap on the preview call onPreviewClick. unbind clears these fields and the listener
 * before calling the superclass unbind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

import me.lanvonix.opengraphview.OpenGraphView;

public class HellotalkConversationRecAdapter$TalkMyTextViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkTextViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkMyTextViewHolder target;

  /**
   * Untyped reference to the same view as mLinkPreview, kept to detach the listener on unbind.
   */
  private View linkPreviewView;

  @UiThread
  public HellotalkConversationRecAdapter$TalkMyTextViewHolder_ViewBinding(
      final HellotalkConversationRecAdapter.TalkMyTextViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mImgReadTag = Utils.findRequiredViewAsType(source, R.id.imgReadTag, "field 'mImgReadTag'", ImageView.class);
    target.mViewRetry = Utils.findRequiredView(source, R.id.viewRetry, "field 'mViewRetry'");
    target.mViewDelete = Utils.findRequiredView(source, R.id.viewDelete, "field 'mViewDelete'");
    target.mImgSending = Utils.findRequiredView(source, R.id.imgSending, "field 'mImgSending'");
    View view;
    view =  Utils.findRequiredView(source, R.id.linkPreview, "field 'mLinkPreview' and method 'onPreviewClick'");
    // castView checks that the found view is an OpenGraphView and throws, naming mLinkPreview, if
    // it is not.
    target.mLinkPreview = Utils.castView(view, R.id.linkPreview, "field 'mLinkPreview'", OpenGraphView.class);
    linkPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPreviewClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkMyTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgReadTag = null;
    target.mViewRetry = null;
    target.mViewDelete = null;
    target.mImgSending = null;
    target.mLinkPreview = null;

    // The listener is removed through the saved view because the holder's field was already nulled
    // above.
    linkPreviewView.setOnClickListener(null);
    linkPreviewView = null;

    super.unbind();
  }
}
