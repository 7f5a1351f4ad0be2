/*
 * Declares the views of a recommended member row and a bindable RankerEntity that layout
 * expressions read. The views include a follow check box, a profile image and a RecyclerView for
 * the member's items. Subclasses implement setMember to store the entity, and getMember returns
 * whatever was last stored.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.domain.member.entity.model.RankerEntity;

public abstract class AdapterRecommendMemberBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierProfile;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final AppCompatCheckBox chkFollow;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textItem;

  @NonNull
  public final AppCompatTextView textItemCount;

  @NonNull
  public final AppCompatTextView textName;

  @Bindable
  protected RankerEntity mMember;

  /**
   * The Barrier is stored like the other views, although as a ConstraintLayout helper it only
   * positions them and draws nothing.
   */
  protected AdapterRecommendMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierProfile, CardView cardViewImg,
      AppCompatCheckBox chkFollow, AppCompatImageView imgProfile, RecyclerView itemRecyclerView,
      ConstraintLayout layoutRoot, AppCompatTextView textItem, AppCompatTextView textItemCount,
      AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierProfile = barrierProfile;
    this.cardViewImg = cardViewImg;
    this.chkFollow = chkFollow;
    this.imgProfile = imgProfile;
    this.itemRecyclerView = itemRecyclerView;
    this.layoutRoot = layoutRoot;
    this.textItem = textItem;
    this.textItemCount = textItemCount;
    this.textName = textName;
  }

  /**
   * Implementations must store the value in mMember, since getMember reads only that field.
   */
  public abstract void setMember(@Nullable RankerEntity member);

  @Nullable
  public RankerEntity getMember() {
    return mMember;
  }
}
