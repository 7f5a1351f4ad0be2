/*
 * Connects SearchActivity's view fields to the inflated layout and disconnects them later. The
 * constructor looks up each field by id, and by type where one is given, in the source view, after
 * the parent class has bound its own views. Each lookup is a required one whose error names the
 * field. unbind clears the target reference and every field, then lets the parent class unbind.
 */
package com.milalix.hellomarket.ui.presentation.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Only a plain View is needed here, so no type is checked.
    target.mLayoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot'");
    target.mRecyclerSuggestion = Utils.findRequiredViewAsType(source, R.id.recyclerSuggestion, "field 'mRecyclerSuggestion'", RecyclerView.class);
    target.mEditKeyword = Utils.findRequiredViewAsType(source, R.id.editKeyword, "field 'mEditKeyword'", AppCompatEditText.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'mImgBack'", AppCompatImageView.class);
    target.mImgKeywordClear = Utils.findRequiredViewAsType(source, R.id.imgKeywordClear, "field 'mImgKeywordClear'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mRecyclerSuggestion = null;
    target.mEditKeyword = null;
    target.mImgBack = null;
    target.mImgKeywordClear = null;

    // The parent class's views are released after this class's own fields.
    super.unbind();
  }
}
