/*
 * Gives typed access to the views of the adapter_home_feed_curation_group layout: the title block,
 * its two title lines, the show-all text and a nested RecyclerView, each held in a final field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the two
 * bind overloads wrap a view that is already inflated. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and pass it on. The fields are filled once, in the
 * constructor, by the Impl subclass from the views it finds in the tree, and never change
 * afterwards.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Home feed curation group: a title block and a horizontal list of items, discounted items or
 * members.
 */
public abstract class AdapterHomeFeedCurationGroupBinding extends ViewDataBinding {
  /**
   * The Impl passes the view it stores in slot 1 of its id table here.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Taken from slot 5, the last slot in the Impl table, so its position in this constructor
   * differs from its slot order.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeFeedCurationItem;

  /**
   * Slot 2 in the Impl table; the second line and the show-all text follow in slots 3 and 4.
   */
  @NonNull
  public final AppCompatTextView textCurationTitleFirstLine;

  @NonNull
  public final AppCompatTextView textCurationTitleSecondLine;

  @NonNull
  public final AppCompatTextView textShowAll;

  /**
   * Parameter order differs from the Impl slot order. For example,
   * recyclerViewHomeFeedCurationItem is the second view argument but comes from bindings[5]. A
   * caller must match views by name, not by position.
   */
  protected AdapterHomeFeedCurationGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutTitle,
      RecyclerView recyclerViewHomeFeedCurationItem, AppCompatTextView textCurationTitleFirstLine,
      AppCompatTextView textCurationTitleSecondLine, AppCompatTextView textShowAll) {
    // The Impl passes 0 as _localFieldCount, which matches an onFieldChange that never reacts to
    // any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerViewHomeFeedCurationItem = recyclerViewHomeFeedCurationItem;
    this.textCurationTitleFirstLine = textCurationTitleFirstLine;
    this.textCurationTitleSecondLine = textCurationTitleSecondLine;
    this.textShowAll = textShowAll;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added to it; a
   * null root gives no params.
   */
  @NonNull
  public static AdapterHomeFeedCurationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_curation_group.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedCurationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedCurationGroupBinding>inflateInternal(inflater, R.layout.adapter_home_feed_curation_group, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params until some container adds it.
   */
  @NonNull
  public static AdapterHomeFeedCurationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedCurationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row is created detached; the caller must add it to a container.
    return ViewDataBinding.<AdapterHomeFeedCurationGroupBinding>inflateInternal(inflater, R.layout.adapter_home_feed_curation_group, null, false, component);
  }

  /**
   * Works on views that are already inflated, so the binding's fields point at those same views.
   */
  public static AdapterHomeFeedCurationGroupBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so both paths set up the binding the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_curation_group_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedCurationGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup is a plain ViewDataBinding, so it is cast to this type for the
    // caller.
    return (AdapterHomeFeedCurationGroupBinding)bind(component, view, R.layout.adapter_home_feed_curation_group);
  }
}
