/*
 * Declares the binding type for the adapter_home_feed_title layout, exposing its textTitle view,
 * and gives static ways to get one: inflating the layout or binding a view already inflated from
 * it. Each public overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin. Each twin ends in a ViewDataBinding call keyed by
 * R.layout.adapter_home_feed_title, which picks the concrete binding to build.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Section title of the home feed.
 */
public abstract class AdapterHomeFeedTitleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view tree, and never null afterwards.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected AdapterHomeFeedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static AdapterHomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_title.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedTitleBinding>inflateInternal(inflater, R.layout.adapter_home_feed_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view stays detached until a caller adds
   * it.
   */
  @NonNull
  public static AdapterHomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedTitleBinding>inflateInternal(inflater, R.layout.adapter_home_feed_title, null, false, component);
  }

  /**
   * Resolves the binding already tied to view, or builds one for this layout.
   */
  public static AdapterHomeFeedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_title_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (AdapterHomeFeedTitleBinding)bind(component, view, R.layout.adapter_home_feed_title);
  }
}
