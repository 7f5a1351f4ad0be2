/*
 * Connects a BankNameSelectViewHolder to its row view. The constructor looks up the textTitle
 * view, stores it as the holder's mTextTitle and routes its clicks to the holder's onClick. unbind
 * reverses both steps and may run only once per binding.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class BasicBottomSheetRecAdapter$BankNameSelectViewHolder_ViewBinding implements Unbinder {
  private BasicBottomSheetRecAdapter.BankNameSelectViewHolder target;

  private View view7f0a086a;

  @UiThread
  public BasicBottomSheetRecAdapter$BankNameSelectViewHolder_ViewBinding(
      final BasicBottomSheetRecAdapter.BankNameSelectViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the row layout has no textTitle view.
    view = Utils.findRequiredView(source, R.id.textTitle, "field 'mTextTitle' and method 'onClick'");
    target.mTextTitle = Utils.castView(view, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    view7f0a086a = view;
    // The debouncing listener collapses rapid repeated clicks into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicBottomSheetRecAdapter.BankNameSelectViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;

    view7f0a086a.setOnClickListener(null);
    view7f0a086a = null;
  }
}
