/*
 * Gives typed access to the adapter_home_feed_shortcut layout: an icon image, a title text and the
 * root layout itself. The inflate overloads use DataBindingUtil.getDefaultComponent() when no
 * component is given and pass the layout id to ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. The Impl subclass sets all three fields once, in the
 * constructor.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Shortcut icon with its title.
 */
public abstract class AdapterHomeFeedShortcutBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl table.
   */
  @NonNull
  public final AppCompatImageView imgItem;

  /**
   * This is the shortcut's root view (slot 0), so a change here affects the whole shortcut cell.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Slot 2 in the Impl table.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * layoutRoot sits between the two children here but is read from bindings[0] by the Impl.
   */
  protected AdapterHomeFeedShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItem, ConstraintLayout layoutRoot,
      AppCompatTextView textTitle) {
    // The Impl passes 0 local fields, matching an onFieldChange that never fires.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params; a null root gives none.
   */
  @NonNull
  public static AdapterHomeFeedShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_shortcut.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the shortcut layout and returns the binding typed as this class.
    return ViewDataBinding.<AdapterHomeFeedShortcutBinding>inflateInternal(inflater, R.layout.adapter_home_feed_shortcut, root, attachToRoot, component);
  }

  /**
   * The root comes back detached, with no parent layout params.
   */
  @NonNull
  public static AdapterHomeFeedShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave adding the cell to a container to the caller.
    return ViewDataBinding.<AdapterHomeFeedShortcutBinding>inflateInternal(inflater, R.layout.adapter_home_feed_shortcut, null, false, component);
  }

  /**
   * Reuses views already in the tree instead of inflating new ones.
   */
  public static AdapterHomeFeedShortcutBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_shortcut_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this shortcut binding.
    return (AdapterHomeFeedShortcutBinding)bind(component, view, R.layout.adapter_home_feed_shortcut);
  }
}
