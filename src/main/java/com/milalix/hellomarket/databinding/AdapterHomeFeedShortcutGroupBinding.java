/*
 * Gives typed access to the adapter_home_feed_shortcut_group layout, whose only named view is a
 * RecyclerView for the shortcut cells. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The bind overloads wrap a view that is already inflated. The single
 * field is set once, by the subclass constructor, and never changes.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Horizontal list of home feed shortcuts.
 */
public abstract class AdapterHomeFeedShortcutGroupBinding extends ViewDataBinding {
  /**
   * The caller must give this list its own adapter and layout manager; the class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeFeedShortcut;

  /**
   * Takes the list view already found in the inflated tree and stores it as given.
   */
  protected AdapterHomeFeedShortcutGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewHomeFeedShortcut) {
    // The local field count from the subclass sizes the base class's tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHomeFeedShortcut = recyclerViewHomeFeedShortcut;
  }

  /**
   * With attachToRoot false, root only supplies layout params; a null root gives none.
   */
  @NonNull
  public static AdapterHomeFeedShortcutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_shortcut_group.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedShortcutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the shortcut group layout and returns the binding typed as this class.
    return ViewDataBinding.<AdapterHomeFeedShortcutGroupBinding>inflateInternal(inflater, R.layout.adapter_home_feed_shortcut_group, root, attachToRoot, component);
  }

  /**
   * The root comes back detached, with no parent layout params.
   */
  @NonNull
  public static AdapterHomeFeedShortcutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedShortcutGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the group to the caller.
    return ViewDataBinding.<AdapterHomeFeedShortcutGroupBinding>inflateInternal(inflater, R.layout.adapter_home_feed_shortcut_group, null, false, component);
  }

  /**
   * Reuses views already in the tree rather than inflating new ones.
   */
  public static AdapterHomeFeedShortcutGroupBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_shortcut_group_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedShortcutGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this shortcut group binding.
    return (AdapterHomeFeedShortcutGroupBinding)bind(component, view, R.layout.adapter_home_feed_shortcut_group);
  }
}
