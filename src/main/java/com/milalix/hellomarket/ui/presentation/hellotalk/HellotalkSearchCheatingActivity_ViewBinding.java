/*
 * Connects the scam-search activity's five views to its fields and wires its four interactive
 * views to handlers. Both radio buttons forward checked changes to onSelected, and the police link
 * and search button get debounced click listeners for onPoliceClick and onSearchClick. The view
 * references are kept so unbind can detach every listener, since each listener holds the activity.
 * The base binding is created first and released last, every lookup is required, and a second
 * unbind throws because the target is cleared first.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellotalkSearchCheatingActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellotalkSearchCheatingActivity target;

  /**
   * Kept so unbind can remove the checked-change listener from this radio button.
   */
  private View radAccountNumberView;

  private View radPhoneNumberView;

  private View layoutPoliceView;

  private View btnSearchView;

  @UiThread
  public HellotalkSearchCheatingActivity_ViewBinding(final HellotalkSearchCheatingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLayoutResultRoot = Utils.findRequiredView(source, R.id.layoutResultRoot, "field 'mLayoutResultRoot'");
    target.mEditNumber = Utils.findRequiredViewAsType(source, R.id.editNumber, "field 'mEditNumber'", EditText.class);
    target.mTextInputNumber = Utils.findRequiredViewAsType(source, R.id.textInputNumber, "field 'mTextInputNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextResultExplain = Utils.findRequiredViewAsType(source, R.id.textResultExplain, "field 'mTextResultExplain'", TextView.class);
    View view;
    // The view is cast to CompoundButton because only compound buttons accept a checked-change
    // listener; a view of another type at this id would throw ClassCastException.
    view = Utils.findRequiredView(source, R.id.radAccountNumber, "method 'onSelected'");
    radAccountNumberView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // The button is passed on so onSelected can tell the two radios apart by id.
          target.onSelected(p0, p1);
        }
    });
    view = Utils.findRequiredView(source, R.id.radPhoneNumber, "method 'onSelected'");
    radPhoneNumberView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onSelected(p0, p1);
        }
    });
    view = Utils.findRequiredView(source, R.id.layoutPolice, "method 'onPoliceClick'");
    layoutPoliceView = view;
    // Debouncing means a rapid second tap is ignored, so one double tap opens the police screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoliceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearchClick'");
    btnSearchView = view;
    // A quick double tap therefore sends one search request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkSearchCheatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else so a repeated call fails at the check above.
    this.target = null;

    target.mLayoutResultRoot = null;
    target.mEditNumber = null;
    target.mTextInputNumber = null;
    target.mRecyclerView = null;
    target.mTextResultExplain = null;

    ((CompoundButton) radAccountNumberView).setOnCheckedChangeListener(null);
    // The listener is removed before this reference is dropped; dropping only the reference would
    // leave the radio holding a listener that holds the activity.
    radAccountNumberView = null;
    ((CompoundButton) radPhoneNumberView).setOnCheckedChangeListener(null);
    radPhoneNumberView = null;
    // The click listeners are detached for the same reason, so neither view keeps the activity
    // reachable after unbind.
    layoutPoliceView.setOnClickListener(null);
    layoutPoliceView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    super.unbind();
  }
}
