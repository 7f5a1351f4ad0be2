/*
 * Gives typed access to the two views of the adapter_home_feed_service_information layout: a
 * message text and a container for joining the service. The inflate overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given and pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * Impl subclass assigns both fields once, at construction.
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

import com.milalix.hellomarket.R;

/**
 * Service information footer of the home feed. textMessage holds the business text that the
 * holder styles by character offsets.
 */
public abstract class AdapterHomeFeedServiceInformationBinding extends ViewDataBinding {
  /**
   * Slot 2 in the Impl table, although it is the first view parameter of the constructor.
   */
  @NonNull
  public final ConstraintLayout layoutConfirmServiceJoin;

  /**
   * Slot 1 in the Impl table.
   */
  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * The two views arrive in the reverse of their slot order: bindings[2] comes first and
   * bindings[1] second.
   */
  protected AdapterHomeFeedServiceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutConfirmServiceJoin,
      AppCompatTextView textMessage) {
    // The Impl passes 0 local fields, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirmServiceJoin = layoutConfirmServiceJoin;
    this.textMessage = textMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the footer is not added to it.
   */
  @NonNull
  public static AdapterHomeFeedServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_service_information.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the service information layout and returns the binding typed as this class.
    return ViewDataBinding.<AdapterHomeFeedServiceInformationBinding>inflateInternal(inflater, R.layout.adapter_home_feed_service_information, root, attachToRoot, component);
  }

  /**
   * The root is returned without a parent or parent layout params.
   */
  @NonNull
  public static AdapterHomeFeedServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedServiceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the view to the caller.
    return ViewDataBinding.<AdapterHomeFeedServiceInformationBinding>inflateInternal(inflater, R.layout.adapter_home_feed_service_information, null, false, component);
  }

  /**
   * Reuses views that are already in the tree.
   */
  public static AdapterHomeFeedServiceInformationBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_service_information_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedServiceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this binding type.
    return (AdapterHomeFeedServiceInformationBinding)bind(component, view, R.layout.adapter_home_feed_service_information);
  }
}
