/*
 * Binds the member profile screen's views to MemberProfileActivity fields and routes their events
 * to its handlers, in the ButterKnife view-binding pattern. The constructor runs the base binding
 * first, then looks up each required view by id, assigns it to the activity and attaches a click
 * listener or a text watcher where the activity has a handler. Views that carry a listener, and
 * the watcher itself, are kept in fields so unbind can detach exactly what was attached. unbind
 * may run only once: it nulls the activity fields, removes each listener it added and then lets
 * the base binding release its own views.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class MemberProfileActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MemberProfileActivity target;

  /**
   * These views are held only so unbind can remove the listeners the constructor put on them.
   */
  private View categoryView;
  private View stateChangeView;
  private View cancelView;
  private View searchView;
  /**
   * Kept by reference because removeTextChangedListener needs the same watcher instance that was
   * added.
   */
  private TextWatcher searchTextWatcher;
  private View clearView;

  @UiThread
  public MemberProfileActivity_ViewBinding(MemberProfileActivity target, View source) {
    // The base binding runs first so the inherited fields are bound before this subclass's views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mTextItemTotalCount = Utils.findRequiredViewAsType(source, R.id.textItemTotalCount, "field 'mTextItemTotalCount'", AppCompatTextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.textCategory, "field 'mTextCategory' and method 'onCategoryClick'");
    target.mTextCategory = Utils.castView(view, R.id.textCategory, "field 'mTextCategory'", TextView.class);
    categoryView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so onCategoryClick is not run twice for
    // one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textStateChange, "field 'mTextStateChange' and method 'onSellStateClick'");
    target.mTextStateChange = Utils.castView(view, R.id.textStateChange, "field 'mTextStateChange'", TextView.class);
    stateChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellStateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'mTextCancel' and method 'onCancelClick'");
    target.mTextCancel = Utils.castView(view, R.id.textCancel, "field 'mTextCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.editSearch, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.editSearch, "field 'mEditSearch'", EditText.class);
    searchView = view;
    // Only onTextChanged is forwarded; the activity handler takes no arguments, so it must read
    // the current text from mEditSearch itself.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'mImgClear' and method 'onClearClick'");
    target.mImgClear = Utils.castView(view, R.id.imgClear, "field 'mImgClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberProfileActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already cleared listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mSuperRecyclerView = null;
    target.mTextItemTotalCount = null;
    target.mTextCategory = null;
    target.mTextStateChange = null;
    target.mTextCancel = null;
    target.mEditSearch = null;
    target.mImgClear = null;
    target.mSwipeRefreshLayout = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    categoryView.setOnClickListener(null);
    categoryView = null;
    stateChangeView.setOnClickListener(null);
    stateChangeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    // The base binding is released last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
