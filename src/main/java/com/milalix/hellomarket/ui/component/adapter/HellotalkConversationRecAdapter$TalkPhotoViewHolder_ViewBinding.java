/*
 * Binds the photo message row's views into a TalkPhotoViewHolder and wires their touch handlers,
 * after the TalkYourViewHolder binding has filled the inherited fields. Taps on the photo go to
 * onImageClick and long presses go to onImageLongClick. Taps on the video play button go to the
 * same onImageClick. unbind reverses this: it clears the holder's fields, removes the listeners
 * from the two stored views, then calls the parent's unbind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$TalkPhotoViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkPhotoViewHolder target;

  private View view7f0a02df;

  private View view7f0a0316;

  @UiThread
  public HellotalkConversationRecAdapter$TalkPhotoViewHolder_ViewBinding(final HellotalkConversationRecAdapter.TalkPhotoViewHolder target,
      View source) {
    // Runs first so the parent binds its own views before this class adds the photo-specific ones.
    super(target, source);
    this.target = target;

    View view;
    // Required lookup: a missing imgPhoto throws an exception whose message includes this
    // description, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'mImgPhoto', method 'onImageClick', and method 'onImageLongClick'");
    target.mImgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'mImgPhoto'", ImageView.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean is passed straight back, so returning true marks the long press as
        // consumed.
        return target.onImageLongClick();
      }
    });
    // The play button shares onImageClick with the photo but gets no long-press listener.
    view = Utils.findRequiredView(source, R.id.imgVideoPlayButton, "field 'mImgVideoPlayButton' and method 'onImageClick'");
    target.mImgVideoPlayButton = Utils.castView(view, R.id.imgVideoPlayButton, "field 'mImgVideoPlayButton'", ImageView.class);
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    // Plain lookups: a layout without these views leaves the fields null instead of failing.
    target.mViewRetry = source.findViewById(R.id.viewRetry);
    target.mViewDelete = source.findViewById(R.id.viewDelete);
    target.mImgSending = source.findViewById(R.id.imgSending);
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind throw at the check above.
    this.target = null;

    target.mImgPhoto = null;
    target.mImgVideoPlayButton = null;
    target.mViewRetry = null;
    target.mViewDelete = null;
    target.mImgSending = null;

    view7f0a02df.setOnClickListener(null);
    view7f0a02df.setOnLongClickListener(null);
    view7f0a02df = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;

    super.unbind();
  }
}
