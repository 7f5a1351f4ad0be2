/*
 * Declares the ad banner cell's views, a ViewPager2 and a LinearProgressIndicator, with no data
 * variables. Its inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with the ad banner layout id. The shorter forms fill in DataBindingUtil's default component. The
 * subclass hands the inflated views to these final fields.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.milalix.hellomarket.R;

/**
 * Home feed ad banner group: an endless pager and its progress indicator.
 */
public abstract class AdapterHomeFeedAdBannerBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets its progress; callers drive it through this field.
   */
  @NonNull
  public final LinearProgressIndicator linearIndicator;

  /**
   * Its adapter and current page are left to callers; the binding never writes them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected AdapterHomeFeedAdBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator linearIndicator, ViewPager2 viewPager) {
    // The shown subclass passes 0 as the local field count, since no observables are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearIndicator = linearIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AdapterHomeFeedAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_ad_banner.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedAdBannerBinding>inflateInternal(inflater, R.layout.adapter_home_feed_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeFeedAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedAdBannerBinding>inflateInternal(inflater, R.layout.adapter_home_feed_ad_banner, null, false, component);
  }

  public static AdapterHomeFeedAdBannerBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_ad_banner_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeFeedAdBannerBinding)bind(component, view, R.layout.adapter_home_feed_ad_banner);
  }
}
