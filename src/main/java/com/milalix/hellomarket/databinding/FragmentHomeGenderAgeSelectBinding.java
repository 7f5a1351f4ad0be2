/*
 * Gives typed access to the views of the gender and size selection screen. These are a radio group
 * with three gender options, three size lists each paired with a label, a confirm button and
 * several text views. The layout declares no variables and no included layouts, so the binding
 * only stores view references. The static bind overloads attach an instance to a view that is
 * already inflated.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

public abstract class FragmentHomeGenderAgeSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton radGenderAll;

  @NonNull
  public final RadioButton radGenderFemale;

  @NonNull
  public final RadioButton radGenderMale;

  /**
   * This group contains the three gender RadioButton fields above; selection state lives in the
   * widgets themselves, not in this binding.
   */
  @NonNull
  public final RadioGroup radGroupGender;

  /**
   * The top, bottom and shoe size lists each have a matching AppCompatTextView label field.
   */
  @NonNull
  public final RecyclerView recyclerViewBottomSize;

  @NonNull
  public final RecyclerView recyclerViewShoeSize;

  @NonNull
  public final RecyclerView recyclerViewTopSize;

  @NonNull
  public final AppCompatTextView textBottomSizeLabel;

  @NonNull
  public final TextView textSettingNextTime;

  @NonNull
  public final AppCompatTextView textShoeSizeLabel;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatTextView textTopSizeLabel;

  /**
   * The implementation passes 0 for _localFieldCount because this layout has nothing observable to
   * track.
   */
  protected FragmentHomeGenderAgeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RadioButton radGenderAll, RadioButton radGenderFemale,
      RadioButton radGenderMale, RadioGroup radGroupGender, RecyclerView recyclerViewBottomSize,
      RecyclerView recyclerViewShoeSize, RecyclerView recyclerViewTopSize,
      AppCompatTextView textBottomSizeLabel, TextView textSettingNextTime,
      AppCompatTextView textShoeSizeLabel, TextView textSubTitle, TextView textTitle,
      AppCompatTextView textTopSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.radGenderAll = radGenderAll;
    this.radGenderFemale = radGenderFemale;
    this.radGenderMale = radGenderMale;
    this.radGroupGender = radGroupGender;
    this.recyclerViewBottomSize = recyclerViewBottomSize;
    this.recyclerViewShoeSize = recyclerViewShoeSize;
    this.recyclerViewTopSize = recyclerViewTopSize;
    this.textBottomSizeLabel = textBottomSizeLabel;
    this.textSettingNextTime = textSettingNextTime;
    this.textShoeSizeLabel = textShoeSizeLabel;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textTopSizeLabel = textTopSizeLabel;
  }

  /**
   * Uses the library's default binding component.
   */
  public static FragmentHomeGenderAgeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding registered for
   * R.layout.fragment_home_gender_age_select.
   */
  @Deprecated
  public static FragmentHomeGenderAgeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeGenderAgeSelectBinding)bind(component, view, R.layout.fragment_home_gender_age_select);
  }
}
