/*
 * Binds a TalkHellopayViewHolder on top of the TalkYourViewHolder binding. It stores a set of
 * required image, text and layout views plus two optional texts, and routes taps on the items
 * layout to the holder's onItemClick. The superclass binds its views first from the same root.
 * unbind reverses this, clearing this level's fields and listener and then calling the superclass
 * unbind.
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

public class HellotalkConversationRecAdapter$TalkHellopayViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkHellopayViewHolder target;

  /**
   * Kept so unbind can remove the listener; the holder gets no field for the items layout.
   */
  private View layoutItemsView;

  @UiThread
  public HellotalkConversationRecAdapter$TalkHellopayViewHolder_ViewBinding(
      final HellotalkConversationRecAdapter.TalkHellopayViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    target.mTextItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextItemPrice'", TextView.class);
    target.mTextHellopayMessage = Utils.findRequiredViewAsType(source, R.id.textHellopayMessage, "field 'mTextHellopayMessage'", TextView.class);
    target.mTextHellopayExplain = Utils.findRequiredViewAsType(source, R.id.textHellopayExplain, "field 'mTextHellopayExplain'", TextView.class);
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'mLayoutButton'", LinearLayout.class);
    // The divider is stored as a plain View with no type check, but it is still required.
    target.mViewDividerMessage = Utils.findRequiredView(source, R.id.viewDeviderMessage, "field 'mViewDividerMessage'");
    // The advice text and second date are optional and stay null when the layout lacks them.
    target.mTextHellopayAdvice = Utils.findOptionalViewAsType(source, R.id.textHellopayAdvice, "field 'mTextHellopayAdvice'", TextView.class);
    target.mTextDate2 = Utils.findOptionalViewAsType(source, R.id.textDate2, "field 'mTextDate2'", TextView.class);
    View view;
    // The description names the method, so a missing layoutItems view reports that onItemClick
    // could not be bound.
    view = Utils.findRequiredView(source, R.id.layoutItems, "method 'onItemClick'");
    layoutItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkHellopayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mImgItem = null;
    target.mTextItemTitle = null;
    target.mTextItemPrice = null;
    target.mTextHellopayMessage = null;
    target.mTextHellopayExplain = null;
    target.mLayoutButton = null;
    target.mViewDividerMessage = null;
    target.mTextHellopayAdvice = null;
    target.mTextDate2 = null;

    // Removing the listener detaches the anonymous listener, which captures the holder, from the
    // view.
    layoutItemsView.setOnClickListener(null);
    layoutItemsView = null;

    super.unbind();
  }
}
