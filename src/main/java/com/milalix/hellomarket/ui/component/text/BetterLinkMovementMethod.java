package com.milalix.hellomarket.ui.component.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that handles a touch only when it lands on a link. Touches elsewhere are left
 * to the text view's parent, so a list row with links can still be clicked or long-pressed, and a
 * link opens only if the finger is lifted on the same link it went down on.
 */
public class BetterLinkMovementMethod extends LinkMovementMethod {

    private ClickableSpan mPressedSpan;

    public static BetterLinkMovementMethod newInstance() {
        return new BetterLinkMovementMethod();
    }

    /**
     * Adds links of the given Linkify mask to each text view and sets a new instance as their
     * movement method.
     */
    public static BetterLinkMovementMethod linkify(int linkifyMask, TextView... textViews) {
        BetterLinkMovementMethod movementMethod = newInstance();
        for (TextView textView : textViews) {
            Linkify.addLinks(textView, linkifyMask);
            textView.setMovementMethod(movementMethod);
        }
        return movementMethod;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        ClickableSpan span = findSpanUnderTouch(widget, buffer, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressedSpan = span;
                return span != null;
            case MotionEvent.ACTION_UP:
                boolean handled = span != null && span == mPressedSpan;
                mPressedSpan = null;
                if (handled) {
                    span.onClick(widget);
                }
                return handled;
            case MotionEvent.ACTION_CANCEL:
                mPressedSpan = null;
                return false;
            default:
                return mPressedSpan != null;
        }
    }

    private ClickableSpan findSpanUnderTouch(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) return null;

        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();

        int line = layout.getLineForVertical(y);
        // A touch right of the line's last character does not count as a touch on that character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;

        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
