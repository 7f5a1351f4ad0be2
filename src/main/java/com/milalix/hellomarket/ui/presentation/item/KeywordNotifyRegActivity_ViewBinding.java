/*
 * Binds a KeywordNotifyRegActivity's view fields to views in the source layout and routes clicks
 * on the category layout to its onClick. The constructor runs the parent binding first, fills five
 * fields, and keeps the clicked view for unbind. Unbind clears the fields, detaches that listener,
 * then calls the parent's unbind.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.seekbar.RangeSeekBar;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class KeywordNotifyRegActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private KeywordNotifyRegActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view7f0a037d;

  @UiThread
  public KeywordNotifyRegActivity_ViewBinding(final KeywordNotifyRegActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field if the view is absent.
    target.mEditKeyword = Utils.findRequiredViewAsType(source, R.id.editKeyword, "field 'mEditKeyword'", EditText.class);
    target.mTextCategoryLabel = Utils.findRequiredViewAsType(source, R.id.textCategoryLabel, "field 'mTextCategoryLabel'", TextView.class);
    target.mRangePriceSeekBar = Utils.findRequiredViewAsType(source, R.id.rangePriceSeekBar, "field 'mRangePriceSeekBar'", RangeSeekBar.class);
    target.mLayoutSeekBar = Utils.findRequiredView(source, R.id.layoutSeekBar, "field 'mLayoutSeekBar'");
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'mTextPrice'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.layoutCategory, "method 'onClick'");
    view7f0a037d = view;
    // The debouncing listener drops clicks arriving in quick succession before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KeywordNotifyRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditKeyword = null;
    target.mTextCategoryLabel = null;
    target.mRangePriceSeekBar = null;
    target.mLayoutSeekBar = null;
    target.mTextPrice = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f0a037d.setOnClickListener(null);
    view7f0a037d = null;

    super.unbind();
  }
}
