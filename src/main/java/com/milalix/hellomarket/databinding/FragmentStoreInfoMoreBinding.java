/*
 * Holds the views of the fragment_store_info_more layout as final fields and inflates that layout
 * through ViewDataBinding.inflateInternal. It declares no bindable variables and sets no text or
 * listeners, so filling the address, nickname, introduction and creation-time views, and wiring
 * imgClose and imgCopyAddress, are left to a subclass or the caller. The inflate methods take no
 * parent, so the returned root is always created detached.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class FragmentStoreInfoMoreBinding extends ViewDataBinding {
  /**
   * Because this is a ConstraintLayout Group, setting its visibility changes the visibility of
   * every view it references in one call.
   */
  @NonNull
  public final Group groupShopAddress;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCopyAddress;

  @NonNull
  public final ConstraintLayout layoutCreationTime;

  @NonNull
  public final ConstraintLayout layoutIntroduction;

  @NonNull
  public final ConstraintLayout layoutNickName;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSellerShopAddress;

  @NonNull
  public final ConstraintLayout layoutShopAddress;

  @NonNull
  public final AppCompatTextView textCreationTime;

  @NonNull
  public final AppCompatTextView textCreationTimeTitle;

  @NonNull
  public final AppCompatTextView textInputAddress;

  @NonNull
  public final AppCompatTextView textIntroduction;

  @NonNull
  public final AppCompatTextView textIntroductionTitle;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textNickNameTitle;

  @NonNull
  public final AppCompatTextView textShopAddress;

  @NonNull
  public final AppCompatTextView textShopAddressTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field names in alphabetical order, and most share a type, so a subclass
   * that passes views in swapped positions still compiles but binds the wrong fields.
   */
  protected FragmentStoreInfoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupShopAddress, AppCompatImageView imgClose, AppCompatImageView imgCopyAddress,
      ConstraintLayout layoutCreationTime, ConstraintLayout layoutIntroduction,
      ConstraintLayout layoutNickName, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSellerShopAddress, ConstraintLayout layoutShopAddress,
      AppCompatTextView textCreationTime, AppCompatTextView textCreationTimeTitle,
      AppCompatTextView textInputAddress, AppCompatTextView textIntroduction,
      AppCompatTextView textIntroductionTitle, AppCompatTextView textNickName,
      AppCompatTextView textNickNameTitle, AppCompatTextView textShopAddress,
      AppCompatTextView textShopAddressTitle, AppCompatTextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupShopAddress = groupShopAddress;
    this.imgClose = imgClose;
    this.imgCopyAddress = imgCopyAddress;
    this.layoutCreationTime = layoutCreationTime;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutNickName = layoutNickName;
    this.layoutRoot = layoutRoot;
    this.layoutSellerShopAddress = layoutSellerShopAddress;
    this.layoutShopAddress = layoutShopAddress;
    this.textCreationTime = textCreationTime;
    this.textCreationTimeTitle = textCreationTimeTitle;
    this.textInputAddress = textInputAddress;
    this.textIntroduction = textIntroduction;
    this.textIntroductionTitle = textIntroductionTitle;
    this.textNickName = textNickName;
    this.textNickNameTitle = textNickNameTitle;
    this.textShopAddress = textShopAddress;
    this.textShopAddressTitle = textShopAddressTitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout_ attributes on the layout's root
   * element are dropped because there is no parent to build layout params from.
   */
  @NonNull
  public static FragmentStoreInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit DataBindingComponent; the null parent and
   * false attach flag are fixed here.
   */
  @Deprecated
  @NonNull
  public static FragmentStoreInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreInfoMoreBinding>inflateInternal(inflater, R.layout.fragment_store_info_more, null, false, component);
  }

}
