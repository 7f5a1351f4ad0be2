/*
 * Binds an AddressViewHolder to its row layout. The constructor looks up the title text view and
 * the root layout in the source view. It stores the title on the holder and sends debounced root
 * clicks to onRootClick. unbind clears those references and removes the listener. It can run only
 * once, because a second call finds target already null and throws.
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

public class LocaleRecAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private LocaleRecAdapter.AddressViewHolder target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installed on the root
   * layout.
   */
  private View R_id_layoutRoot;

  @UiThread
  public LocaleRecAdapter$AddressViewHolder_ViewBinding(final LocaleRecAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    R_id_layoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocaleRecAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;

    R_id_layoutRoot.setOnClickListener(null);
    R_id_layoutRoot = null;
  }
}
