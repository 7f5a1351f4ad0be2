/*
 * Gives typed access to the seven views of the widget_filter_no_result_empty_view layout: a main
 * image, title, description and button texts, a constraint Group, a progress bar and the root
 * layout. Static factories inflate that layout or wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to those that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A concrete subclass
 * supplies every view through the protected constructor.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Empty and loading state of a filtered list.
 */
public abstract class WidgetFilterNoResultEmptyViewBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group; a visibility set on it is applied to the views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgMain;

  /**
   * Root layout of the widget; the concrete subclass fills it from slot 0 of its bindings.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Progress indicator; the concrete subclass fills it from slot 1, next to the root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textButton;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Seven view arguments follow the field order; the subclass casts each bindings slot to the
   * matching type before passing it.
   */
  protected WidgetFilterNoResultEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, AppCompatImageView imgMain, ConstraintLayout layoutRoot, ProgressBar progressBar, AppCompatTextView textButton, AppCompatTextView textDescription, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imgMain = imgMain;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.textButton = textButton;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static WidgetFilterNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetFilterNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root as a child.
    return ViewDataBinding.<WidgetFilterNoResultEmptyViewBinding>inflateInternal(inflater, R.layout.widget_filter_no_result_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFilterNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFilterNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetFilterNoResultEmptyViewBinding>inflateInternal(inflater, R.layout.widget_filter_no_result_empty_view, null, false, component);
  }

  public static WidgetFilterNoResultEmptyViewBinding bind(@NonNull View view) {
    // Delegates using the default component; the view must carry this layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_filter_no_result_empty_view, or the bind fails.
   */
  @Deprecated
  public static WidgetFilterNoResultEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that the inherited bind returns.
    return (WidgetFilterNoResultEmptyViewBinding)bind(component, view, R.layout.widget_filter_no_result_empty_view);
  }
}
