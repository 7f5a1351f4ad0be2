package com.milalix.hellomarket.ui.component.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that draws a fixed text, such as a unit, right after what was typed. The fixed text is
 * not part of getText(), so bound values hold only the typed text. Nothing is drawn while the
 * field is empty.
 */
public class FormatEditTextView extends AppCompatEditText {

    private String mFixText = "";

    public FormatEditTextView(Context context) {
        super(context);
    }

    public FormatEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormatEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFixText(String fixText) {
        mFixText = fixText == null ? "" : fixText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (mFixText.isEmpty() || layout == null || getText() == null || getText().length() == 0) return;

        int lastLine = layout.getLineCount() - 1;
        float x = getCompoundPaddingLeft() + layout.getLineRight(lastLine);
        float y = getExtendedPaddingTop() + layout.getLineBaseline(lastLine);
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(mFixText, x, y, getPaint());
    }
}
