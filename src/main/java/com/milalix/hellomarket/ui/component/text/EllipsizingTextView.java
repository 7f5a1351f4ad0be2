package com.milalix.hellomarket.ui.component.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that cuts its text at the end with an ellipsis. ExpendListener is the callback the
 * ellipsizing text views use to report that their full text was opened.
 */
public class EllipsizingTextView extends AppCompatTextView {

    public interface ExpendListener {
        void expeneded();
    }

    public EllipsizingTextView(Context context) {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
