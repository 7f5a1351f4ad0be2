/*
 * Declares the tutorial page's two views, an image and the root layout, and the ways to get a
 * binding for them. A caller can inflate into an optional parent, inflate without one, or bind a
 * view that already exists. Every path goes through ViewDataBinding with
 * R.layout.adapter_ai_auto_sales_tutorial and uses the default DataBindingComponent unless one is
 * given.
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
 * One page of the AI auto-sales tutorial pager: a foreground image over the page background.
 */
public abstract class AdapterAiAutoSalesTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTutorial;

  @NonNull
  public final ConstraintLayout layoutRoot;

  protected AdapterAiAutoSalesTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgTutorial, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTutorial = imgTutorial;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static AdapterAiAutoSalesTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the caller adds the view. If
    // it is true, the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_ai_auto_sales_tutorial.
   */
  @NonNull
  @Deprecated
  public static AdapterAiAutoSalesTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAiAutoSalesTutorialBinding>inflateInternal(inflater, R.layout.adapter_ai_auto_sales_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAiAutoSalesTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller must
    // attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAiAutoSalesTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterAiAutoSalesTutorialBinding>inflateInternal(inflater, R.layout.adapter_ai_auto_sales_tutorial, null, false, component);
  }

  public static AdapterAiAutoSalesTutorialBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_ai_auto_sales_tutorial_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterAiAutoSalesTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAiAutoSalesTutorialBinding)bind(component, view, R.layout.adapter_ai_auto_sales_tutorial);
  }
}
