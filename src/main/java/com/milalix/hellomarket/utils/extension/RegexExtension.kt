package com.milalix.hellomarket.utils.extension

import java.util.regex.Pattern

/**
 * 문자열에 빈 칸이 있는지 확인합니다.
 * @return Boolean 빈 칸이 있으면 true, 없으면 false
 */
fun String.hasSpace(): Boolean = Pattern.compile("\\s").matcher(this).find()

/**
 * 문자열의 공백을 제거한 뒤 반환합니다.
 * @see [kotlin.text.trim]
 */
fun String.removeSpace(): String = this.trim {
    // Leading and trailing characters with code 32 or below are trimmed first. Inner spaces are
    // then removed, but inner tabs stay.
    it.code <= 32
}.replace(Regex(" "), "")

/**
 * 문자열에서 특수 문자만 빈 칸으로 변경합니다.
 */
fun String.removeSpecialCharacter(): String =
    Regex("[^0-9ㄱ-ㅎ가-힣ㅏ-ㅣa-zA-Z\\s]").replace(this, " ")

/**
 * 문자열에서 숫자 이외의 문자열을 삭제합니다. 소수점은 포함합니다.
 */
fun CharSequence.extractNumericCharacters(): String = this.toString().replace(Regex("[^\\d.]"), "")

/**
 * 문자열이 한글, 숫자, 영어, -(대시) 로만 구성되었는지 확인합니다.
 * @return Boolean - 한글, 숫자, 영어, -(대시) 만으로만 구성되었으면 true, 아니면 false
 */
fun String.isKoreanEnglishDashAndNumbersString(): Boolean = this.matches(Regex("^[\\sㄱ-ㅣ가-힣0-9a-zA-Z-]*\$"))

/**
 * The whole string must match, and the regex is compiled on every call.
 */
fun String.isMatch(regex: String): Boolean = this.matches(Regex(regex))
