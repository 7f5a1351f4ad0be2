/*
 * Exposes the search header's two text views as public final fields, which a subclass constructor
 * fills once. The inflate overloads all end in ViewDataBinding.inflateInternal with the header
 * layout id, and those without a component pass DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view that is already inflated and cast the base result to this type.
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
 * Header above search results: the total count and the current sort.
 */
public abstract class AdapterGenericSearchHeaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textSort;

  @NonNull
  public final AppCompatTextView textTotalCount;

  /**
   * Subclasses pass the views already cast from their mapped array. _localFieldCount is the number
   * of observable local fields the base class tracks.
   */
  protected AdapterGenericSearchHeaderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textSort, AppCompatTextView textTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSort = textSort;
    this.textTotalCount = textTotalCount;
  }

  /**
   * root supplies layout params for the new view. With attachToRoot true the view is also added to
   * root.
   */
  @NonNull
  public static AdapterGenericSearchHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers never deal with one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_generic_search_header_info.
   */
  @NonNull
  @Deprecated
  public static AdapterGenericSearchHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGenericSearchHeaderInfoBinding>inflateInternal(inflater, R.layout.adapter_generic_search_header_info, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGenericSearchHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGenericSearchHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view detached. Its layout params are then not resolved
    // against any container.
    return ViewDataBinding.<AdapterGenericSearchHeaderInfoBinding>inflateInternal(inflater, R.layout.adapter_generic_search_header_info, null, false, component);
  }

  public static AdapterGenericSearchHeaderInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_generic_search_header_info_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterGenericSearchHeaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked here. It relies on the base bind having built a binding for the
    // header layout id passed in.
    return (AdapterGenericSearchHeaderInfoBinding)bind(component, view, R.layout.adapter_generic_search_header_info);
  }
}
