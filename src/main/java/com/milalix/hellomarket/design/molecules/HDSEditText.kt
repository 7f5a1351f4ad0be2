/*
 * A labelled input field built by inflating a layout into a ConstraintLayout. It wraps an EditText
 * with prefix and suffix labels and a clear icon, all configured from XML attributes. Once text is
 * present, text watchers show the clear icon and labels, switch the text style and right-align the
 * text. A focus listener swaps the background drawable. In numeric mode a second watcher rewrites
 * every edit with thousands separators and keeps the cursor at the end. The construction order
 * matters: child views are looked up first, then attributes are applied.
 */
package com.milalix.hellomarket.design.molecules

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.milalix.hellomarket.design.R
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.design.utils.getPriceNumerals
import java.text.DecimalFormat

class HDSEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Groups the integer part in threes, so 1234567 formats as "1,234,567".
     */
    private val decimalFormat = DecimalFormat("#,###")

    /**
     * Last string the numeric watcher wrote. Calling setText inside onTextChanged fires the
     * watcher again with exactly this string, and the inequality check stops that second pass from
     * looping.
     */
    private var result: String = ""

    // Reformats numeric input with thousands separators and keeps the cursor at the end
    private val watcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Example: the field shows "1,234" and the user types 5, giving "1,2345". That differs
            // from result, so makeStringComma returns "12,345". The setText below re-enters with
            // "12,345", which now equals result, and is skipped. Blank input is never formatted.
            if (!TextUtils.isEmpty(s.toString().trim()) && s.toString().trim() != result) {
                result = makeStringComma(s.toString().trim())
                editInput.setText(result)
                // setText moves the cursor, so it is put back after the last character to let
                // typing continue at the end.
                Selection.setSelection(editInput.text, editInput.length())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Resource ids read from attributes; 0 when the attribute is absent. Their only writer,
     * initLayout, never stores null, so the null checks downstream never skip.
     */
    private var defaultBackground: Int? = 0
    private var activatedBackground: Int? = 0
    private var outFocusedBackground: Int? = 0
    private var defaultEditStyle: Int? = 0
    private var hintEditStyle: Int? = 0

    /**
     * Right padding with the clear icon shown (64 through getDp) versus hidden (45); it reserves
     * room for the icon.
     */
    private val rightPadding = getDp(64)
    private val rightExcludeClearPadding = getDp(45)
    private val leftPadding = getDp(16)

    /**
     * Fields declared above are initialised before this block, so the paddings and watcher exist.
     * setUpView must run before initLayout, since initLayout touches the lateinit views.
     */
    init {
        setUpView()
        initLayout(attrs)
    }


    /**
     * Ordinals match the integer textType attribute; a missing attribute reads as 0, meaning
     * NUMERIC.
     */
    enum class EditType {
        NUMERIC,
        TEXT
    }

    private fun setUpView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.hds_edittext, this, true)

        textPrefix = view.findViewById(R.id.textPrefix)
        textSuffix = view.findViewById(R.id.textSuffix)
        imgClear = view.findViewById(R.id.imgClear)
        editInput = view.findViewById(R.id.editInput)
    }

    /**
     * With null attrs nothing is configured: no focus listener, no clear-icon watcher and no
     * numeric mode.
     */
    private fun initLayout(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HDSEditText, 0, 0)

            val prefixString = typedArray.getString(R.styleable.HDSEditText_prefixText)
            val suffixString = typedArray.getString(R.styleable.HDSEditText_suffixText)
            val editString = typedArray.getString(R.styleable.HDSEditText_text)
            val hintString = typedArray.getString(R.styleable.HDSEditText_hint)
            val drawableLeft = typedArray.getDrawable(R.styleable.HDSEditText_drawableLeft)

            defaultBackground =
                typedArray.getResourceId(R.styleable.HDSEditText_defaultBackground, 0)
            activatedBackground =
                typedArray.getResourceId(R.styleable.HDSEditText_activatedBackground, 0)
            outFocusedBackground =
                typedArray.getResourceId(R.styleable.HDSEditText_outFocusedBackground, 0)
            defaultEditStyle = typedArray.getResourceId(R.styleable.HDSEditText_style, 0)
            hintEditStyle = typedArray.getResourceId(R.styleable.HDSEditText_hintStyle, 0)
            val suffixTextStyle =
                typedArray.getResourceId(R.styleable.HDSEditText_suffixTextStyle, 0)
            val prefixTextStyle =
                typedArray.getResourceId(R.styleable.HDSEditText_prefixTextStyle, 0)

            val textType =
                EditType.values()[typedArray.getInt(R.styleable.HDSEditText_textType, 0)]

            // Order matters. The clear-icon watcher is attached before setText, so initial text
            // updates visibility and gravity. The prefix and suffix are set after the text so
            // their visibility checks see it. The numeric watcher is attached last, so initial
            // text is not comma-formatted.
            setDrawableLeft(drawableLeft)
            setStyle(defaultEditStyle)
            setEditTextBackground(defaultBackground)
            setInteractionBackground()
            setSuffixTextStyle(suffixTextStyle)
            setPrefixTextStyle(prefixTextStyle)
            setClearIcon()
            setText(editString)
            setHint(hintString)
            setPrefixText(prefixString)
            setSuffixText(suffixString)
            setTextType(textType)

            typedArray.recycle()
        }
    }

    private fun setStyle(style: Int?) {
        if (style != null) {
            TextViewCompat.setTextAppearance(editInput, style)
        }
    }

    private fun setSuffixTextStyle(style: Int) {
        TextViewCompat.setTextAppearance(textSuffix, style)
    }

    private fun setPrefixTextStyle(style: Int) {
        TextViewCompat.setTextAppearance(textPrefix, style)
    }

    private fun setSuffixText(suffixText: String?) {
        // Only an explicitly empty string is skipped. A missing attribute gives null, which still
        // clears the label and reserves right padding.
        if (suffixText == null || suffixText.isNotEmpty()) {
            textSuffix.text = suffixText
            if (editInput.text.isNotEmpty()) {
                setUpSuffixVisible(true)
            } else {
                setUpSuffixVisible(false)
            }
            editInput.setPadding(
                editInput.paddingLeft,
                editInput.paddingTop,
                rightPadding,
                editInput.paddingBottom
            )
        }
    }

    /**
     * Unlike the suffix, this always runs. It sets the left padding to leftPadding even when the
     * prefix is null.
     */
    private fun setPrefixText(prefixText: String?) {
        textPrefix.text = prefixText
        if (editInput.text.isNotEmpty()) {
            setUpPrefixVisible(true)
        } else {
            setUpPrefixVisible(false)
        }
        editInput.setPadding(
            leftPadding,
            editInput.paddingTop,
            editInput.paddingRight,
            editInput.paddingBottom
        )
    }

    /**
     * Setting a background resource can replace the view's padding with the drawable's padding, so
     * the four values are saved and restored around the call.
     */
    private fun setEditTextBackground(background: Int?) {
        if (background != null) {
            val pL = editInput.paddingLeft
            val pT = editInput.paddingTop
            val pR = editInput.paddingRight
            val pB = editInput.paddingBottom

            editInput.setBackgroundResource(background)

            editInput.setPadding(pL, pT, pR, pB)
        }
    }

    private fun setInteractionBackground() {
        // Gaining focus shows the activated background. Losing it shows the out-of-focus
        // background and hides the clear icon, unless the field is empty, in which case the
        // default background overrides it.
        editInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setEditTextBackground(activatedBackground)
            } else {
                setEditTextBackground(outFocusedBackground)
                setUpIconVisible(false)
            }
            if (editInput.text.isEmpty() && !hasFocus) {
                setEditTextBackground(defaultBackground)
            }
        }
    }

    /**
     * Every edit, including clearing, toggles the icon, prefix, suffix and text style together.
     * Non-empty text is right-aligned; empty text is left-aligned.
     */
    private fun setClearIcon() {
        editInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    setUpIconVisible(it.isNotEmpty())
                    setUpPrefixVisible(it.isNotEmpty())
                    setUpSuffixVisible(it.isNotEmpty())
                    setUpHintStyle(it.isNotEmpty())

                    if (it.isNotEmpty()) {
                        editInput.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    } else {
                        editInput.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clearing the text fires afterTextChanged with an empty Editable, which hides the icon
        // and labels.
        imgClear.setOnClickListener {
            editInput.text?.clear()
        }
    }

    /**
     * Also resizes the right padding so text does not run under the icon.
     */
    private fun setUpIconVisible(visible: Boolean) {
        if (visible) editInput.setPadding(
            editInput.paddingLeft,
            editInput.paddingTop,
            rightPadding,
            editInput.paddingBottom
        )
        else editInput.setPadding(
            editInput.paddingLeft,
            editInput.paddingTop,
            rightExcludeClearPadding,
            editInput.paddingBottom
        )
        imgClear.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setUpPrefixVisible(visible: Boolean) {
        textPrefix.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setUpSuffixVisible(visible: Boolean) {
        textSuffix.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The flag means the field has text: true selects the normal style, false selects the hint
     * style.
     */
    private fun setUpHintStyle(visible: Boolean) {
        if (visible) setStyle(defaultEditStyle)
        else setStyle(hintEditStyle)
    }

    fun setText(text: String?) {
        editInput.setText(text)
    }

    /**
     * Returns the EditText's live Editable. In numeric mode it holds the comma-formatted form,
     * such as "12,345".
     */
    fun getText(): Editable {
        return editInput.text
    }

    private fun setHint(hint: String?) {
        editInput.hint = hint
    }

    /**
     * Existing commas are stripped first, so text that is already formatted can be regrouped. The
     * remaining string goes through getPriceNumerals and is converted to a BigInteger, so large
     * values are not limited by a Long range.
     */
    fun makeStringComma(str: String?): String {
        if (str.isNullOrEmpty()) return ""
        return decimalFormat
            .format(
                str
                    .replace(",", "")
                    .getPriceNumerals()
                    ?.toBigInteger()
            )
    }

    /**
     * TEXT mode changes nothing. NUMERIC mode attaches the formatting watcher and restricts key
     * input to the digits 0–9.
     */
    private fun setTextType(textType: EditType) {
        if (textType == EditType.NUMERIC) {
            editInput.addTextChangedListener(watcher)
            editInput.inputType = InputType.TYPE_CLASS_NUMBER
            editInput.keyListener = DigitsKeyListener.getInstance("0123456789")
        }
    }

    /**
     * Only a supplied drawable is applied, at its intrinsic size on the left.
     */
    private fun setDrawableLeft(drawable: Drawable?) {
        if (drawable != null) {
            editInput.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * Assigned in setUpView from the inflated layout; reading them before that throws.
     */
    private lateinit var imgClear: ImageView
    private lateinit var textSuffix: TextView
    private lateinit var textPrefix: TextView
    private lateinit var editInput: EditText
}
