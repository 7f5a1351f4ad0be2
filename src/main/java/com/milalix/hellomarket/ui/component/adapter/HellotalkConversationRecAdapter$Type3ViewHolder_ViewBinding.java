/*
 * Binds a Type3ViewHolder row on top of the TalkYourViewHolder binding. The row has an item block
 * with image, title and price, plus a header, a body, an advice area and a footer. Every lookup is
 * required, so a layout missing any of these views makes construction throw with that field's
 * description. Only layoutItems gets a listener, which sends debounced taps to onItmeClick. unbind
 * clears every bound field, removes that listener, then calls the parent's unbind.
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

public class HellotalkConversationRecAdapter$Type3ViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.Type3ViewHolder target;

  /**
   * Holds the layoutItems view so unbind can detach its click listener.
   */
  private View view7f0a03ed;

  @UiThread
  public HellotalkConversationRecAdapter$Type3ViewHolder_ViewBinding(
      final HellotalkConversationRecAdapter.Type3ViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a view of the wrong type
    // fails here rather than at first use.
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", TextView.class);
    target.textBody = Utils.findRequiredViewAsType(source, R.id.textBody, "field 'textBody'", TextView.class);
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'layoutButton'", LinearLayout.class);
    // Dividers and containers are bound as plain View, so any view class is accepted for them.
    target.viewDividerHeader = Utils.findRequiredView(source, R.id.viewDividerHeader, "field 'viewDividerHeader'");
    view = Utils.findRequiredView(source, R.id.layoutItems, "field 'layoutItems' and method 'onItmeClick'");
    // layoutItems is kept untyped, and the same view also receives the click listener.
    target.layoutItems = view;
    view7f0a03ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItmeClick();
      }
    });
    target.layoutBody = Utils.findRequiredView(source, R.id.layoutBody, "field 'layoutBody'");
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.layoutAdvice = Utils.findRequiredViewAsType(source, R.id.layoutAdvice, "field 'layoutAdvice'", LinearLayout.class);
    target.layoutFooter = Utils.findRequiredView(source, R.id.layoutFooter, "field 'layoutFooter'");
    target.textFooterTitle = Utils.findRequiredViewAsType(source, R.id.textFooterTitle, "field 'textFooterTitle'", TextView.class);
    target.textFooterMessage = Utils.findRequiredViewAsType(source, R.id.textFooterMessage, "field 'textFooterMessage'", TextView.class);
    target.viewDividerFooter = Utils.findRequiredView(source, R.id.viewDividerFooter, "field 'viewDividerFooter'");
    // mLayoutItemState is bound here as well, as in the Type2 row binding.
    target.mLayoutItemState = Utils.findRequiredView(source, R.id.layoutItemState, "field 'mLayoutItemState'");
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.Type3ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItem = null;
    target.textItemTitle = null;
    target.textItemPrice = null;
    target.textHeader = null;
    target.textBody = null;
    target.layoutButton = null;
    target.viewDividerHeader = null;
    target.layoutItems = null;
    target.layoutBody = null;
    target.imgHeader = null;
    target.layoutAdvice = null;
    target.layoutFooter = null;
    target.textFooterTitle = null;
    target.textFooterMessage = null;
    target.viewDividerFooter = null;
    target.mLayoutItemState = null;

    // Detaching the listener stops the view from keeping the holder reachable through the captured
    // target.
    view7f0a03ed.setOnClickListener(null);
    view7f0a03ed = null;

    // The parent's unbind then clears the profile and nickname fields and its own listener.
    super.unbind();
  }
}
