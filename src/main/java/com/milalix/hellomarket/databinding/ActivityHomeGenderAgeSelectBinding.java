/*
 * Holds direct references to the fifteen views of the gender and size selection layout: an app bar
 * with a back button and title texts, a gender radio group with three buttons, three size lists
 * with their labels, and a confirm button. The layout declares no variables, so the class has no
 * setters or getters, and any list content or listeners have to be set up through the public
 * fields. inflate resolves the layout resource and returns the concrete subclass that locates each
 * view.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;

public abstract class ActivityHomeGenderAgeSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RadioButton radGenderAll;

  @NonNull
  public final RadioButton radGenderFemale;

  @NonNull
  public final RadioButton radGenderMale;

  @NonNull
  public final RadioGroup radGroupGender;

  @NonNull
  public final RecyclerView recyclerViewBottomSize;

  @NonNull
  public final RecyclerView recyclerViewShoeSize;

  @NonNull
  public final RecyclerView recyclerViewTopSize;

  @NonNull
  public final AppCompatTextView textBottomSizeLabel;

  @NonNull
  public final AppCompatTextView textShoeSizeLabel;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTopSizeLabel;

  /**
   * Receives the located views in this fixed order; _localFieldCount is the number of observed
   * fields, which the concrete subclass passes as 0.
   */
  protected ActivityHomeGenderAgeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageView btnBack,
      AppCompatButton btnConfirm, RadioButton radGenderAll, RadioButton radGenderFemale,
      RadioButton radGenderMale, RadioGroup radGroupGender, RecyclerView recyclerViewBottomSize,
      RecyclerView recyclerViewShoeSize, RecyclerView recyclerViewTopSize,
      AppCompatTextView textBottomSizeLabel, AppCompatTextView textShoeSizeLabel,
      AppCompatTextView textSubTitle, AppCompatTextView textTitle,
      AppCompatTextView textTopSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.radGenderAll = radGenderAll;
    this.radGenderFemale = radGenderFemale;
    this.radGenderMale = radGenderMale;
    this.radGroupGender = radGroupGender;
    this.recyclerViewBottomSize = recyclerViewBottomSize;
    this.recyclerViewShoeSize = recyclerViewShoeSize;
    this.recyclerViewTopSize = recyclerViewTopSize;
    this.textBottomSizeLabel = textBottomSizeLabel;
    this.textShoeSizeLabel = textShoeSizeLabel;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textTopSizeLabel = textTopSizeLabel;
  }

  @NonNull
  public static ActivityHomeGenderAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeGenderAgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root,
    // for example with setContentView(getRoot()).
    return ViewDataBinding.<ActivityHomeGenderAgeSelectBinding>inflateInternal(inflater, R.layout.activity_home_gender_age_select, null, false, component);
  }
}
