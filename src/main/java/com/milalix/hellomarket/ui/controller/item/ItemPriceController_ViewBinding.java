/*
 * Wires ItemPriceController to its layout. It binds the price EditText, forwards each
 * onTextChanged event to onPriceChanged, and loads the currency string into the controller. The
 * watcher is registered before the currency is loaded and before the controller's constructor
 * continues. Unbind removes the watcher, nulls the field and its own references, and throws if
 * called a second time.
 */
package com.milalix.hellomarket.ui.controller.item;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ItemPriceController_ViewBinding implements Unbinder {
  private ItemPriceController target;

  /**
   * The view and watcher are kept so that unbind can remove exactly the listener it added.
   */
  private View editPriceView;

  private TextWatcher editPriceTextWatcher;

  @UiThread
  public ItemPriceController_ViewBinding(final ItemPriceController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.editPrice, "field 'mEditPrice' and method 'onPriceChanged'");
    target.mEditPrice = Utils.castView(view, R.id.editPrice, "field 'mEditPrice'", EditText.class);
    editPriceView = view;
    editPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; castParam throws a descriptive exception if the changed
        // text is not an Editable.
        target.onPriceChanged(Utils.castParam(p0, "onTextChanged", 0, "onPriceChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editPriceTextWatcher);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Assigned without a prefix here; the controller's constructor, which resumes after bind
    // returns, prepends the space.
    target.mCurrency = res.getString(R.string.currency);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPriceController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPrice = null;

    ((TextView) editPriceView).removeTextChangedListener(editPriceTextWatcher);
    editPriceTextWatcher = null;
    editPriceView = null;
  }
}
