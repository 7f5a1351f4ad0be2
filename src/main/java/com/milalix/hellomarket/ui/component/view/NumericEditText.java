package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text for whole numbers only. With setMaxNumberValue, an edit that would make the number
 * larger than the maximum is refused.
 */
public class NumericEditText extends AppCompatEditText {

    public NumericEditText(Context context) {
        this(context, null);
    }

    public NumericEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setMaxNumberValue(final long maxValue) {
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) return null;
                try {
                    // Keeps the edit when the whole text is still within the maximum.
                    return Long.parseLong(result) <= maxValue ? null : "";
                } catch (NumberFormatException e) {
                    return "";
                }
            }
        }});
    }
}
