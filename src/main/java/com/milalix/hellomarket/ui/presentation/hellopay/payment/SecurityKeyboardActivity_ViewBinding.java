/*
 * Binds the security keyboard activity's views: it looks up each view in the source layout, stores
 * it in the activity's fields, and attaches click listeners that forward to the activity's
 * handlers. All twelve keypad keys route to the single onClick(View), which receives the clicked
 * view. Those keys are also collected into an ordered list, beside a list of six input views. The
 * constructor must run before the activity touches any bound field. unbind reverses every field
 * assignment and listener, and may run only once.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class SecurityKeyboardActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; the first unbind sets it to null, which is how
   * a second call is detected.
   */
  private SecurityKeyboardActivity target;

  /**
   * Each view that carries a listener is kept in its own field so unbind can detach that listener
   * after the activity's fields are already cleared.
   */
  private View imgCloseView;

  private View changePasswordView;

  private View keypad1View;

  private View keypad2View;

  private View keypad3View;

  private View keypad4View;

  private View keypad5View;

  private View keypad6View;

  private View keypad7View;

  private View keypad8View;

  private View keypad9View;

  private View keypad10View;

  private View keypad11View;

  private View keypad12View;

  private View keypadBackView;

  /**
   * Calls super first so the base binding sets up its own views. Every lookup here is required: a
   * missing id throws IllegalStateException carrying the quoted field or method description, and a
   * view of the wrong class fails the cast, so construction stops.
   */
  @UiThread
  public SecurityKeyboardActivity_ViewBinding(SecurityKeyboardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the mImgClose field and the onClose handler.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onClose'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // processed, so a quick double tap calls onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.textChangePassword, "field 'mTextChangePassword' and method 'onChangePassword'");
    target.mTextChangePassword = Utils.castView(view, R.id.textChangePassword, "field 'mTextChangePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangePassword();
      }
    });
    target.mTextPasswordTitle = Utils.findRequiredViewAsType(source, R.id.textPasswordTitle, "field 'mTextPasswordTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'mTextPrice'", TextView.class);
    target.mTextAccountNumber = Utils.findRequiredViewAsType(source, R.id.textAccountNumber, "field 'mTextAccountNumber'", TextView.class);
    target.mTextPasswordExplain = Utils.findRequiredViewAsType(source, R.id.textPasswordExplain, "field 'mTextPasswordExplain'", TextView.class);
    // Bound as a plain View with no type check, unlike the TextView fields above.
    target.mLayoutInput = Utils.findRequiredView(source, R.id.layoutInput, "field 'mLayoutInput'");
    // Here the keypad keys are bound for clicks only; their TextView references reach the activity
    // through mListKeypads below.
    view = Utils.findRequiredView(source, R.id.textKeypad1, "method 'onClick'");
    keypad1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView lets the single onClick handler tell which of the twelve keys was
        // pressed.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad2, "method 'onClick'");
    keypad2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad3, "method 'onClick'");
    keypad3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad4, "method 'onClick'");
    keypad4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad5, "method 'onClick'");
    keypad5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad6, "method 'onClick'");
    keypad6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad7, "method 'onClick'");
    keypad7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad8, "method 'onClick'");
    keypad8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad9, "method 'onClick'");
    keypad9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad10, "method 'onClick'");
    keypad10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad11, "method 'onClick'");
    keypad11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKeypad12, "method 'onClick'");
    keypad12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back key calls its own handler with no argument and is not part of mListKeypads.
    view = Utils.findRequiredView(source, R.id.imgKeypadBack, "method 'onBackClick'");
    keypadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    // Looks up the same twelve key views a second time, cast to TextView, and keeps the order 1 to
    // 12, so index i holds key i+1. listFilteringNull removes nulls, but every lookup is required,
    // so none can be null and the list always has twelve entries.
    target.mListKeypads = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.textKeypad1, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad2, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad3, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad4, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad5, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad6, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad7, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad8, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad9, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad10, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad11, "field 'mListKeypads'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.textKeypad12, "field 'mListKeypads'", TextView.class));
    // Six input views in order 1 to 6; because the lookups are required, the list always has six
    // entries.
    target.mListInputs = Utils.listFilteringNull(
      Utils.findRequiredView(source, R.id.viewInput1, "field 'mListInputs'"), 
      Utils.findRequiredView(source, R.id.viewInput2, "field 'mListInputs'"), 
      Utils.findRequiredView(source, R.id.viewInput3, "field 'mListInputs'"), 
      Utils.findRequiredView(source, R.id.viewInput4, "field 'mListInputs'"), 
      Utils.findRequiredView(source, R.id.viewInput5, "field 'mListInputs'"), 
      Utils.findRequiredView(source, R.id.viewInput6, "field 'mListInputs'"));
  }

  /**
   * Throws if the bindings were already cleared, so a second unbind fails loudly. Clears
   * this.target first, then the activity's fields, then each view's listener, and finally lets the
   * base class unbind.
   */
  @Override
  public void unbind() {
    SecurityKeyboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mTextChangePassword = null;
    target.mTextPasswordTitle = null;
    target.mTextPrice = null;
    target.mTextAccountNumber = null;
    target.mTextPasswordExplain = null;
    target.mLayoutInput = null;
    target.mListKeypads = null;
    target.mListInputs = null;

    // Detaching each listener before dropping the view keeps a later click from calling into an
    // activity that is no longer bound.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    keypad1View.setOnClickListener(null);
    keypad1View = null;
    keypad2View.setOnClickListener(null);
    keypad2View = null;
    keypad3View.setOnClickListener(null);
    keypad3View = null;
    keypad4View.setOnClickListener(null);
    keypad4View = null;
    keypad5View.setOnClickListener(null);
    keypad5View = null;
    keypad6View.setOnClickListener(null);
    keypad6View = null;
    keypad7View.setOnClickListener(null);
    keypad7View = null;
    keypad8View.setOnClickListener(null);
    keypad8View = null;
    keypad9View.setOnClickListener(null);
    keypad9View = null;
    keypad10View.setOnClickListener(null);
    keypad10View = null;
    keypad11View.setOnClickListener(null);
    keypad11View = null;
    keypad12View.setOnClickListener(null);
    keypad12View = null;
    keypadBackView.setOnClickListener(null);
    keypadBackView = null;

    // The base class unbinds last, mirroring the constructor, where it bound first.
    super.unbind();
  }
}
