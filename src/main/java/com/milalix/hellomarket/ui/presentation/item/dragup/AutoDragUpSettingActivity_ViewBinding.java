/*
 * Finds the category row, title input, list, category label and complete button in the inflated
 * layout and fills the matching AutoDragUpSettingActivity fields. Clicks on the category row, the
 * complete button and the info row go to the activity's handlers. unbind nulls those fields,
 * removes the three listeners, then clears the base binding, and it throws if it has already run.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Connects the activity's view fields and clicks (category, info, complete) to the layout. unbind reverses this.
 */
public class AutoDragUpSettingActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AutoDragUpSettingActivity target;

  /**
   * Views that carry a click listener are held here so unbind can remove it; the info row is held
   * only here, because the activity has no field for it.
   */
  private View layoutCategoryView;
  private View layoutInfoView;
  private View btnCompleteView;

  @UiThread
  public AutoDragUpSettingActivity_ViewBinding(AutoDragUpSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    layoutCategoryView = Utils.findRequiredView(source, R.id.layoutCategory, "field 'mLayoutCategory' and method 'onCategoryClick'");
    // The category row is stored as a plain View, so it needs no cast.
    target.mLayoutCategory = layoutCategoryView;
    layoutCategoryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCategoryClick();
      }
    });
    // findRequiredViewAsType throws, quoting the field name, when the id is missing from the
    // layout or the view has another type.
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'mEditTitle'", EditText.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mTextSelectCategoryText = Utils.findRequiredViewAsType(source, R.id.textSelectCategoryText, "field 'mTextSelectCategoryText'", TextView.class);
    btnCompleteView = Utils.findRequiredView(source, R.id.btnComplete, "field 'mBtnComplete' and method 'onCompleteClick'");
    target.mBtnComplete = Utils.castView(btnCompleteView, R.id.btnComplete, "field 'mBtnComplete'", Button.class);
    // Debounced, so a second tap on complete that arrives before the first has been handled does
    // not call onCompleteClick again.
    btnCompleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCompleteClick();
      }
    });
    layoutInfoView = Utils.findRequiredView(source, R.id.layoutInfo, "method 'onInfoClick'");
    layoutInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    AutoDragUpSettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's references go first, so it keeps no views even while the listeners below are
    // still attached.
    target.mLayoutCategory = null;
    target.mEditTitle = null;
    target.mSuperRecyclerView = null;
    target.mTextSelectCategoryText = null;
    target.mBtnComplete = null;

    // Each listener captured the activity, so detaching them stops the views from calling into it
    // after unbind.
    layoutCategoryView.setOnClickListener(null);
    layoutCategoryView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    layoutInfoView.setOnClickListener(null);
    layoutInfoView = null;

    super.unbind();
  }
}
