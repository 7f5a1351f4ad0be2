/*
 * Connects ReviewCommentActivity to its layout. It finds editMessage and textSend, stores them in
 * the activity's fields, forwards each text change to onMessageInput and each click on textSend to
 * onSend. The views and the text watcher are kept here so unbind can detach both listeners after
 * the activity's fields are nulled. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ReviewCommentActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ReviewCommentActivity target;

  private View editMessageView;
  private TextWatcher editMessageTextWatcher;
  private View textSendView;

  @UiThread
  public ReviewCommentActivity_ViewBinding(ReviewCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.editMessage, "field 'mEditMessage' and method 'onMessageInput'");
    target.mEditMessage = Utils.castView(view, R.id.editMessage, "field 'mEditMessage'", EditText.class);
    editMessageView = view;
    // Only onTextChanged is forwarded. The CharSequence is cast to Editable, which holds for the
    // text of an EditText.
    editMessageTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMessageInput(Utils.castParam(p0, "onTextChanged", 0, "onMessageInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editMessageTextWatcher);
    view = Utils.findRequiredView(source, R.id.textSend, "field 'mTextSend' and method 'onSend'");
    target.mTextSend = Utils.castView(view, R.id.textSend, "field 'mTextSend'", TextView.class);
    textSendView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's reset has
    // been posted, so a fast double tap reaches onSend only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditMessage = null;
    target.mTextSend = null;

    ((TextView)editMessageView).removeTextChangedListener(editMessageTextWatcher);
    editMessageTextWatcher = null;
    editMessageView = null;
    textSendView.setOnClickListener(null);
    textSendView = null;

    super.unbind();
  }
}
