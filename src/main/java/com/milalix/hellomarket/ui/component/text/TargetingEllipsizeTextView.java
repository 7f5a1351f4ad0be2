/*
 * Shows text cut to a line limit with a trailing label, and expands to the full text when the
 * label is tapped. setText keeps the unshortened text, plus any label, in mFullText and marks the
 * view stale. The next onDraw runs resetText, which asks the current EllipsizeStrategy to measure
 * mFullText with a StaticLayout. If the text overflows, the strategy builds a shortened version,
 * which resetText shows with programmaticChange set so that mFullText stays intact. Changes to max
 * lines, size or padding mark the view stale again, and the start, middle and end strategies
 * differ in which part of the text they drop.
 */
package com.milalix.hellomarket.ui.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TargetingEllipsizeTextView extends AppCompatTextView {

  /**
   * Ellipsis and default label appended to shortened text; its length is the minimum number of
   * characters each strategy frees, and the constructor gives it a faded copy of the text colour.
   */
  private SpannableString ELLIPSIS = new SpannableString("… 더보기");

  /**
   * Matches the run of trailing punctuation, possibly empty, so the end strategy can drop it
   * before appending ELLIPSIS.
   */
  private Pattern DEFAULT_END_PUNCTUATION = Pattern.compile("[\\.!?,;:…]*$", Pattern.DOTALL);

  private Pattern mEndPunctPattern;
  private EllipsizingTextView.ExpendListener mExpendListener;
  private EllipsizeStrategy mEllipsizeStrategy;

  private int mMaxLines;
  private float mLineSpacingMult;
  private float mLineAddVertPad;

  /**
   * Unshortened text, ending with mFixText when a label is set; the strategies measure from this,
   * not from what is currently displayed.
   */
  private CharSequence mFullText;
  /**
   * Set when text, line limit or size change; onDraw recomputes the displayed text only while this
   * is true.
   */
  private boolean isStale;
  /**
   * True while resetText sets the shortened or labelled text, so setText keeps mFullText as the
   * unshortened text.
   */
  private boolean programmaticChange;
  private boolean mClickable;
  private boolean isEllipsized;
  /**
   * Colour for the label spans; 0 means use the mint theme colour and optional bold instead.
   */
  private int mTextColor = 0;

  /**
   * Label with a leading space, appended to mFullText and matched as a suffix by the strategies
   * and the tap handler; empty means no label.
   */
  private String mFixText = "";
  private boolean mIsBold = true;
  /**
   * When the full text fits, draw the label with mDrawSpan instead of leaving it off.
   */
  private boolean mIsAwaysShow = false;

  /**
   * Tapping the label shows the whole text without a line limit and then notifies mExpendListener;
   * setClickableSpan can replace this span.
   */
  ClickableSpan mClickableSpan = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      try {
        if (mFixText.length() > 0) {
          // The label appended at the end of mFullText is removed before expanding.
          Pattern p = Pattern.compile(Pattern.quote(mFixText) + "$");
          Matcher m = p.matcher(mFullText);
          mFullText = m.replaceFirst("");

          // Cleared before setText so that setText does not append the label again to the expanded
          // text.
          mFixText = "";
        }

        // Lifting the limit marks the view stale; with unlimited lines, later redraws measure
        // against the number of lines that fit the view height.
        setMaxLines(Integer.MAX_VALUE);
        setText(mFullText.toString().substring(0, mFullText.length()));

        if (mExpendListener != null) {
          mExpendListener.expeneded();
        }
      } catch (Exception e) {
        Log.e(e.getMessage(), e);
      }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      super.updateDrawState(ds);

      // Mint colour and bold, when mIsBold is set, apply only while no custom colour is set; a
      // custom colour is drawn without changing the typeface.
      if (mTextColor == 0) {
        if (mIsBold) {
          ds.setTypeface(Typeface.DEFAULT_BOLD);
        }

        ds.setColor(ContextCompat.getColor(getContext(), R.color.hds_mint_05));
      } else {
        ds.setColor(mTextColor);
      }

      ds.setUnderlineText(false);
    }
  };

  /**
   * Same styling as mClickableSpan but with no tap action; resetText puts it on the label when the
   * text fits and mIsAwaysShow is set.
   */
  ClickableSpan mDrawSpan = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      super.updateDrawState(ds);

      if (mTextColor == 0) {
        if (mIsBold) {
          ds.setTypeface(Typeface.DEFAULT_BOLD);
        }

        ds.setColor(ContextCompat.getColor(getContext(), R.color.hds_mint_05));
      } else {
        ds.setColor(mTextColor);
      }

      ds.setUnderlineText(false);
    }
  };

  public TargetingEllipsizeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public TargetingEllipsizeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    mLineSpacingMult = 1.0f;
    mLineAddVertPad = 0.0f;
    mClickable = true;

    int[] attrsArray = new int[] { android.R.attr.maxLines, android.R.attr.ellipsize };
    TypedArray ta = context.obtainStyledAttributes(attrs, attrsArray, defStyle, 0);
    // Only index 0, maxLines, is read from the array; a missing value means no line limit.
    setMaxLines(ta.getInt(0, Integer.MAX_VALUE));
    ta.recycle();

    setEndPunctuationPattern(DEFAULT_END_PUNCTUATION);

    // Keeps the RGB of the text colour and forces alpha to 0x88, e.g. 0xFF333333 becomes
    // 0x88333333, giving the ellipsis a faded text colour.
    int colorInt = getCurrentTextColor();
    int rgb = 0x00ffffff & colorInt;
    int a = 0x88 << 24;
    int ellipsizeColor = rgb | a;
    ELLIPSIS.setSpan(new ForegroundColorSpan(ellipsizeColor), 0, ELLIPSIS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  public void setBold(boolean isBold) {
    mIsBold = isBold;
  }

  public void setSpannableString(String strText) {
    // A new plain SpannableString replaces the ellipsis, so the faded colour span from the
    // constructor is not carried over.
    ELLIPSIS = new SpannableString("… " + strText);
  }

  public void setFixText(String strText) {
    // The leading space matches the space after the ellipsis character in ELLIPSIS, so mFixText
    // equals its tail, e.g. "more" gives " more" and "… more".
    mFixText = " " + strText;
    setSpannableString(strText);
  }

  public void setExpendListener(EllipsizingTextView.ExpendListener onServerListener) {
    mExpendListener = onServerListener;
  }

  public void setSpanTextColor(int textColor) {
    mTextColor = textColor;
  }

  public void setEndPunctuationPattern(Pattern pattern) {
    mEndPunctPattern = pattern;
  }

  public int getMaxLines() {
    return mMaxLines;
  }

  public void setClickableSpan(ClickableSpan clickableSpan) {
    mClickableSpan = clickableSpan;
  }

  /**
   * Keeps its own copy of the limit because getMaxLines is overridden to return it, and marks the
   * text stale for the next draw.
   */
  public void setMaxLines(int maxlines) {
    super.setMaxLines(maxlines);

    mMaxLines = maxlines;
    isStale = true;
  }

  /**
   * True when there is no line limit; the strategies then use the number of lines that fit the
   * view height as the limit.
   */
  public boolean ellipsizingLastFullyVisibleLine() {
    return mMaxLines == Integer.MAX_VALUE;
  }

  public void setLineSpacing(float add, float mult) {
    // Stored so the measuring StaticLayout uses the same spacing as the view.
    mLineAddVertPad = add;
    mLineSpacingMult = mult;

    super.setLineSpacing(add, mult);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Only with unlimited lines does the line budget depend on the view size, so only then does a
    // resize force a recompute.
    if (ellipsizingLastFullyVisibleLine()) {
      isStale = true;
    }
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom);

    if (ellipsizingLastFullyVisibleLine()) {
      isStale = true;
    }
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    // Recomputing here folds all changes made between frames into one pass just before drawing.
    if (isStale) {
      resetText();
    }

    super.onDraw(canvas);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // Text set by resetText while programmaticChange is true is shown but not stored as the full
    // text.
    if (!programmaticChange) {
      mFullText = text instanceof Spanned ? (Spanned)text : text;

      if (StringUtils.isNotBlank(mFixText)) {
        // Appending the label produces a String, so mFullText then keeps no spans of the caller's
        // text.
        mFullText = mFullText + mFixText;
      }

      isStale = true;
    }
    // The unshortened text is shown until the next draw replaces it.
    super.setText(text, type);
  }

  public void setAlwaysShow(boolean bAwaysShow) {
    mIsAwaysShow = bAwaysShow;
  }

  /**
   * Does not call the View implementation; the flag only decides whether the end strategy attaches
   * mClickableSpan to the label.
   */
  public void setClickable(boolean clickable) {
    mClickable = clickable;
  }

  /**
   * Rebuilds the displayed text from mFullText and the current strategy, then clears isStale.
   */
  private void resetText() {
    int maxLines = getMaxLines();

    CharSequence workingText = mFullText;
    boolean ellipsized = false;

    // getMaxLines returns mMaxLines, which is Integer.MAX_VALUE rather than -1 when unlimited, so
    // this branch also runs without a limit and the strategy uses the height-based count.
    if(maxLines != -1) {
      // A view never given an ellipsize mode gets the no-op strategy, which returns the text
      // unchanged.
      if(mEllipsizeStrategy == null) {
        setEllipsize(null);
      }

      workingText = mEllipsizeStrategy.processText(mFullText);
      ellipsized = !mEllipsizeStrategy.isInLayout(mFullText);
    }

    // Compares against the shown text with the label added, mirroring how setText built mFullText;
    // a match means the full text fits and is already shown without its label.
    if(!workingText.equals(getText() + mFixText)) {
      programmaticChange = true;

      try {
        setText(workingText);
        // LinkMovementMethod routes taps to the ClickableSpan on the label.
        setMovementMethod(LinkMovementMethod.getInstance());
      } catch (Exception e) {
        Log.e(e.getMessage(), e);
      } finally {
        // Reset in finally so a failing setText does not leave later caller text ignored.
        programmaticChange = false;
      }
    } else {
      if(mIsAwaysShow) {
        SpannableStringBuilder builder = new SpannableStringBuilder(mFullText);
        // The span covers exactly the last mFixText.length() characters, which is the label
        // appended to mFullText.
        builder.setSpan(mDrawSpan, builder.length()-mFixText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        programmaticChange = true;
        setText(builder);
        programmaticChange = false;
      }
    }

    isStale = false;
    // Records whether the last pass had to shorten the text.
    if(ellipsized != isEllipsized) {
      isEllipsized = ellipsized;
    }
  }

  /**
   * Not passed on to the platform TextView, so the chosen strategy alone shortens the text; null
   * and MARQUEE both mean no shortening.
   */
  public void setEllipsize(TextUtils.TruncateAt where) {
    if (where == null) {
      mEllipsizeStrategy = new EllipsizeNoneStrategy();

      return;
    }

    switch (where) {
      case START:
        mEllipsizeStrategy = new EllipsizeStartStrategy();
        break;
      case MIDDLE:
        mEllipsizeStrategy = new EllipsizeMiddleStrategy();
        break;
      case END:
        mEllipsizeStrategy = new EllipsizeEndStrategy();
        break;
      default:
        mEllipsizeStrategy = new EllipsizeNoneStrategy();
        break;
    }
  }

  /**
   * Each strategy lays out the candidate text at the view's content width and compares its line
   * count with the allowed count; subclasses only decide how to cut text that does not fit.
   */
  private abstract class EllipsizeStrategy {

    public CharSequence processText(CharSequence fullText) {
      // Text that fits is returned unchanged, which resetText relies on to detect the fitting
      // case.
      CharSequence result = !isInLayout(fullText) ? createEllipsizedText(fullText) : fullText;

      return result;
    }

    public boolean isInLayout(CharSequence text) {
      return createWorkingLayout(text).getLineCount() <= getLinesCount();
    }

    protected Layout createWorkingLayout(CharSequence workingText) {
      return new StaticLayout(workingText, getPaint(), getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight(), Layout.Alignment.ALIGN_NORMAL, mLineSpacingMult, mLineAddVertPad, false);
    }

    protected int getLinesCount() {
      if(ellipsizingLastFullyVisibleLine()) {
        int fullyVisibleLinesCount = getFullyVisibleLinesCount();
        return fullyVisibleLinesCount == -1 ? 1 : fullyVisibleLinesCount;
      } else {
        return mMaxLines;
      }
    }

    protected int getFullyVisibleLinesCount() {
      // Line height comes from the first line of an empty layout, e.g. a 100 px content height
      // with 24 px lines allows 4, and integer division drops a partly visible fifth line.
      Layout layout = createWorkingLayout("");
      int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
      int lineHeight = layout.getLineBottom(0);

      return height / lineHeight;
    }

    protected abstract CharSequence createEllipsizedText(CharSequence fullText);
  }

  private class EllipsizeStartStrategy extends EllipsizeStrategy {
    @Override
    protected CharSequence createEllipsizedText(CharSequence fullText) {
      // The label suffix is stripped because ELLIPSIS already ends with it.
      if(mFixText.length() > 0) {
        Pattern p = Pattern.compile(Pattern.quote(mFixText) + "$");
        Matcher m = p.matcher(fullText);
        fullText = m.replaceAll("");
      }

      Layout layout = createWorkingLayout(fullText);
      int lineEnd = layout.getLineEnd(getLinesCount() - 1);
      int fullTextLength = fullText.length();
      // Counts characters past the end of the last allowed line, and accentuationCount tops this
      // up to ELLIPSIS.length(), e.g. 100 chars ending at 97 gives 3 over plus 2 for a 5-char
      // ELLIPSIS.
      int lastLineLength = fullTextLength - lineEnd;
      int accentuationCount = 0;
      if (lastLineLength < ELLIPSIS.length()) {
        accentuationCount = ELLIPSIS.length() - lastLineLength;
      }

      // As a first guess, drops that many characters from the front.
      CharSequence workingText = TextUtils.substring(fullText, lastLineLength + accentuationCount, fullTextLength).trim();

      // Then drops whole words from the front until ELLIPSIS plus the rest fits, stopping when no
      // space remains even if the text is still too long.
      while (true) {
        if (isInLayout(TextUtils.concat(ELLIPSIS, workingText))) {
          break;
        }

        int spaceIndex = TextUtils.indexOf(workingText, ' ');

        if (spaceIndex == -1) {
          break;
        }

        workingText = TextUtils.substring(workingText, spaceIndex, workingText.length()).trim();
      }

      CharSequence text = TextUtils.concat(ELLIPSIS, workingText);
      SpannableStringBuilder ssb = new SpannableStringBuilder(text);

      if(fullText instanceof Spanned) {
        // Copies spans from the same-length tail of the original onto the result from offset 0.
        TextUtils.copySpansFrom((Spanned) fullText, fullTextLength - text.length(), fullTextLength, null, ssb, 0);
      }

      return ssb;
    }
  }

  private class EllipsizeMiddleStrategy extends EllipsizeStrategy {
    @Override
    protected CharSequence createEllipsizedText(CharSequence fullText) {
      Layout layout = createWorkingLayout(fullText);
      int lineEnd = layout.getLineEnd(getLinesCount() - 1);
      int fullTextLength = fullText.length();
      int lastLineLength = fullTextLength - lineEnd;
      int accentuationCount = 0;
      if (lastLineLength < ELLIPSIS.length()) {
        accentuationCount = ELLIPSIS.length() - lastLineLength;
      }

      // lineEnd % 2 adds one character when lineEnd is odd, e.g. 101 chars ending at 80 gives
      // workingLength 21 and middle 50, keeping 0..40 and 60..101 before trimming.
      int workingLength = lastLineLength + accentuationCount + lineEnd % 2;
      int middlePosition = fullTextLength / 2;

      String workingTextFirst = TextUtils.substring(fullText, 0, middlePosition - workingLength / 2).trim();
      String workingTextSecond = TextUtils.substring(fullText, middlePosition + workingLength / 2, fullTextLength).trim();

      // Each round removes one word from the end of the first part and one from the start of the
      // second until the joined text fits, stopping when either part has no space.
      while (true) {
        if (isInLayout(TextUtils.concat(workingTextFirst, ELLIPSIS, workingTextSecond))) {
          break;
        }

        int lastSpace = workingTextFirst.lastIndexOf(' ');
        int firstSpace = workingTextSecond.indexOf(' ');

        if (lastSpace == -1 || firstSpace == -1) {
          break;
        }

        workingTextFirst = workingTextFirst.subSequence(0, lastSpace).toString().trim();
        workingTextSecond = workingTextSecond.subSequence(firstSpace, workingTextSecond.length()).toString().trim();
      }

      SpannableStringBuilder ssbFirst = new SpannableStringBuilder(workingTextFirst);
      SpannableStringBuilder ssbSecond = new SpannableStringBuilder(workingTextSecond);

      if(fullText instanceof Spanned) {
        Spanned spanned = (Spanned)fullText;
        // Spans come from the start of the original for the first part and from its tail for the
        // second.
        TextUtils.copySpansFrom(spanned, 0, workingTextFirst.length(), null, ssbFirst, 0);
        TextUtils.copySpansFrom(spanned, fullTextLength - workingTextSecond.length(), fullTextLength, null, ssbSecond, 0);
      }

      // No label span is added here, and the label suffix is not stripped first.
      return TextUtils.concat(ssbFirst, ELLIPSIS, ssbSecond);
    }
  }

  private class EllipsizeEndStrategy extends EllipsizeStrategy {
    @Override
    protected CharSequence createEllipsizedText(CharSequence fullText) {
      try {
        // Same label stripping as the start strategy, since ELLIPSIS ends with the label.
        if(mFixText.length() > 0) {
          Pattern p = Pattern.compile(Pattern.quote(mFixText) + "$");
          Matcher m = p.matcher(fullText);
          fullText = m.replaceAll("");
        }

        Layout layout = createWorkingLayout(fullText);
        int lineEnd = layout.getLineEnd(getLinesCount() - 1);
        int fullTextLength = fullText.length();
        int lastLineLength = fullTextLength - lineEnd;
        int accentuationCount = 0;
        if (lastLineLength < ELLIPSIS.length()) {
          accentuationCount = ELLIPSIS.length() - lastLineLength;
        }

        // Keeps the text up to the overflow plus top-up, e.g. 100 chars ending at 97 with a 5-char
        // ELLIPSIS keeps 95.
        CharSequence workingText = TextUtils.substring(fullText, 0, fullTextLength - (lastLineLength + accentuationCount)).trim();

        // Then shortens two characters per round, not by word, until the punctuation-stripped text
        // plus ELLIPSIS fits or two or fewer characters remain.
        while (true) {
          if (isInLayout(TextUtils.concat(stripEndPunctuation(workingText), ELLIPSIS))) {
            break;
          }

          int lastSpace = workingText.length() - 2;
          if (lastSpace <= 0) {
            break;
          }

          workingText = TextUtils.substring(workingText, 0, workingText.length() - 2).trim();
        }

        CharSequence text =  TextUtils.concat(stripEndPunctuation(workingText), ELLIPSIS);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if(mClickable) {
          // The span covers the last mFixText.length() characters, the label tail of ELLIPSIS
          // after setFixText.
          builder.setSpan(mClickableSpan, builder.length() - mFixText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
      } catch (Exception e) {
        // Any failure is logged and fullText is returned uncut.
        Log.e(e.getMessage(), e);

        return fullText;
      }
    }

    public String stripEndPunctuation(CharSequence workingText) {
      // Removes the trailing run matched by mEndPunctPattern, e.g. "Done!?" becomes "Done", so the
      // ellipsis does not follow punctuation.
      return mEndPunctPattern.matcher(workingText).replaceFirst("");
    }
  }

  /**
   * Used when no ellipsize mode applies; text that does not fit is returned as is.
   */
  private class EllipsizeNoneStrategy extends EllipsizeStrategy {
    @Override
    protected CharSequence createEllipsizedText(CharSequence fullText) {
      return fullText;
    }
  }
}
