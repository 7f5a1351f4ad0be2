/*
 * Connects a DateDividerHolder to the views of its row. The constructor looks up each view in the
 * given root and stores it in the holder's fields. Later, unbind clears those fields and this
 * binding's own reference so the views can be released. Construction must come first, and unbind
 * may run only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$DateDividerHolder_ViewBinding implements Unbinder {
  private HellotalkConversationRecAdapter.DateDividerHolder target;

  @UiThread
  public HellotalkConversationRecAdapter$DateDividerHolder_ViewBinding(
      HellotalkConversationRecAdapter.DateDividerHolder target, View source) {
    this.target = target;

    // The text views and the new-message layout are required. If one is missing, the lookup throws
    // with the quoted field name. The read tag and options layout below may be absent and are then
    // left null.
    target.mTextDateDivider = Utils.findRequiredViewAsType(source, R.id.textDateDivider, "field 'mTextDateDivider'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mViewLayoutNewMessage = Utils.findRequiredView(source, R.id.layoutNewMessage, "field 'mViewLayoutNewMessage'");
    target.mImgReadTag = Utils.findOptionalViewAsType(source, R.id.imgReadTag, "field 'mImgReadTag'", ImageView.class);
    target.mLayoutOptions = source.findViewById(R.id.layoutOptions);
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkConversationRecAdapter.DateDividerHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDateDivider = null;
    target.mTextDate = null;
    target.mViewLayoutNewMessage = null;
    target.mImgReadTag = null;
    target.mLayoutOptions = null;
  }
}
