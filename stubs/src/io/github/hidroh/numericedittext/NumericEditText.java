// Stand-in for io.github.hidroh.numericedittext.NumericEditText (numericedittext, not served): an
// EditText for a number that shows it with the locale's grouping separators as it is typed
// ("1234567" shows "1,234,567"), and whose getNumericValue() is the number itself.
package io.github.hidroh.numericedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

public class NumericEditText extends AppCompatEditText {

    private final DecimalFormat mFormat = (DecimalFormat) NumberFormat.getNumberInstance();
    private final char mGroupingSeparator = DecimalFormatSymbols.getInstance().getGroupingSeparator();
    private boolean mFormatting;

    public NumericEditText(Context context) {
        super(context);
        init();
    }

    public NumericEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumericEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mFormat.setParseIntegerOnly(true);
        // Digits and the grouping separator may be typed (and set by the formatting below).
        setKeyListener(DigitsKeyListener.getInstance("0123456789" + mGroupingSeparator));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String digits = digitsOf(s.toString());
                String formatted = digits.isEmpty() ? "" : mFormat.format(Double.parseDouble(digits));
                if (!formatted.contentEquals(s)) {
                    mFormatting = true;
                    // Keep the cursor the same number of characters from the end.
                    int fromEnd = s.length() - Math.max(0, getSelectionEnd());
                    s.replace(0, s.length(), formatted);
                    setSelection(Math.max(0, Math.min(formatted.length(), formatted.length() - fromEnd)));
                    mFormatting = false;
                }
            }
        });
    }

    /** The number shown, without grouping separators; 0 when the field is empty. */
    public double getNumericValue() {
        String digits = digitsOf(getText() == null ? "" : getText().toString());
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return mFormat.parse(digits).doubleValue();
        } catch (ParseException e) {
            return Double.NaN;
        }
    }

    private String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (c != mGroupingSeparator) {
                break;
            }
        }
        // Leading zeros are dropped, but a lone "0" stays.
        int i = 0;
        while (i < digits.length() - 1 && digits.charAt(i) == '0') {
            i++;
        }
        return digits.substring(i);
    }
}
