/*
 * Declares the typed view references for the fragment_home_attention layout and the static ways to
 * obtain them. The inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate the layout through inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. The concrete subclass fills the six
 * final fields through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milalix.hellomarket.R;

/**
 * Interests screen: following and wish tabs.
 */
public abstract class FragmentHomeAttentionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass mapped by id, so these references stay
   * fixed for the binding's life.
   */
  @NonNull
  public final AppCompatImageView btnNav;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 0 for this
   * layout.
   */
  protected FragmentHomeAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnNav, AppCompatImageView imgBack, ConstraintLayout layoutToolbar, ViewPager2 pager, TabLayout tab, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNav = btnNav;
    this.imgBack = imgBack;
    this.layoutToolbar = layoutToolbar;
    this.pager = pager;
    this.tab = tab;
    this.textTitle = textTitle;
  }

  /**
   * Delegates with the default component, and root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentHomeAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAttentionBinding>inflateInternal(inflater, R.layout.fragment_home_attention, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and has
   * no parent layout params.
   */
  @NonNull
  public static FragmentHomeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAttentionBinding>inflateInternal(inflater, R.layout.fragment_home_attention, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, so no new views are created.
   */
  public static FragmentHomeAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_home_attention, or the bind fails.
   */
  @Deprecated
  public static FragmentHomeAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAttentionBinding)bind(component, view, R.layout.fragment_home_attention);
  }
}
