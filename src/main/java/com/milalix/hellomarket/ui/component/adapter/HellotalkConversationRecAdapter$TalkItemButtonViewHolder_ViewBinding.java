/*
 * Binds a TalkItemButtonViewHolder over the TalkYourViewHolder binding. The item image, title,
 * price and button layout are required, and the message text is optional. The item layout both
 * fills a holder field and forwards debounced taps to onItemClick. unbind clears this level's
 * fields, detaches that listener, then hands on to the superclass.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$TalkItemButtonViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkItemButtonViewHolder target;

  private View layoutItemView;

  @UiThread
  public HellotalkConversationRecAdapter$TalkItemButtonViewHolder_ViewBinding(
      final HellotalkConversationRecAdapter.TalkItemButtonViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    target.mTextItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextItemPrice'", TextView.class);
    // The layoutButton id is stored in the field named mLayoutButtons, cast to LinearLayout.
    target.mLayoutButtons = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'mLayoutButtons'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text for a missing view
    // names both.
    view =  Utils.findRequiredView(source, R.id.layoutItem, "field 'mLayoutItem' and method 'onItemClick'");
    target.mLayoutItem = view;
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
    // The optional message lookup runs after the listener is set; if the view is absent,
    // mTextMessage is just left null.
    target.mTextMessage = Utils.findOptionalViewAsType(source, R.id.textMessage, "field 'mTextMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkItemButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgItem = null;
    target.mTextItemTitle = null;
    target.mTextItemPrice = null;
    target.mLayoutButtons = null;
    target.mLayoutItem = null;
    target.mTextMessage = null;

    layoutItemView.setOnClickListener(null);
    layoutItemView = null;

    super.unbind();
  }
}
