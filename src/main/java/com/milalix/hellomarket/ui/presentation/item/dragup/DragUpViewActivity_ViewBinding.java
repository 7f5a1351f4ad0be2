/*
 * Connects DragUpViewActivity to its inflated layout through ButterKnife. The constructor looks up
 * each required view, stores it in the activity's fields and attaches debounced click listeners
 * that call onDeleteClick and onChangeSettingClick. unbind reverses this by clearing the fields
 * and listeners, and it may run only once per binding.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DragUpViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set to null in unbind; its null state is how a second unbind is detected.
   */
  private DragUpViewActivity target;

  private View btnDeleteView;
  private View btnChangeSettingView;

  @UiThread
  public DragUpViewActivity_ViewBinding(DragUpViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails fast if a view id is missing or has the wrong type; the quoted
    // field name labels that error.
    target.mTextStartTime = Utils.findRequiredViewAsType(source, R.id.textStartTime, "field 'mTextStartTime'", TextView.class);
    target.mTextDelayTime = Utils.findRequiredViewAsType(source, R.id.textDelayTime, "field 'mTextDelayTime'", TextView.class);
    target.mTextDragUpTitle = Utils.findRequiredViewAsType(source, R.id.textDragUpTitle, "field 'mTextDragUpTitle'", TextView.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    btnDeleteView = Utils.findRequiredView(source, R.id.btnDelete, "method 'onDeleteClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens only one confirmation
    // dialog.
    btnDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClick();
      }
    });
    btnChangeSettingView = Utils.findRequiredView(source, R.id.btnChangeSetting, "method 'onChangeSettingClick'");
    btnChangeSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangeSettingClick();
      }
    });
  }

  @Override
  public void unbind() {
    DragUpViewActivity target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextStartTime = null;
    target.mTextDelayTime = null;
    target.mTextDragUpTitle = null;
    // Nulling this field is what the activity's fail callback checks before reporting an error.
    target.mSuperRecyclerView = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnChangeSettingView.setOnClickListener(null);
    btnChangeSettingView = null;

    super.unbind();
  }
}
