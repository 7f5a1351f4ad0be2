/*
 * Date helpers: reformat a date string between two SimpleDateFormat patterns, show that result
 * through a string resource on a TextView, parse text to LocalDateTime, and test whether one
 * LocalDateTime is at least a given number of whole days after another.
 */
package com.milalix.hellomarket.utils.extension.date

import android.widget.TextView
import com.milalix.hellomarket.R
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

fun String.formatDate(inputPattern: String, outputPattern: String): String {

    // Empty input returns "" without parsing; non-empty text that doesn't match inputPattern
    // throws ParseException.
    return if (this.isEmpty()) ""

    else {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
        val date = inputFormat.parse(this)
        date?.let { outputFormat.format(it) } ?: ""

    }
}

fun TextView.setFormattedDate(date: String, formatResourceId: Int) {

    // Both patterns come from fixed resources; the caller only picks the wrapping format, which
    // receives the date as its single argument.
    val inputPattern = context.getString(R.string.format_date10)
    val outputPattern = context.getString(R.string.format_date4)

    val formattedDate = date.formatDate(
        inputPattern = inputPattern,
        outputPattern = outputPattern
    )

    val formattedString = context.getString(formatResourceId, formattedDate)
    this.text = formattedString
}

fun String.toLocalDateTime(): LocalDateTime {
    // Uses ISO local date-time form and throws on any other text.
    return LocalDateTime.parse(this)
}

fun LocalDateTime.isAfterSavedDateTimeByAtLeastDays(
    savedDateTime: LocalDateTime,
    minDaysDifference: Int
): Boolean {
    // Counts whole days, truncated: saved 10:00 on the 1st and this 09:00 on the 3rd gives 1.
    val daysDifference = ChronoUnit.DAYS.between(savedDateTime, this)

    return savedDateTime.isBefore(this)
            && daysDifference >= minDaysDifference
            && !(this).isEqual(savedDateTime)
}
