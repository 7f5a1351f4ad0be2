/*
 * Exposes the views of the tag-registration layout together with two bindable variables, an
 * ItemRegTagEvent and an ItemRegTagViewModel, which the layout's expressions and click handlers
 * read. The setters are abstract so the concrete subclass can mark what changed and schedule a
 * rebind. The getters return the last value set, which is null until a setter is called. inflate
 * builds an instance from activity_item_reg_tag, detached from any parent.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagEvent;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel;

public abstract class ActivityItemRegTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatEditText editTag;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageButton imgEditClear;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final Toolbar toolbarTag;

  @NonNull
  public final View viewToolbarElevation;

  /**
   * Read only when the add button is clicked; while it is null, that click does nothing.
   */
  @Bindable
  protected ItemRegTagEvent mEvent;

  /**
   * Supplies the tag list, the typed tag text and the clear action; while it is null, the list and
   * the text are bound as null.
   */
  @Bindable
  protected ItemRegTagViewModel mVm;

  /**
   * _localFieldCount comes from the subclass, which tracks two observable slots for this layout.
   */
  protected ActivityItemRegTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAdd, AppCompatEditText editTag, AppCompatImageView imgClose,
      AppCompatImageButton imgEditClear, RecyclerView recyclerTag, AppCompatTextView textConfirm,
      Toolbar toolbarTag, View viewToolbarElevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.editTag = editTag;
    this.imgClose = imgClose;
    this.imgEditClear = imgEditClear;
    this.recyclerTag = recyclerTag;
    this.textConfirm = textConfirm;
    this.toolbarTag = toolbarTag;
    this.viewToolbarElevation = viewToolbarElevation;
  }

  public abstract void setEvent(@Nullable ItemRegTagEvent event);

  @Nullable
  public ItemRegTagEvent getEvent() {
    return mEvent;
  }

  /**
   * Setting a new view model rebinds the list and the text from its LiveData fields.
   */
  public abstract void setVm(@Nullable ItemRegTagViewModel vm);

  @Nullable
  public ItemRegTagViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityItemRegTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemRegTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemRegTagBinding>inflateInternal(inflater, R.layout.activity_item_reg_tag, null, false, component);
  }
}
