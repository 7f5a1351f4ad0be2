/*
 * Connects ZipcodeListFragment's annotated fields to views found under the given root and routes
 * clicks on btnSearch to onSearch. unbind reverses both. Each lookup throws if the view is
 * missing, and the typed lookups also throw if the view has the wrong type.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class ZipcodeListFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private ZipcodeListFragment target;

  /**
   * Kept so that unbind can remove the click listener from the search button.
   */
  private View view2131361999;

  @UiThread
  public ZipcodeListFragment_ViewBinding(final ZipcodeListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mEditCity = Utils.findRequiredViewAsType(source, R.id.editCity, "field 'mEditCity'", EditText.class);
    target.mTextResult = Utils.findRequiredViewAsType(source, R.id.textResult, "field 'mTextResult'", TextView.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mTextSubTitle = Utils.findRequiredView(source, R.id.textSubTitle, "field 'mTextSubTitle'");
    target.mViewResultDivider = Utils.findRequiredView(source, R.id.viewResultDivider, "field 'mViewResultDivider'");
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearch'");
    view2131361999 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive within a short window, so a
    // quick double tap runs onSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ZipcodeListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mEditCity = null;
    target.mTextResult = null;
    target.mSuperRecyclerView = null;
    target.mTextSubTitle = null;
    target.mViewResultDivider = null;

    // Removing the listener stops the button from holding a reference to the released fragment.
    view2131361999.setOnClickListener(null);
    view2131361999 = null;

    // The base binding clears its own fields after this class's fields.
    super.unbind();
  }
}
