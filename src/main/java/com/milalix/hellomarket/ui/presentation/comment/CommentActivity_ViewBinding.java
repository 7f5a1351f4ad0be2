/*
 * Connects CommentActivity's fields and handlers to the views found in source. Each required view
 * is looked up and cast. editMessage gets a TextWatcher that forwards onTextChanged to
 * onMessageChanged, and textSend and btnNewComment get click listeners that call onCommentSend and
 * onNewComment. unbind undoes this once: it nulls the activity's view fields, detaches the watcher
 * and both listeners, then calls the base unbind.
 */
package com.milalix.hellomarket.ui.presentation.comment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class CommentActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CommentActivity target;

  /**
   * Views are kept here so unbind can detach the listeners set on them.
   */
  private View view2131296419;

  private TextWatcher view2131296419TextWatcher;

  private View view2131296705;

  private View view2131296409;

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id or holds a view of another type.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.editMessage, "field 'mEditMessage' and method 'onMessageChanged'");
    target.mEditMessage = Utils.castView(view, R.id.editMessage, "field 'mEditMessage'", EditText.class);
    view2131296419 = view;
    view2131296419TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Casts the changed text to Editable and calls onMessageChanged on every change. The
        // before and after callbacks do nothing.
        target.onMessageChanged(Utils.castParam(p0, "onTextChanged", 0, "onMessageChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296419TextWatcher);
    view = Utils.findRequiredView(source, R.id.textSend, "field 'mTextSend' and method 'onCommentSend'");
    target.mTextSend = Utils.castView(view, R.id.textSend, "field 'mTextSend'", TextView.class);
    view2131296705 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNewComment, "field 'mBtnNewComment' and method 'onNewComment'");
    target.mBtnNewComment = Utils.castView(view, R.id.btnNewComment, "field 'mBtnNewComment'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewComment();
      }
    });
    target.mLayoutCommentTo = Utils.findRequiredView(source, R.id.layoutCommentTo, "field 'mLayoutCommentTo'");
    target.mTextCommentTo = Utils.findRequiredViewAsType(source, R.id.textCommentTo, "field 'mTextCommentTo'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mEditMessage = null;
    target.mTextSend = null;
    target.mBtnNewComment = null;
    target.mLayoutCommentTo = null;
    target.mTextCommentTo = null;

    ((TextView) view2131296419).removeTextChangedListener(view2131296419TextWatcher);
    view2131296419TextWatcher = null;
    view2131296419 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
