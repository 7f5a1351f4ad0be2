/*
 * Drives a titled text-input row. The constructors bind the editInput, textTitle and optional
 * textSelect views, then fill in the title, the starting message and, in the four-argument form, a
 * hint. After that, callers read or replace the text and can switch the field to an email,
 * password or numeric account style. These style setters act only on the EditText and can be
 * called at any time after construction.
 */
package com.milalix.hellomarket.ui.controller.common;

import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;

public class TitleInputStyleController {
    @BindView(R.id.editInput)
    EditText mEditInput;

    @Nullable
    @BindView(R.id.textSelect)
    TextView mTextSelect;

    @BindView(R.id.textTitle)
    TextView mTextTitle;

    public TitleInputStyleController(View root, String title) {
        this(root, title, null);
    }

    public TitleInputStyleController(View root, String title, String message) {
        ButterKnife.bind(this, root);

        mTextTitle.setText(title);
        mEditInput.setText(message);
        mEditInput.setVerticalScrollBarEnabled(true);
        // Only this constructor installs scrolling through a movement method. The four-argument
        // constructor enables the scroll bar without one.
        mEditInput.setMovementMethod(new ScrollingMovementMethod());
    }

    public TitleInputStyleController(View root, String title, String message, String hint) {
        ButterKnife.bind(this, root);

        mTextTitle.setText(title);
        mEditInput.setText(message);
        mEditInput.setHint(hint);
        mEditInput.setVerticalScrollBarEnabled(true);
    }

    public String getInputString() {
        // The binding's unbind sets mEditInput to null. In that state this method returns null
        // instead of throwing.
        if (mEditInput != null)
            return mEditInput.getText().toString();
        return null;
    }

    public void requestFocus() {
        mEditInput.requestFocus();
    }

    public void setMessage(String message) {
        mEditInput.setText(message);
    }

    public EditText getEditText() {
        return mEditInput;
    }

    public void setUpEmailStyle() {
        // Email style gives a single-line text field with the email variation and a Next action on
        // the keyboard.
        mEditInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mEditInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEditInput.setMaxLines(1);
    }

    public void setUpPasswordStyle() {
        // The password variation hides the typed characters. The cursor is moved to the start and
        // kept visible.
        mEditInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEditInput.setSelection(0);
        mEditInput.setCursorVisible(true);
    }

    public void setUpAccountStyle() {
        // Account style accepts digits only, on a single line.
        mEditInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditInput.setMaxLines(1);
    }
}
