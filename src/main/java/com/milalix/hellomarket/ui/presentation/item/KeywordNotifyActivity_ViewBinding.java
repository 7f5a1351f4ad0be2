/*
 * Binds KeywordNotifyActivity's title text and list views from a root view and routes
 * confirm-button clicks to onViewClicked through a debouncing listener. unbind clears the target's
 * fields and the button listener, throws if it was already called, and then lets the parent
 * binding clear its own views.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class KeywordNotifyActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private KeywordNotifyActivity target;

  /**
   * Kept only so that unbind can remove the confirm button's listener.
   */
  private View view7f0a00a7;

  @UiThread
  public KeywordNotifyActivity_ViewBinding(final KeywordNotifyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    view7f0a00a7 = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    view7f0a00a7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KeywordNotifyActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mSuperRecyclerView = null;

    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;

    super.unbind();
  }
}
