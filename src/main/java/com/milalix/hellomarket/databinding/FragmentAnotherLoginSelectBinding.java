/*
 * Holds typed references to the three ConstraintLayouts of fragment_another_login_select. An
 * instance can only be obtained through bind, which wraps a view already inflated from that
 * layout. The overload without a component forwards DataBindingUtil's default component.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Binding for fragment_another_login_select: the Naver and ID login rows of the other-login sheet.
 */
public abstract class FragmentAnotherLoginSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutId;

  @NonNull
  public final ConstraintLayout layoutNaver;

  @NonNull
  public final ConstraintLayout layoutRoot;

  protected FragmentAnotherLoginSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutId, ConstraintLayout layoutNaver, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutId = layoutId;
    this.layoutNaver = layoutNaver;
    this.layoutRoot = layoutRoot;
  }

  public static FragmentAnotherLoginSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnotherLoginSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_another_login_select, since the layout
    // id selects which binding is created for the view.
    return (FragmentAnotherLoginSelectBinding)bind(component, view, R.layout.fragment_another_login_select);
  }
}
