/*
 * Declares one page of the banner pager: an image view and its root ConstraintLayout, with no data
 * variables. The inflate and bind overloads each resolve to ViewDataBinding.inflateInternal or
 * bind with the pager image layout id. The overloads without a component argument use
 * DataBindingUtil's default component. Any image must be loaded by caller code through imgItem,
 * since the binding writes no view content.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * One page of the home feed ad banner pager.
 */
public abstract class AdapterHomeFeedAdBannerPagerImageBinding extends ViewDataBinding {
  /**
   * Mapped from slot 1; the binding itself never sets its image.
   */
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final ConstraintLayout layoutRoot;

  protected AdapterHomeFeedAdBannerPagerImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItem, ConstraintLayout layoutRoot) {
    // The shown subclass passes 0 here, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static AdapterHomeFeedAdBannerPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends its layout parameters, which matters for
    // a page that should match the pager's size.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_ad_banner_pager_image.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedAdBannerPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedAdBannerPagerImageBinding>inflateInternal(inflater, R.layout.adapter_home_feed_ad_banner_pager_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeFeedAdBannerPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, so the page is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedAdBannerPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedAdBannerPagerImageBinding>inflateInternal(inflater, R.layout.adapter_home_feed_ad_banner_pager_image, null, false, component);
  }

  public static AdapterHomeFeedAdBannerPagerImageBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_ad_banner_pager_image_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedAdBannerPagerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeFeedAdBannerPagerImageBinding)bind(component, view, R.layout.adapter_home_feed_ad_banner_pager_image);
  }
}
