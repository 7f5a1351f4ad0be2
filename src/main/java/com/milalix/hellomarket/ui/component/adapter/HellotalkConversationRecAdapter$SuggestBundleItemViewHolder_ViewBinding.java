/*
 * Binds a SuggestBundleItemViewHolder's text fields for counts and prices, a preview RecyclerView,
 * several layouts, and refuse and approve buttons, on top of the TalkYourViewHolder binding. The
 * superclass binds its views on the same root first. Every view at this level is then looked up as
 * optional, so an id missing from the inflated layout just leaves its field null, and no lookup
 * here throws for absence. unbind nulls this level's fields, then calls the superclass unbind,
 * which clears the inherited ones.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$SuggestBundleItemViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.SuggestBundleItemViewHolder target;

  @UiThread
  public HellotalkConversationRecAdapter$SuggestBundleItemViewHolder_ViewBinding(
      HellotalkConversationRecAdapter.SuggestBundleItemViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // The profile image is bound as AppCompatImageView. Even though the lookup is optional, a view
    // with this id of another type makes the cast throw.
    target.mImgProfile = Utils.findOptionalViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", AppCompatImageView.class);
    // Layouts are fetched with a plain findViewById and are null when the id is absent.
    target.mLayoutContent = source.findViewById(R.id.layoutContent);
    target.mTextTitle = Utils.findOptionalViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextSubTitle = Utils.findOptionalViewAsType(source, R.id.textSubTitle, "field 'mTextSubTitle'", TextView.class);
    target.mTextSelectedCount = Utils.findOptionalViewAsType(source, R.id.textSelectedCount, "field 'mTextSelectedCount'", TextView.class);
    target.mRecyclerSelectedBundleItemPreview = Utils.findOptionalViewAsType(source, R.id.recyclerSelectedBundleItemPreview, "field 'mRecyclerSelectedBundleItemPreview'", RecyclerView.class);
    target.mLayoutShowAllItems = source.findViewById(R.id.layoutShowAllItems);
    target.mTextTotalPrice = Utils.findOptionalViewAsType(source, R.id.textTotalPrice, "field 'mTextTotalPrice'", TextView.class);
    // The discount layout, its title and its amount are separate lookups, so any of them can be
    // null independently of the others.
    target.mLayoutBundleDiscountPrice = source.findViewById(R.id.layoutBundleDiscountPrice);
    target.mTextBundleDiscountPriceTitle = Utils.findOptionalViewAsType(source, R.id.textBundleDiscountPriceTitle, "field 'mTextBundleDiscountPriceTitle'", TextView.class);
    target.mTextBundleDiscountPrice = Utils.findOptionalViewAsType(source, R.id.textBundleDiscountPrice, "field 'mTextBundleDiscountPrice'", TextView.class);
    target.mTextDeliveryFee = Utils.findOptionalViewAsType(source, R.id.textDeliveryFee, "field 'mTextDeliveryFee'", TextView.class);
    target.mTextFinalPrice = Utils.findOptionalViewAsType(source, R.id.textFinalPrice, "field 'mTextFinalPrice'", TextView.class);
    target.mLayoutButtons = source.findViewById(R.id.layoutButtons);
    target.mTextDate = Utils.findOptionalViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    // Refuse and approve are bound as TextView, which an Android Button also satisfies, since
    // Button extends TextView.
    target.mBtnRefuse = Utils.findOptionalViewAsType(source, R.id.btnRefuse, "field 'mBtnRefuse'", TextView.class);
    target.mBtnApprove = Utils.findOptionalViewAsType(source, R.id.btnApprove, "field 'mBtnApprove'", TextView.class);
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.SuggestBundleItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws before touching any field.
    this.target = null;

    target.mImgProfile = null;
    target.mLayoutContent = null;
    target.mTextTitle = null;
    target.mTextSubTitle = null;
    target.mTextSelectedCount = null;
    target.mRecyclerSelectedBundleItemPreview = null;
    target.mLayoutShowAllItems = null;
    target.mTextTotalPrice = null;
    target.mLayoutBundleDiscountPrice = null;
    target.mTextBundleDiscountPriceTitle = null;
    target.mTextBundleDiscountPrice = null;
    target.mTextDeliveryFee = null;
    target.mTextFinalPrice = null;
    target.mLayoutButtons = null;
    target.mTextDate = null;
    target.mBtnRefuse = null;
    target.mBtnApprove = null;

    // The superclass unbind runs last and does its own null check on its separate target
    // reference.
    super.unbind();
  }
}
