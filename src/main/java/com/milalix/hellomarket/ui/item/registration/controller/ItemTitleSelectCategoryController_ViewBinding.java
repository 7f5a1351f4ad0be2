/*
 * Binds the parent and child category texts, the category arrow image and a RecyclerView to
 * ItemTitleSelectCategoryController fields, and nulls them on unbind. Every lookup here is typed,
 * so a missing id or a view of the wrong class fails when the binding is built.
 */
package com.milalix.hellomarket.ui.item.registration.controller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class ItemTitleSelectCategoryController_ViewBinding implements Unbinder {
  private ItemTitleSelectCategoryController target;

  @UiThread
  public ItemTitleSelectCategoryController_ViewBinding(ItemTitleSelectCategoryController target,
      View source) {
    this.target = target;

    target.textParentCategory = Utils.findRequiredViewAsType(source, R.id.textParentCategory, "field 'textParentCategory'", AppCompatTextView.class);
    target.imgCategoryArrow = Utils.findRequiredViewAsType(source, R.id.imgCategoryArrow, "field 'imgCategoryArrow'", AppCompatImageView.class);
    target.textChildCategory = Utils.findRequiredViewAsType(source, R.id.textChildCategory, "field 'textChildCategory'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemTitleSelectCategoryController target = this.target;
    // A repeat unbind() throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields bound in the constructor are released, so the controller holds no view
    // references after unbind.
    target.textParentCategory = null;
    target.imgCategoryArrow = null;
    target.textChildCategory = null;
    target.recyclerView = null;
  }
}
