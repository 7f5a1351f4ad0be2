/*
 * Connects one chat channel row's views to its HelloTalkChannelViewHolder. The constructor looks
 * up each required view by ID, stores them on the holder and routes taps on layoutRoot to onClick.
 * unbind clears those fields and the listener once.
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

public class HelloTalkChannelRecAdapter$HelloTalkChannelViewHolder_ViewBinding implements Unbinder {
  private HelloTalkChannelRecAdapter.HelloTalkChannelViewHolder target;

  /**
   * Kept so unbind can detach the listener from layoutRoot, which the holder has no field for.
   */
  private View view7f0a0437;

  @UiThread
  public HelloTalkChannelRecAdapter$HelloTalkChannelViewHolder_ViewBinding(
      final HelloTalkChannelRecAdapter.HelloTalkChannelViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if adapter_hellotalk_channel lacks the ID or the
    // view has another type.
    target.mChkDelete = Utils.findRequiredViewAsType(source, R.id.chkDelete, "field 'mChkDelete'", CheckBox.class);
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'mImgTag'", ImageView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextUnread = Utils.findRequiredViewAsType(source, R.id.textUnread, "field 'mTextUnread'", TextView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    // layoutRoot is bound only for clicks, and the debouncing listener ignores a tap while another
    // debounced tap is pending.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    view7f0a0437 = view;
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
    HelloTalkChannelRecAdapter.HelloTalkChannelViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChkDelete = null;
    target.mImgProfile = null;
    target.mImgTag = null;
    target.mTextDate = null;
    target.mTextUnread = null;
    target.mTextNickName = null;
    target.mTextDescription = null;

    // Removing the listener drops the anonymous class's hold on the holder.
    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
  }
}
