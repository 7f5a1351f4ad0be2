/*
 * Connects the conversation activity's view fields and handlers to views found by id in the source
 * view, and undoes it all in unbind. The constructor looks up each required view, stores it on the
 * activity's field, and attaches a text watcher, a touch listener and debounced click listeners
 * that call back into the activity. Views that carry only a handler are kept in this object's
 * fields so unbind can detach their listeners.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.HellotalkPlusView;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellotalkConversationActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellotalkConversationActivity target;

  private View editInputView;

  private TextWatcher editInputTextWatcher;

  private View layoutButtonsView;

  private View layoutPlusButtonView;

  private View layoutTitleView;

  /**
   * Each required lookup throws when its id is missing from source and names the quoted field or
   * method in the message. A layout lacking one of these ids therefore fails here rather than
   * later with a null field.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public HellotalkConversationActivity_ViewBinding(HellotalkConversationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mLayoutBundleEvent = Utils.findRequiredView(source, R.id.layoutBundleEvent, "field 'mLayoutBundleEvent'");
    target.mTextSellItemCount = Utils.findRequiredViewAsType(source, R.id.textSellItemCount, "field 'mTextSellItemCount'", TextView.class);
    target.mImgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'mImgPlus'", ImageView.class);
    target.mImgSend = Utils.findRequiredViewAsType(source, R.id.imgSend, "field 'mImgSend'", ImageView.class);
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layoutInput, "field 'mLayoutInput'", ViewGroup.class);
    View view;
    // editInput backs a field, a text handler and a touch handler, so the one view is cast for the
    // field and also kept in editInputView for removing the listeners later.
    view = Utils.findRequiredView(source, R.id.editInput, "field 'mEditInput', method 'onInputChanged', and method 'onEditInputTouch'");
    target.mEditInput = Utils.castView(view, R.id.editInput, "field 'mEditInput'", EditText.class);
    editInputView = view;
    // Only onTextChanged is forwarded. castParam casts the CharSequence to Editable and fails,
    // naming the callback and parameter positions, if it is not one.
    editInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInputChanged(Utils.castParam(p0, "onTextChanged", 0, "onInputChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(editInputTextWatcher);
    // The activity's boolean is returned unchanged, so true from onEditInputTouch consumes the
    // touch before the EditText handles it.
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onEditInputTouch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutButtons, "field 'mLayoutButtons' and method 'onButtonClick'");
    target.mLayoutButtons = view;
    layoutButtonsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutAllRoot, "field 'mLayoutRoot'", ViewGroup.class);
    target.mHellotalkPlusView = Utils.findRequiredViewAsType(source, R.id.hellotalkPlus, "field 'mHellotalkPlusView'", HellotalkPlusView.class);
    target.mTextCheatWarning = Utils.findRequiredView(source, R.id.textCheatWarning, "field 'mTextCheatWarning'");
    // layoutPlusButton and layoutTitle have no activity field, so only this binding keeps them,
    // for clearing their click listeners.
    view = Utils.findRequiredView(source, R.id.layoutPlusButton, "method 'onPlusClick'");
    layoutPlusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTitle, "method 'onTitleClick'");
    layoutTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a second unbind finds null and throws instead of
    // clearing again.
    HellotalkConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mImgProfile = null;
    target.mTextNickName = null;
    target.mLayoutBundleEvent = null;
    target.mTextSellItemCount = null;
    target.mImgPlus = null;
    target.mImgSend = null;
    target.mLayoutInput = null;
    target.mEditInput = null;
    target.mLayoutButtons = null;
    target.mLayoutRoot = null;
    target.mHellotalkPlusView = null;
    target.mTextCheatWarning = null;

    ((TextView) editInputView).removeTextChangedListener(editInputTextWatcher);
    editInputTextWatcher = null;
    // Listeners are removed before each view reference is dropped, because the anonymous listeners
    // capture the activity and the views would otherwise keep it reachable.
    editInputView.setOnTouchListener(null);
    editInputView = null;
    layoutButtonsView.setOnClickListener(null);
    layoutButtonsView = null;
    layoutPlusButtonView.setOnClickListener(null);
    layoutPlusButtonView = null;
    layoutTitleView.setOnClickListener(null);
    layoutTitleView = null;

    super.unbind();
  }
}
