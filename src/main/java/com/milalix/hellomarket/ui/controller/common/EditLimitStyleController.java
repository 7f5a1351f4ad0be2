/*
 * Shows a live character counter for a text field measured against a fixed limit. The constructor
 * binds the input and counter views through ButterKnife, optionally fills in a starting message
 * and renders the counter once. Each later text change reaches onTextChanged through the text
 * watcher that the companion binding class attaches, and that callback re-renders the counter.
 */
package com.milalix.hellomarket.ui.controller.common;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.StringUtils;

public class EditLimitStyleController {

    @BindView(R.id.editInput)
    EditText mEditInput;
    @BindView(R.id.textLimit)
    TextView mTextLimit;

    private Activity mActivity;

    private int mLimit;

    public EditLimitStyleController(Activity activity, View view, int limit) {
        this(activity, view, null, limit);
    }

    public EditLimitStyleController(Activity activity, View view, String message, int limit) {
        // Binding must come first, because the view fields stay null until ButterKnife.bind fills
        // them and every later line dereferences them.
        ButterKnife.bind(this, view);
        mActivity = activity;
        mLimit = limit;

        if (StringUtils.isNotBlank(message))
            mEditInput.setText(message);

        // Renders the counter for whatever text the view already holds, so it is correct even when
        // no message was set and no text-change callback fired.
        setTextCount(mEditInput.getText().length());
    }

    public void setMessage(String message) {
        mEditInput.setText(message);
    }

    public void setCanInputEmoji(boolean flag) {
        if (!flag) StringUtils.checkEmoji(mEditInput);
    }

    /**
     * With a count of 12 and a limit of 10, the text_counter string is formatted with 12 and 10
     * and turns light pink. At exactly 10 it stays deep gray, because only counts strictly above
     * the limit are highlighted.
     */
    private void setTextCount(int count) {
        mTextLimit.setText(mActivity.getString(R.string.text_counter, count, mLimit));

        if (count > mLimit) {
            mTextLimit.setTextColor(ContextCompat.getColor(mActivity, R.color.light_pink));
        } else {
            mTextLimit.setTextColor(ContextCompat.getColor(mActivity, R.color.deep_gray));
        }
    }

    public String getInputString() {
        return mEditInput.getText().toString();
    }

    @OnTextChanged(R.id.editInput)
    void onTextChanged(Editable s) {
        setTextCount(s.length());
    }
}
