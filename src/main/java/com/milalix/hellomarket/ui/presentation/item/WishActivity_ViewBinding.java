/*
 * Attaches a WishActivity to its inflated layout: the constructor looks up the two recycler views
 * and the category layout by id and writes them into the activity's fields, and routes clicks on
 * the filter image to onFilterClick. unbind reverses this, clearing those fields and the click
 * listener before handing off to the parent binding.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class WishActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private WishActivity target;

  /**
   * Holds the filter image so unbind can detach its click listener later.
   */
  private View view7f0a02ab;

  @UiThread
  public WishActivity_ViewBinding(final WishActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at construction if the id is absent from the layout or the view is not of the
    // requested type.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'mCategoryRecyclerView'", RecyclerView.class);
    target.mLayoutCategory = Utils.findRequiredView(source, R.id.layoutCategory, "field 'mLayoutCategory'");
    view = Utils.findRequiredView(source, R.id.imgFilter, "method 'onFilterClick'");
    view7f0a02ab = view;
    // Debounced listener: a quick repeat click is dropped, so onFilterClick does not run twice for
    // one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    WishActivity target = this.target;
    // A second unbind fails here instead of touching a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mCategoryRecyclerView = null;
    target.mLayoutCategory = null;

    view7f0a02ab.setOnClickListener(null);
    view7f0a02ab = null;

    super.unbind();
  }
}
