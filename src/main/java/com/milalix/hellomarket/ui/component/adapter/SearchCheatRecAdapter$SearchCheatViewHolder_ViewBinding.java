/*
 * Attaches the two TextViews of a result row, title and result, to a
 * SearchCheatRecAdapter.SearchCheatViewHolder, each found by id as a required view of type
 * TextView. unbind clears both fields and works only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class SearchCheatRecAdapter$SearchCheatViewHolder_ViewBinding implements Unbinder {
  private SearchCheatRecAdapter.SearchCheatViewHolder target;

  @UiThread
  public SearchCheatRecAdapter$SearchCheatViewHolder_ViewBinding(
      SearchCheatRecAdapter.SearchCheatViewHolder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textResult = Utils.findRequiredViewAsType(source, R.id.textResult, "field 'textResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCheatRecAdapter.SearchCheatViewHolder target = this.target;
    // Throws on a repeat call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textResult = null;
  }
}
