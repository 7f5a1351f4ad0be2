/*
 * Assigns ItemRegController's view fields from views found under a source view and later releases
 * them. The constructor looks up each id and stores the result in the matching field. unbind nulls
 * those fields and the stored target, so each instance can bind once and unbind once.
 */
package com.milalix.hellomarket.ui.controller.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ItemRegController_ViewBinding implements Unbinder {
  private ItemRegController target;

  /**
   * Utils.findRequiredView fails when an id is absent from the source, naming the field in its
   * message; the AsType variant also checks the view's class.
   */
  @UiThread
  public ItemRegController_ViewBinding(ItemRegController target, View source) {
    this.target = target;

    target.mLayoutTag = Utils.findRequiredView(source, R.id.layoutTag, "field 'mLayoutTag'");
    target.mLayoutDescription = Utils.findRequiredView(source, R.id.layoutDescription, "field 'mLayoutDescription'");
    target.mLayoutSize = Utils.findRequiredView(source, R.id.layoutSize, "field 'mLayoutSize'");
    target.mLayoutBrand = Utils.findRequiredView(source, R.id.layoutBrand, "field 'mLayoutBrand'");
    target.mLayoutPrice = Utils.findRequiredView(source, R.id.layoutPrice, "field 'mLayoutPrice'");
    target.mLayoutColor = Utils.findRequiredView(source, R.id.layoutColor, "field 'mLayoutColor'");
    target.mLayoutCategory = Utils.findRequiredView(source, R.id.layoutCategory, "field 'mLayoutCategory'");
    target.mLayoutUsedType = Utils.findRequiredView(source, R.id.layoutUsedType, "field 'mLayoutUsedType'");
    target.mCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'mCategoryRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ItemRegController target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the controller from holding the views after unbind.
    target.mLayoutTag = null;
    target.mLayoutDescription = null;
    target.mLayoutSize = null;
    target.mLayoutBrand = null;
    target.mLayoutPrice = null;
    target.mLayoutColor = null;
    target.mLayoutCategory = null;
    target.mLayoutUsedType = null;
    target.mCategoryRecyclerView = null;
    target.mScrollView = null;
  }
}
