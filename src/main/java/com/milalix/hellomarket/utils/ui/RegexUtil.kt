package com.milalix.hellomarket.utils.ui

import android.util.Patterns

/*
 * Input checks of the sign-up and certification forms.
 */

private val MOBILE_NUMBER = Regex("^01[016789]\\d{3,4}\\d{4}$")
private val BIRTH = Regex("^\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])$")
private val BIRTH_GENDER = Regex("^[1-8]$")
private const val PASSWORD_MIN_LENGTH = 8
private const val PASSWORD_MAX_LENGTH = 15

/**
 * A Korean mobile number, e.g. "01012345678"; spaces and dashes are ignored.
 */
fun checkMobileNumber(mobileNumber: String?): Boolean =
    mobileNumber != null && MOBILE_NUMBER.matches(mobileNumber.replace(Regex("[\\s-]"), ""))

@JvmName("checkMobileNumberOf")
fun String?.checkMobileNumber(): Boolean = checkMobileNumber(this)

/**
 * "01012345678" gives "010 1234 5678" and "0101234567" gives "010 123 4567"; other input is
 * returned as is.
 */
fun addSpaceMobileNumber(mobileNumber: String?): String? {
    val digits = mobileNumber?.filter { it.isDigit() } ?: return mobileNumber
    return when (digits.length) {
        11 -> "${digits.substring(0, 3)} ${digits.substring(3, 7)} ${digits.substring(7)}"
        10 -> "${digits.substring(0, 3)} ${digits.substring(3, 6)} ${digits.substring(6)}"
        else -> mobileNumber
    }
}

/**
 * The six birth digits of the resident registration number, YYMMDD, with a real month and day.
 */
fun String?.checkBirth(): Boolean = this != null && BIRTH.matches(this)

/**
 * The seventh digit of the resident registration number, 1 to 8.
 */
fun String?.checkBirthGender(): Boolean = this != null && BIRTH_GENDER.matches(this)

/**
 * True when the password does not have the allowed number of characters, 8 to 15.
 */
fun String?.isPasswordDigit(): Boolean = this == null || length !in PASSWORD_MIN_LENGTH..PASSWORD_MAX_LENGTH

fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()

/**
 * Removes every whitespace character; null gives "".
 */
fun String?.trimAll(): String = this?.replace(Regex("\\s"), "").orEmpty()
