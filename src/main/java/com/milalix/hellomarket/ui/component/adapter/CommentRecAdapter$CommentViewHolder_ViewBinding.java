/*
 * Wires a CommentRecAdapter.CommentViewHolder to the views of its inflated row. The constructor
 * looks up each view by id, stores it in the holder's fields, and attaches debounced click
 * listeners that call the holder's handler methods. The four click views are also kept here so
 * that unbind can detach their listeners and clear the holder's fields. unbind can run only once
 * after construction; a second call throws.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class CommentRecAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentRecAdapter.CommentViewHolder target;

  private View imgProfileClickView;

  private View imgDeleteClickView;

  private View layoutRootClickView;

  private View textReplyClickView;

  @UiThread
  public CommentRecAdapter$CommentViewHolder_ViewBinding(CommentRecAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every layout used with this holder must
    // contain imgProfile, textNickName, textComment, textDate, imgDelete and layoutRoot.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'onProfileClick'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    imgProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.textNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'textNickName'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'textComment'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onDelete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot' and method 'onRootClick'");
    target.mLayoutRoot = view;
    layoutRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    // textReply is looked up with plain findViewById, so a layout without it leaves the holder
    // field null and gets no reply listener.
    view = source.findViewById(R.id.textReply);
    target.textReply = Utils.castView(view, R.id.textReply, "field 'textReply'", TextView.class);
    if (view != null) {
      textReplyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReplyClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRecAdapter.CommentViewHolder target = this.target;
    // Clearing target here makes any later unbind throw, because the null check above then fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.textNickName = null;
    target.textComment = null;
    target.textDate = null;
    target.imgDelete = null;
    target.mLayoutRoot = null;
    target.textReply = null;

    imgProfileClickView.setOnClickListener(null);
    imgProfileClickView = null;
    imgDeleteClickView.setOnClickListener(null);
    imgDeleteClickView = null;
    layoutRootClickView.setOnClickListener(null);
    layoutRootClickView = null;
    // Only the reply view is guarded, since it is the only one allowed to be missing at bind time.
    if (textReplyClickView != null) {
      textReplyClickView.setOnClickListener(null);
      textReplyClickView = null;
    }
  }
}
