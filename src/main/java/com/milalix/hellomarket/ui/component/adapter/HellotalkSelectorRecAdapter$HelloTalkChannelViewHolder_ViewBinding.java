/*
 * Wires a HelloTalkChannelViewHolder to its inflated row. The constructor looks up seven child
 * views by id and stores each one in the matching holder field. It then routes taps on the
 * layoutRoot view to the holder's onClick. unbind reverses this by nulling the same fields and
 * removing the click listener. It can run only once, because a second call finds target already
 * null and throws.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkSelectorRecAdapter$HelloTalkChannelViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the holder's fields; a null value marks bindings that were already
   * cleared.
   */
  private HellotalkSelectorRecAdapter.HelloTalkChannelViewHolder target;

  /**
   * Kept only so unbind can detach the click listener installed on the root view.
   */
  private View viewLayoutRoot;

  @UiThread
  public HellotalkSelectorRecAdapter$HelloTalkChannelViewHolder_ViewBinding(
      final HellotalkSelectorRecAdapter.HelloTalkChannelViewHolder target, View source) {
    this.target = target;

    View view;
    target.mChkDelete = Utils.findRequiredViewAsType(source, R.id.chkDelete, "field 'mChkDelete'", CheckBox.class);
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    // The holder field mImgHelloPay is bound to the imgTag id, not to an id that matches its name.
    target.mImgHelloPay = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'mImgHelloPay'", ImageView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextUnread = Utils.findRequiredViewAsType(source, R.id.textUnread, "field 'mTextUnread'", TextView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    // findRequiredView throws if layoutRoot is missing, and the description string names the
    // method that needed the view, for that error message.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    viewLayoutRoot = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so one quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkSelectorRecAdapter.HelloTalkChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChkDelete = null;
    target.mImgProfile = null;
    target.mImgHelloPay = null;
    target.mTextDate = null;
    target.mTextUnread = null;
    target.mTextNickName = null;
    target.mTextDescription = null;

    // Clearing the listener drops the anonymous listener's reference to the holder, so the view no
    // longer keeps it reachable.
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
  }
}
