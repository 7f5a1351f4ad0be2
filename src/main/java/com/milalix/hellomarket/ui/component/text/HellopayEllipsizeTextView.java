/*
 * Shows text cut to a line limit with a colored "… label" suffix (ELLIPSIS) and, in end mode,
 * makes the trailing label a tap target that expands the view. setText records the untruncated
 * text, with " " plus the fix text appended when one is set, and marks the view stale. Line-limit,
 * size and padding changes also mark it stale. onDraw then calls resetText, which measures
 * candidates with a StaticLayout at the current width through the EllipsizeStrategy chosen by
 * setEllipsize and swaps the shown text while programmaticChange keeps the stored full text
 * intact. Tapping the label lifts the line limit, drops the label and notifies the expand
 * listener.
 */
package com.milalix.hellomarket.ui.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HellopayEllipsizeTextView extends AppCompatTextView {


    private EllipsizeStrategy mEllipsizeStrategy;

    /**
     * Suffix placed after truncated text; the constructor colors it translucent, but
     * setSpannableString replaces it with a new plain string without that span.
     */
    private SpannableString ELLIPSIS = new SpannableString("… 더보기");

    /**
     * Matches any run of trailing punctuation, possibly empty, so the end strategy can strip it
     * before adding the suffix and avoid results like "text.…".
     */
    private Pattern DEFAULT_END_PUNCTUATION = Pattern.compile("[\\.!?,;:…]*$", Pattern.DOTALL);
    /**
     * Set by every change that affects truncation; onDraw recomputes only while it is true.
     */
    private boolean isStale;
    /**
     * True while resetText calls setText, so the override keeps mFullText instead of overwriting
     * it with the truncated text.
     */
    private boolean programmaticChange;
    private boolean isEllipsized;
    /**
     * Mirrors the limit given to super; Integer.MAX_VALUE means the limit is derived from the view
     * height, and -1 makes resetText skip truncation.
     */
    private int mMaxLines;
    /**
     * Spacing values are kept so working layouts measure lines exactly as the view draws them.
     */
    private float mLineSpacingMult = 1.0f;
    private float mLineAddVertPad = 0.0f;
    /**
     * Untruncated text plus the fix-text label; concatenating with the label yields a String, so
     * spans of the original text are lost then.
     */
    private CharSequence mFullText;
    /**
     * Written by the overridden setClickable; it only decides whether the end strategy attaches
     * mClickableSpan.
     */
    private boolean mClickable = true;
    private boolean mIsBold = true;
    private boolean mIsAwaysShow = false;

    private Pattern mEndPunctPattern;
    /**
     * Label appended to the full text, stored with a leading space; the strategies strip it before
     * measuring and onClick clears it.
     */
    private String mFixText = "";
    /**
     * Zero selects the default look: vivid_blue, bold when mIsBold.
     */
    private int mTextColor;



    private EllipsizingTextView.ExpendListener mExpendListener;

    public HellopayEllipsizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HellopayEllipsizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.maxLines, android.R.attr.ellipsize
        }, defStyle, 0);
        // Without a maxLines attribute the limit becomes Integer.MAX_VALUE, so the lines are
        // fitted to the view height.
        int lines = a.getInt(0, Integer.MAX_VALUE);
        setMaxLines(lines);
        a.recycle();

        setEndPunctuationPattern(DEFAULT_END_PUNCTUATION);

        int textColor = getCurrentTextColor();
        // Keeps the text color's RGB at alpha 0x88, about 53% opacity; for example 0xFF333333
        // gives 0x88333333.
        int alpha = Color.argb(0x88, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        ForegroundColorSpan OPAQUE_COLOR = new ForegroundColorSpan(alpha);

        ELLIPSIS.setSpan(OPAQUE_COLOR, 0, ELLIPSIS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setBold(boolean isBold) {
        this.mIsBold = isBold;
    }

    public void setSpannableString(String plainText) {
        // Rebuilding the suffix drops the translucent span set in the constructor.
        ELLIPSIS = new SpannableString("… " + plainText);
    }

    /**
     * Must be called before setText, because setText appends the label only at that moment. With
     * text "더보기", mFixText is " 더보기" (4 chars) and the suffix "… 더보기" (5 chars), so a span over
     * the last 4 chars covers exactly the space and label.
     */
    public void setFixText(String text) {
        mFixText = " " + text;
        setSpannableString(text);
    }

    /**
     * Changes only the label text; the suffix stays as it was and toString drops the argument's
     * spans.
     */
    public void setFixText(SpannableString spannableString) {
        mFixText = " " + spannableString.toString();
    }


    public void setExpendListener(EllipsizingTextView.ExpendListener expendListener) {
        mExpendListener = expendListener;
    }

    public void setSpanTextColor(int textColor) {
        mTextColor = textColor;
    }

    public void setEndPunctuationPattern(Pattern pattern) {
        mEndPunctPattern = pattern;
    }


    public int getMaxLines() {
        return this.mMaxLines;
    }

    ClickableSpan mClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            try {
                // The length is read before mFixText is cleared so the label can still be cut off
                // the full text.
                int fixTextLength = mFixText.length();
                // Integer.MAX_VALUE also marks the view stale, so the next draw refits the text to
                // the view height.
                HellopayEllipsizeTextView.this.setMaxLines(Integer.MAX_VALUE);
                // Cleared before setText so the override does not append the label again; with
                // full text "Hello 더보기" and a 4-char label, "Hello" is shown.
                mFixText = "";
                HellopayEllipsizeTextView.this.setText(mFullText.toString().substring(0, mFullText.length() - fixTextLength));
                if (mExpendListener != null) {
                    mExpendListener.expeneded();
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Zero color gives bold, when enabled, and vivid_blue; any other color is used as is
            // and never bolds.
            if (mTextColor == 0) {
                if (mIsBold)
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.vivid_blue));
            } else {
                ds.setColor(mTextColor);
            }

            ds.setUnderlineText(false);
        }
    };

    public void setClickableSpan(ClickableSpan mClickableSpan) {
        this.mClickableSpan = mClickableSpan;
    }

    /**
     * Same look as mClickableSpan but does nothing on click; resetText uses it to style the label
     * when no truncation is shown.
     */
    ClickableSpan mDrawSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (mTextColor == 0){
                if (mIsBold)
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.vivid_blue));
            } else {
                ds.setColor(mTextColor);
            }
            ds.setUnderlineText(false);
        }
    };

    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.mMaxLines = maxlines;
        this.isStale = true;
    }

    public boolean ellipsizingLastFullyVisibleLine() {
        return this.mMaxLines == Integer.MAX_VALUE;
    }

    public void setLineSpacing(float add, float mult) {
        this.mLineAddVertPad = add;
        this.mLineSpacingMult = mult;
        super.setLineSpacing(add, mult);
    }

    /**
     * Only external calls update mFullText; the view itself displays text without the label until
     * resetText runs.
     */
    public void setText(CharSequence text, TextView.BufferType type) {
        if (!this.programmaticChange) {
            this.mFullText = text instanceof Spanned ? (Spanned) text : text;

            if (StringUtils.isNotBlank(mFixText)) {
                mFullText = mFullText + mFixText;
            }
            this.isStale = true;
        }
        super.setText(text, type);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // In height-fit mode the usable line count depends on height and padding, so these changes
        // need a recompute.
        if (ellipsizingLastFullyVisibleLine()) {
            this.isStale = true;
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (ellipsizingLastFullyVisibleLine()) {
            this.isStale = true;
        }
    }


    /**
     * Truncation waits for drawing so getWidth and getHeight hold real sizes for the working
     * layouts.
     */
    protected void onDraw( @NonNull  Canvas canvas) {
        if (this.isStale) {
            resetText();
        }
        super.onDraw(canvas);
    }


    public void setAlwaysShow(boolean isAwaysShow) {
        this.mIsAwaysShow = isAwaysShow;
    }

    @Override
    public void setClickable(boolean clickable) {
        // Does not call super, so only the label span is affected and the view's own clickable
        // state is left alone.
        this.mClickable = clickable;
    }

    private void resetText() {
        int maxLines = this.getMaxLines();
        CharSequence workingText = this.mFullText;
        boolean ellipsized = false;

        if (maxLines != -1) {
            // With no strategy chosen, no truncation is applied and the text passes through
            // unchanged.
            if (mEllipsizeStrategy == null) {
                setEllipsize(null);
            }
            // Gives the full text when it fits, otherwise the strategy's shortened version.
            workingText = mEllipsizeStrategy.processText(this.mFullText);

            ellipsized = !mEllipsizeStrategy.isInLayout(this.mFullText);
        }

        CharSequence text = this.getText();
        CharSequence mText = workingText;

        // If the candidate is not equal to the shown text plus label, it is displayed and
        // LinkMovementMethod is installed so the clickable span gets taps; otherwise the full text
        // is redisplayed with the label styled.
        if (mText != null && !mText.equals(text+mFixText)) {
            try {
                this.programmaticChange = true;

                setText(mText);
                setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }finally {
                this.programmaticChange = false;
            }
        } else {
            if (this.mFullText != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(this.mFullText);
                // The span covers the last mFixText.length() chars, the appended label; with an
                // empty label it is a zero-length span at the end.
                ssb.setSpan(mDrawSpan, ssb.length() -mFixText.length(), ssb.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.programmaticChange = true;
                setText(ssb);
                this.programmaticChange = false;
            }
        }


        // Cleared so later draws skip the layout work until the next change.
        this.isStale = false;

        if (ellipsized == this.isEllipsized)
            return;

        this.isEllipsized = ellipsized;
    }

    /**
     * Selects how the text is ellipsized.
     *
     * @param where may be one of: {@link TextUtils.TruncateAt#START},
     *              {@link TextUtils.TruncateAt#MIDDLE},
     *              {@link TextUtils.TruncateAt#END} or {@code null} to
     *              disable ellipsizing behavior.
     */
    public void setEllipsize(TextUtils.TruncateAt where) {
        if (where == null) {
            mEllipsizeStrategy = new EllipsizeNoneStrategy();
            return;
        }

        switch (where) {
            case END:
                mEllipsizeStrategy = new EllipsizeEndStrategy();
                break;
            case START:
                mEllipsizeStrategy = new EllipsizeStartStrategy();
                break;
            case MIDDLE:
                mEllipsizeStrategy = new EllipsizeMiddleStrategy();
                break;
            // Values other than START, MIDDLE and END, such as MARQUEE, fall back to no
            // truncation.
            default:
                mEllipsizeStrategy = new EllipsizeNoneStrategy();
                break;
        }
    }

    private abstract class EllipsizeStrategy {
        public CharSequence processText(CharSequence text) {
            return isInLayout(text) ? text : createEllipsizedText(text);
        }

        public boolean isInLayout(CharSequence text) {
            Layout layout = createWorkingLayout(text);
            // Fits when the text wrapped at the content width needs no more lines than the current
            // limit.
            return layout.getLineCount() <= getLinesCount();
        }

        protected Layout createWorkingLayout(CharSequence workingText) {
            if (workingText == null)
                workingText = "";

            // Width is the view width minus compound padding, matching the area the view draws
            // into.
            return new StaticLayout(workingText, getPaint(),
                    getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, mLineSpacingMult,
                    mLineAddVertPad, false);
        }

        protected int getLinesCount() {
            if (ellipsizingLastFullyVisibleLine()) {
                // Use fully visible lines
                int fullyVisibleLinesCount = getFullyVisibleLinesCount();
                if (fullyVisibleLinesCount == -1) {
                    // A -1 count is treated as room for one line.
                    return 1;
                }
                return fullyVisibleLinesCount;
            } else {
                return mMaxLines;
            }
        }

        protected int getFullyVisibleLinesCount() {
            Layout layout = createWorkingLayout("");
            int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
            // Lines that fit fully: the content height divided by the bottom of one empty line,
            // e.g. 100 / 24 gives 4.
            return height / layout.getLineBottom(0);
        }

        protected abstract CharSequence createEllipsizedText(CharSequence mText);
    }

    private class EllipsizeNoneStrategy extends EllipsizeStrategy {
        @Override
        protected CharSequence createEllipsizedText(CharSequence mText) {
            return mText;
        }
    }

    private class EllipsizeMiddleStrategy extends EllipsizeStrategy {

        @Override
        protected CharSequence createEllipsizedText(CharSequence mText) {
            Layout layout = createWorkingLayout(mText);

            // lineEndIndex is the character offset where the last allowed line ends; the rest
            // overflows.
            int lineEndIndex = layout.getLineEnd(getLinesCount() - 1);
            int originalTextLength = mText.length();
            int lastLineLength = originalTextLength - lineEndIndex;
            if (lastLineLength < ELLIPSIS.length()) {
                lastLineLength = ELLIPSIS.length();
            }

            // Removes a centered window of overflow length plus lineEndIndex parity. For 100
            // chars, line end 80: window 20, prefix 0..40, suffix from 60.
            int workingTextLength = lineEndIndex % 2 + lastLineLength;
            int prefixLength = originalTextLength / 2 - workingTextLength / 2;
            int postfixLength = originalTextLength / 2 + workingTextLength / 2;

            String prefixWord = TextUtils.substring(mText, 0, prefixLength).trim();
            String postfixWord = TextUtils.substring(mText,
                    postfixLength, originalTextLength).trim();

            // Drops a word from each side until the result fits or either side has no space left.
            while (!isInLayout(TextUtils.concat(prefixWord, ELLIPSIS, postfixWord))) {
                int lastSpace = prefixWord.lastIndexOf(' ');
                int firstSpace = postfixWord.indexOf(' ');
                if (lastSpace == -1 || firstSpace == -1)
                    break;

                prefixWord = prefixWord.substring(0, lastSpace).trim();
                postfixWord = postfixWord.substring(firstSpace, postfixWord.length()).trim();
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder(prefixWord);
            SpannableStringBuilder ssbPostfix = new SpannableStringBuilder(postfixWord);
            if (mText instanceof Spanned) {
                Spanned spanned = (Spanned) mText;
                TextUtils.copySpansFrom(spanned, 0, prefixWord.length(), null, ssb, 0);
                TextUtils.copySpansFrom(spanned,
                        originalTextLength - postfixWord.length(),
                        originalTextLength,
                        null,
                        ssbPostfix,
                        0);
            }

            return TextUtils.concat(ssb, ELLIPSIS, ssbPostfix);
        }
    }

    private class EllipsizeStartStrategy extends EllipsizeStrategy {

        @Override
        protected CharSequence createEllipsizedText(CharSequence mText) {

            // Removes the label only when it is the exact trailing text, since the pattern is
            // quoted and anchored at the end.
            Pattern pt = Pattern.compile(Pattern.quote(mFixText) + "$");
            Matcher mt = pt.matcher(mText);
            CharSequence newText = mt.replaceAll("");

            Layout layout = createWorkingLayout(newText);
            int lineEndIndex = layout.getLineEnd(getLinesCount() - 1);
            int originalTextLength = newText.length();
            int lastLineLength = originalTextLength - lineEndIndex;
            if (lastLineLength < ELLIPSIS.length()) {
                lastLineLength = ELLIPSIS.length();
            }
            // Drops as many leading characters as overflow the limit; for 120 chars ending line at
            // 100, the first 20 go.
            int start = lastLineLength;
            int end = originalTextLength;

            String text = TextUtils.substring(newText, start, end).trim();

            // Drops leading words one at a time until suffix plus tail fits or no space remains.
            while (!isInLayout(TextUtils.concat(ELLIPSIS, text))) {
                int idx = TextUtils.indexOf(text, ' ');
                if (idx == -1)
                    break;

                start = idx;

                text = TextUtils.substring(text, start, text.length()).trim();
            }

            CharSequence result = TextUtils.concat(ELLIPSIS, text);

            SpannableStringBuilder ssb = new SpannableStringBuilder(result);
            if (newText instanceof Spanned) {
                Spanned spanned = (Spanned) newText;
                // Copies spans from the last result.length() chars of the source onto the result.
                TextUtils.copySpansFrom(spanned,
                        originalTextLength - result.length(),
                        originalTextLength,
                        null,
                        ssb,
                        0);
            }

            return ssb;
        }
    }

    private class EllipsizeEndStrategy extends EllipsizeStrategy {
        @Override
        protected CharSequence createEllipsizedText(CharSequence mText) {
            CharSequence newText = mText;
            try {
                Pattern pt = Pattern.compile(Pattern.quote(mFixText) + "$");
                Matcher mt = pt.matcher(mText);
                newText = mt.replaceAll("");

                Layout layout = createWorkingLayout(newText);
                int lineEndIndex = layout.getLineEnd(getLinesCount() - 1);
                int end = newText.length();
                int lastLineLength = end - lineEndIndex;
                if (lastLineLength < ELLIPSIS.length()) {
                    lastLineLength = ELLIPSIS.length();
                }
                // Keeps the text up to where the overflow starts; a 120-char text whose allowed
                // lines end at 100 keeps chars 0..100, while overflow smaller than the suffix
                // length uses the suffix length instead.
                int start = Math.max(0, end - lastLineLength);
                CharSequence text = TextUtils.substring(newText, 0, start).trim();
                while (!isInLayout(TextUtils.concat(stripEndPunctuation(text), ELLIPSIS))) {
                    // Cuts two characters per pass and stops once two or fewer remain, even if the
                    // text still overflows.
                    int idx = text.length() - 2;
                    if (idx <= 0)
                        break;

                    end = idx;

                    text = TextUtils.substring(text, 0, end).trim();
                }

                CharSequence result = TextUtils.concat(stripEndPunctuation(text), ELLIPSIS);

                SpannableStringBuilder ssb = new SpannableStringBuilder(result);

                // The span covers the trailing mFixText.length() chars of the suffix, the label
                // set by setFixText(String).
                if (mClickable) {
                    ssb.setSpan(mClickableSpan, ssb.length() - mFixText.length(), ssb.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                return ssb;
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
                // On failure the text is shown without truncation, minus the label if it was
                // already stripped.
                return newText;
            }
        }

        public String stripEndPunctuation(CharSequence workingText) {
            Matcher m = mEndPunctPattern.matcher(workingText);
            // Removes only the trailing punctuation run; an empty match leaves the text unchanged.
            return m.replaceFirst("");
        }
    }

}
