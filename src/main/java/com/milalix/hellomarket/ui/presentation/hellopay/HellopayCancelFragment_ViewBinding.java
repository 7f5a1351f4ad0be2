/*
 * Connects HellopayCancelFragment to its layout. It finds each required view by id, assigns it to
 * the matching field, and wires the confirm, cancel and close views to the fragment's click
 * methods. unbind undoes all of this, and a second call throws.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment_ViewBinding;

public class HellopayCancelFragment_ViewBinding extends BaseHelloMarketDialogFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private HellopayCancelFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View btnConfirmView;
  private View btnCancelView;
  private View imgCloseView;

  @UiThread
  public HellopayCancelFragment_ViewBinding(final HellopayCancelFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has the wrong
    // type, using the quoted field name in its message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textFragmentTitle, "field 'mTextTitle'", TextView.class);
    target.mTextReasonDate = Utils.findRequiredViewAsType(source, R.id.textReasonDate, "field 'mTextReasonDate'", TextView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    target.mEditReason = Utils.findRequiredViewAsType(source, R.id.editReason, "field 'mEditReason'", EditText.class);
    target.mRadReason = Utils.findRequiredViewAsType(source, R.id.radGroup, "field 'mRadReason'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has already handled,
    // which limits duplicate cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.viewDividerTop, "field 'mViewDivider'");
    // The cancel button has no field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellopayCancelFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextReasonDate = null;
    target.mTextItemTitle = null;
    target.mEditReason = null;
    target.mRadReason = null;
    target.mBtnConfirm = null;
    target.mViewDivider = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

    super.unbind();
  }
}
