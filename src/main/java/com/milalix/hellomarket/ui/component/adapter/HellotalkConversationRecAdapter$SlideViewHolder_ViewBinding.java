/*
 * Binds a SlideViewHolder's nested slide RecyclerView and profile image. Both are required, so a
 * layout lacking either makes the constructor throw, naming the missing field. unbind nulls both
 * and refuses a second call.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$SlideViewHolder_ViewBinding implements Unbinder {
  private HellotalkConversationRecAdapter.SlideViewHolder target;

  @UiThread
  public HellotalkConversationRecAdapter$SlideViewHolder_ViewBinding(
      HellotalkConversationRecAdapter.SlideViewHolder target, View source) {
    this.target = target;

    target.mSlideRecyclerView = Utils.findRequiredViewAsType(source, R.id.slideRecyclerView, "field 'mSlideRecyclerView'", RecyclerView.class);
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkConversationRecAdapter.SlideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields marks this binding as finished, so a repeated unbind fails
    // the null check.
    this.target = null;

    target.mSlideRecyclerView = null;
    target.mImgProfile = null;
  }
}
