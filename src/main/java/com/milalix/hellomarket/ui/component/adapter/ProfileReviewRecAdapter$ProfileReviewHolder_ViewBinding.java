/*
 * Connects a ProfileReviewHolder to its inflated row view. The constructor looks up each required
 * child by id, casts it and stores it in the holder's fields. It also attaches click listeners
 * that forward taps on the profile image, delete text, reply text and delete icon to the holder's
 * handler methods. The four clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind may run only once after construction, and it clears
 * both the holder's fields and those references.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.text.TargetingEllipsizeTextView;

public class ProfileReviewRecAdapter$ProfileReviewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; a null value marks the bindings as cleared.
   */
  private ProfileReviewRecAdapter.ProfileReviewHolder target;

  private View imgProfileView;
  private View textDeleteView;
  private View textReplyView;
  private View imgDeleteView;

  @UiThread
  public ProfileReviewRecAdapter$ProfileReviewHolder_ViewBinding(final ProfileReviewRecAdapter.ProfileReviewHolder target, View source) {
    this.target = target;

    View view;
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and handler for that error.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'onRootClick'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    imgProfileView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so one quick double tap reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    target.textNick = Utils.findRequiredViewAsType(source, R.id.textNick, "field 'textNick'", TextView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TargetingEllipsizeTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.layoutImages = Utils.findRequiredViewAsType(source, R.id.layoutImages, "field 'layoutImages'", LinearLayout.class);
    // Like the profile image, this view is both stored in a holder field and given a click
    // handler, so it is kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.textDelete, "field 'textDelete' and method 'onDeleteClick'");
    target.textDelete = Utils.castView(view, R.id.textDelete, "field 'textDelete'", TextView.class);
    textDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textReply, "field 'textReply' and method 'onReplyClick'");
    target.textReply = Utils.castView(view, R.id.textReply, "field 'textReply'", TextView.class);
    textReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.mLayoutComment = Utils.findRequiredView(source, R.id.layoutComment, "field 'mLayoutComment'");
    // The delete icon has no holder field, only a click handler, so imgDeleteView is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'onDelete'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileReviewRecAdapter.ProfileReviewHolder target = this.target;
    // A second unbind finds target null and throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.textDate = null;
    target.imgProfile = null;
    target.textNick = null;
    target.textMessage = null;
    target.scrollView = null;
    target.layoutImages = null;
    target.textDelete = null;
    target.textReply = null;
    target.layoutRoot = null;
    target.textItemTitle = null;
    target.mLayoutComment = null;

    // Detaching the listeners drops the anonymous classes that capture the holder, so the views no
    // longer reach it.
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    textDeleteView.setOnClickListener(null);
    textDeleteView = null;
    textReplyView.setOnClickListener(null);
    textReplyView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
