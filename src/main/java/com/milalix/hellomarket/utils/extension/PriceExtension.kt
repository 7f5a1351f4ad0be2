/*
 * Formats Korean won prices and computes discounted or pre-discount prices with ceiling rounding.
 * It also formats EditText input live with thousands separators while keeping the cursor in place.
 * applyPriceFormat installs two TextWatchers that share previousText and isDeleting. The first
 * records the text before each edit. The second reformats in onTextChanged, handing comma
 * deletions to handleDeletion and other edits to handleTextChange. Both of those call
 * updateTextAndSelection and then report the digits to the callback.
 */
package com.milalix.hellomarket.utils.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.milalix.hellomarket.R
import com.milalix.hellomarket.design.utils.getPriceNumerals
import java.text.DecimalFormat
import kotlin.math.ceil

/**
 * 10,000, the Korean ten-thousand unit; the next constant is 10,000 of those, i.e. 100,000,000.
 */
private const val CURRENCY_UNIT = 1_0000
private const val CURRENCY_HUNDRED_MILLION = 10000 * CURRENCY_UNIT

/**
 * Example: "123450000" gives 1 hundred-million, then a remainder of 23,450,000, which gives 2345
 * ten-thousands and 0 left over. Text that fails toIntOrNull (non-numeric or above Int.MAX_VALUE)
 * becomes 0 and yields an empty string, as does "0".
 */
fun String.getShortKoreanPriceValue(context: Context): String {
    val number = this.toIntOrNull() ?: 0

    return buildString {
        val hundredMillion = number / CURRENCY_HUNDRED_MILLION
        if (hundredMillion > 0) {
            append("$hundredMillion${context.getString(R.string.currency_hundred_million)}")
        }

        val remainingAfterHundredMillion = number % CURRENCY_HUNDRED_MILLION
        val tenThousand = remainingAfterHundredMillion / CURRENCY_UNIT
        if (tenThousand > 0) {
            append("$tenThousand${context.getString(R.string.currency_ten_thousand)}")
        }

        val remainingCurrency = remainingAfterHundredMillion % CURRENCY_UNIT
        if (remainingCurrency > 0) {
            append("${remainingCurrency}${context.getString(R.string.currency)}")
        }
    }
}

fun EditText.applyPriceFormat(onPriceChanged: (String) -> Unit) {
    // Groups digits by three, e.g. 1234567 becomes "1,234,567".
    val formatter = DecimalFormat("###,###")
    var previousText = ""
    var isDeleting = false

    // Remembers the text before each edit so deletions of a comma can be detected.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // True when more characters are removed than inserted, i.e. a backspace or a deleted
            // selection.
            isDeleting = count > after
            previousText = s?.toString() ?: ""
        }

        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // setText in the helpers re-enters both watchers. On that pass the text already equals its
        // formatted form, so the else branch only reports the digits and the recursion stops.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val current = s?.toString() ?: ""
            if (current.isNotEmpty()) {
                val formatted = formatPriceText(formatter, current)
                // Cursor position after the edit, used to locate the deleted character and to
                // place the cursor again.
                val cursorPosition = selectionStart

                if (isDeleting) {
                    if (previousText.length > current.length) {
                        val handledComma =
                            handleDeletion(
                                previousText,
                                onPriceChanged,
                                formatter,
                                this@applyPriceFormat,
                                cursorPosition,
                                formatted
                            )
                        // handleDeletion has already replaced the text, so the normal reformat
                        // must not run over it.
                        if (handledComma) return
                    }
                }

                if (formatted != current) {
                    handleTextChange(
                        onPriceChanged,
                        this@applyPriceFormat,
                        cursorPosition,
                        formatted,
                        current
                    )
                } else {
                    onPriceChanged(current.extractNumericCharacters())
                }
            } else {
                onPriceChanged("")
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    })
}

/**
 * Runs the text through extractNumericCharacters and getPriceNumerals, then formats it as a Long;
 * a null from the chain falls back to orDefault.
 */
private fun formatPriceText(format: DecimalFormat, current: String): String {
    val numeral = current.extractNumericCharacters().getPriceNumerals()
    return format.format(numeral?.toLong().orDefault())
}

private fun updateTextAndSelection(
    text: EditText,
    formatted: String,
    newCursorPosition: Int
) {
    text.setText(formatted)
    // Clamped because setSelection throws when the position lies outside the text.
    text.setSelection(newCursorPosition.coerceIn(0, formatted.length))
}

private fun handleDeletion(
    previousText: String,
    function: (String) -> Unit,
    format: DecimalFormat,
    text: EditText,
    cursorPosition: Int,
    formatted: String
): Boolean {
    // After a backspace the cursor sits where the removed character was, so previousText at that
    // index is the deleted character.
    val deletedChar = previousText.getOrNull(cursorPosition)

    if (cursorPosition > 0 && deletedChar != null && deletedChar == ',') {
        // Deleting a comma removes the digit before it instead. Example: "12,345" with the comma
        // deleted has cursor 2 and formats back to "12,345"; removing index 1 gives "1,345" with
        // the cursor at 1.
        var newText = formatted.replaceRange(cursorPosition - 1, cursorPosition, "")
        // If the removed digit was the only one before the first comma (e.g. "1,234" becomes
        // ",234"), the text is reformatted to "234".
        if (newText.isNotEmpty() && newText[0] == ',') {
            newText = formatPriceText(format, newText)
        }
        updateTextAndSelection(text, newText, cursorPosition - 1)
        function(newText.extractNumericCharacters())
        return true
    }

    return false
}

private fun handleTextChange(
    function: (String) -> Unit,
    text: EditText,
    cursorPosition: Int,
    formatted: String,
    current: String
) {
    // Shift the cursor by the difference in comma count between the formatted and the typed text.
    val newPosition = if (!current.startsWith("0")) {
        val formattedCommas = formatted.count { it == ',' }
        val currentCommas = current.count { it == ',' }
        // Example: typing "1234" leaves the cursor at 4; "1,234" has one more comma, so the cursor
        // moves to 5, the end.
        cursorPosition + formattedCommas - currentCommas
    } else {
        // Input with a leading zero puts the cursor at the start.
        0
    }

    updateTextAndSelection(text, formatted, newPosition.coerceIn(0, formatted.length))
    function(formatted.extractNumericCharacters())
}

/**
 * A null receiver or a result of exactly "0" gives an empty string.
 */
fun String?.formatPrice(): String {
    return this?.extractNumericCharacters()
        ?.getPriceNumerals()
        ?.let { if (it == "0") null else it }
        .orEmpty()
}

fun Int.toFormattedPriceString(
    context: Context,
    allowZero: Boolean = false
): String =
    if (this != 0 || allowZero)
        /**
         * The grouped number is the format argument of R.string.won, e.g. 15000 is inserted as
         * "15,000".
         */
        context.getString(R.string.won, DecimalFormat("###,###").format(this))
    else
        ""

fun Long.toFormattedPriceString(
    context: Context,
    allowZero: Boolean = false
): String =
    if (this != 0L || allowZero)
        context.getString(R.string.won, DecimalFormat("###,###").format(this))
    else
        ""

fun String.toFormattedPriceString(context: Context): String =
    this.toDoubleOrNull()?.let {
        // toInt truncates the fraction, so "1234.9" shows as "1,234"; non-numeric text gives an
        // empty string.
        context.getString(R.string.won, DecimalFormat("###,###").format(it.toInt()))
    }.orEmpty()


/**
 * With calculateDiscountedPrice true, the result is the price after discountRate percent off. With
 * false, the receiver is treated as already discounted and the pre-discount price is recovered.
 * roundingPosition 1, 2 or 3 rounds up to the nearest 1, 10 or 100; any other value truncates
 * through toLong.
 */
fun Long.calculateDiscountedPrice(
    discountRate: Int = 0,
    calculateDiscountedPrice: Boolean = true,
    roundingPosition: Int = 1
): Long {
    if (this == 0L) return 0L

    return when (roundingPosition) {
        // These calls take two arguments, so they resolve to the private top-level helpers, not to
        // this extension.
        1 -> (if (calculateDiscountedPrice) calculateDiscountedPrice(this, discountRate) else calculateFinalPriceWithDiscount(
            this,
            discountRate
        )).ceilToNearest(1)

        2 -> (if (calculateDiscountedPrice) calculateDiscountedPrice(this, discountRate) else calculateFinalPriceWithDiscount(
            this,
            discountRate
        )).ceilToNearest(10)

        3 -> (if (calculateDiscountedPrice) calculateDiscountedPrice(this, discountRate) else calculateFinalPriceWithDiscount(
            this,
            discountRate
        )).ceilToNearest(100)

        else -> (if (calculateDiscountedPrice) calculateDiscountedPrice(
            this,
            discountRate
        ) else calculateFinalPriceWithDiscount(this, discountRate))
    }.toLong()
}

/**
 * Example: 8499.15 rounded to 10 is ceil(849.915) = 850, so 8500.
 */
private fun Double.ceilToNearest(roundTo: Int): Double {
    return ceil(this / roundTo) * roundTo
}

private fun calculateDiscountedPrice(price: Long, discountRate: Int): Double {
    // Example: 9999 at 15 gives 9999 × 0.85 = 8499.15.
    return price * (1 - discountRate / 100.0)
}

private fun calculateFinalPriceWithDiscount(price: Long, discountRate: Int): Double {
    // Example: 8500 at 15 gives 8500 / 0.85 = 10000.
    return price / (1 - discountRate / 100.0)
}
