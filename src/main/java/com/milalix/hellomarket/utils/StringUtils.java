package com.milalix.hellomarket.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * String helpers. Null is treated as empty throughout, and price formatting uses "###,###",
 * e.g. 12000 gives "12,000".
 */
public class StringUtils {

	/**
	 * http(s) and bare web addresses, for Linkify and link detection.
	 */
	public static final Pattern WEB_URL = Patterns.WEB_URL;

	private static final String FILE_SCHEME = "file://";
	private static final String SPECIAL_CHARACTER = "[^0-9ㄱ-ㅎ가-힣ㅏ-ㅣa-zA-Z\\s]";
	private static final Pattern PHONE_NUMBER = Pattern.compile("^01[016789]-?\\d{3,4}-?\\d{4}$");
	private static final Pattern DOMAIN = Pattern.compile("^[a-zA-Z0-9]{6,15}$");
	private static final Pattern NICK_NAME = Pattern.compile("^[0-9ㄱ-ㅎ가-힣ㅏ-ㅣa-zA-Z]+$");

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(CharSequence str) {
		return !isEmpty(str);
	}

	/**
	 * Empty or whitespace only.
	 */
	public static boolean isBlank(CharSequence str) {
		if (isEmpty(str)) {
			return true;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isNotBlank(CharSequence str) {
		return !isBlank(str);
	}

	public static boolean equals(CharSequence a, CharSequence b) {
		if (a == b) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		return a.toString().equals(b.toString());
	}

	/**
	 * null becomes "".
	 */
	public static String NullChk(String str) {
		return str == null ? "" : str;
	}

	/**
	 * An empty or null str becomes defaultValue.
	 */
	public static String NullChk(String str, String defaultValue) {
		return isEmpty(str) ? defaultValue : str;
	}

	/**
	 * A blank or null str becomes "".
	 */
	public static String defaultIfBlank(String str) {
		return isBlank(str) ? "" : str;
	}

	public static String trim(String str) {
		return str == null ? null : str.trim();
	}

	public static String trimToEmpty(String str) {
		return str == null ? "" : str.trim();
	}

	/**
	 * Line breaks become spaces, then the ends are trimmed.
	 */
	public static String trimAndRemoveNewLine(String str) {
		return str == null ? null : str.replaceAll("[\\r\\n]+", " ").trim();
	}

	public static String remove(String str, String remove) {
		if (isEmpty(str) || isEmpty(remove)) {
			return str;
		}
		return str.replace(remove, "");
	}

	/**
	 * Removes "[" and "]", e.g. "[a.jpg,b.jpg]" gives "a.jpg,b.jpg".
	 */
	public static String removeBrace(String str) {
		return str == null ? null : str.replace("[", "").replace("]", "");
	}

	/**
	 * Removes the won sign and the currency word, e.g. "2,000원" gives "2,000".
	 */
	public static String removeCurrency(String str) {
		return str == null ? null : str.replace("원", "").replace("₩", "").trim();
	}

	/**
	 * Every character other than Korean, English, digits and whitespace becomes a space.
	 */
	public static String removeSpecialCharacter(String str) {
		return str == null ? null : str.replaceAll(SPECIAL_CHARACTER, " ");
	}

	/**
	 * True when str is made only of Korean, English, digits and whitespace, i.e. it passes the
	 * special character check.
	 */
	public static boolean isSpecialCharacter(String str) {
		return str != null && !Pattern.compile(SPECIAL_CHARACTER).matcher(str).find();
	}

	/**
	 * "file:///sdcard/a.jpg" gives "/sdcard/a.jpg"; any other string is returned as is.
	 */
	public static String removeFileScheme(String path) {
		if (path != null && path.startsWith(FILE_SCHEME)) {
			return path.substring(FILE_SCHEME.length());
		}
		return path;
	}

	/**
	 * The single-slash form that File.toURI gives: "file:/sdcard/a.jpg" gives "/sdcard/a.jpg".
	 * Strings starting with "file://" are left for removeFileScheme.
	 */
	public static String removeFileScheme2(String path) {
		if (path != null && path.startsWith("file:/") && !path.startsWith(FILE_SCHEME)) {
			return path.substring("file:".length());
		}
		return path;
	}

	public static String join(long[] array, String separator) {
		if (array == null) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			if (i > 0 && separator != null) {
				builder.append(separator);
			}
			builder.append(array[i]);
		}
		return builder.toString();
	}

	public static String left(String str, int length) {
		if (str == null) {
			return null;
		}
		if (length < 0) {
			return "";
		}
		return str.length() <= length ? str : str.substring(0, length);
	}

	public static String right(String str, int length) {
		if (str == null) {
			return null;
		}
		if (length < 0) {
			return "";
		}
		return str.length() <= length ? str : str.substring(str.length() - length);
	}

	/**
	 * Longer strings are cut to length characters followed by "...".
	 */
	public static String leftDot(String str, int length) {
		if (str == null || str.length() <= length) {
			return str;
		}
		return left(str, length) + "...";
	}

	public static String substringBefore(String str, String separator) {
		if (isEmpty(str) || separator == null) {
			return str;
		}
		int index = str.indexOf(separator);
		return index == -1 ? str : str.substring(0, index);
	}

	public static String substringAfter(String str, String separator) {
		if (isEmpty(str)) {
			return str;
		}
		if (separator == null) {
			return "";
		}
		int index = str.indexOf(separator);
		return index == -1 ? "" : str.substring(index + separator.length());
	}

	public static String substringAfterLast(String str, String separator) {
		if (isEmpty(str)) {
			return str;
		}
		if (isEmpty(separator)) {
			return "";
		}
		int index = str.lastIndexOf(separator);
		if (index == -1 || index == str.length() - separator.length()) {
			return "";
		}
		return str.substring(index + separator.length());
	}

	// *********************************************************************
	// 숫자 / 가격
	// *********************************************************************

	public static String getPriceComma(int price) {
		return getPriceComma((long) price);
	}

	public static String getPriceComma(long price) {
		return new DecimalFormat("###,###").format(price);
	}

	/**
	 * Non-digit characters are dropped first, e.g. "12000원" gives "12,000". Empty input gives "0".
	 */
	public static String getPriceComma(String price) {
		return getPriceComma(getLongNumerals(price));
	}

	public static String getPriceCommaWithCurrency(int price) {
		return getPriceComma(price) + "원";
	}

	public static String getStringNumComma(int number) {
		return getPriceComma(number);
	}

	public static String getStringNumComma(long number) {
		return getPriceComma(number);
	}

	public static String getStringNumComma(String number) {
		return getPriceComma(number);
	}

	/**
	 * Keeps only the digits, e.g. "1,200원" gives "1200".
	 */
	public static String getNumerals(String str) {
		return str == null ? "" : str.replaceAll("[^0-9]", "");
	}

	/**
	 * The digits of str, cut to the first 9 so the value stays below one billion. Empty input
	 * gives "0".
	 */
	public static String getNumeralsLessThanBillion(String str) {
		String numerals = getNumerals(str);
		if (numerals.length() > 9) {
			numerals = numerals.substring(0, 9);
		}
		return isEmpty(numerals) ? "0" : numerals;
	}

	/**
	 * The digits of str as an int; no digits or an overflow gives 0.
	 */
	public static int getIntNumerals(String str) {
		try {
			return Integer.parseInt(getNumerals(str));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static long getLongNumerals(String str) {
		try {
			return Long.parseLong(getNumerals(str));
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	/**
	 * Digits only, e.g. "010-1234-5678" gives "01012345678".
	 */
	public static String getOnlyNumberString(String str) {
		return getNumerals(str);
	}

	public static boolean isNumber(String str) {
		return isNotEmpty(str) && str.matches("[0-9]+");
	}

	/**
	 * A positive count is shown with a leading "+", e.g. 1200 gives "+1,200"; zero or less is shown
	 * as is.
	 */
	public static String getTrackingCount(Context context, int count) {
		return count > 0 ? "+" + getPriceComma(count) : getPriceComma(count);
	}

	/**
	 * Mobile numbers get dashes, e.g. "01012345678" gives "010-1234-5678" and "0212345678" gives
	 * "02-1234-5678". Anything else is returned as is.
	 */
	public static String addDash(String phoneNumber) {
		String number = getNumerals(phoneNumber);
		if (number.startsWith("02") && (number.length() == 9 || number.length() == 10)) {
			return number.substring(0, 2) + "-" + number.substring(2, number.length() - 4) + "-" + number.substring(number.length() - 4);
		}
		if (number.length() == 10 || number.length() == 11) {
			return number.substring(0, 3) + "-" + number.substring(3, number.length() - 4) + "-" + number.substring(number.length() - 4);
		}
		return phoneNumber;
	}

	// *********************************************************************
	// 유효성 검사
	// *********************************************************************

	/**
	 * Korean mobile numbers, with or without dashes: 010, 011, 016, 017, 018, 019.
	 */
	public static boolean isPhoneNumber(String str) {
		return isNotEmpty(str) && PHONE_NUMBER.matcher(str.trim()).matches();
	}

	public static boolean isValidEmail(String str) {
		return isNotBlank(str) && Patterns.EMAIL_ADDRESS.matcher(str.trim()).matches();
	}

	/**
	 * Shop addresses are 6 to 15 English letters or digits.
	 */
	public static boolean isDomain(String str) {
		return isNotEmpty(str) && DOMAIN.matcher(str).matches();
	}

	/**
	 * True when the detail address should be checked again: it is blank or has no number in it
	 * (no building, floor or unit number).
	 */
	public static boolean checkAddress(String address) {
		return isBlank(address) || !address.matches(".*[0-9].*");
	}

	/**
	 * True when the nickname is not allowed: it holds anything other than Korean, English or
	 * digits.
	 */
	public static boolean checkNickNameValidation(String nickName) {
		return isEmpty(nickName) || !NICK_NAME.matcher(nickName).matches();
	}

	/**
	 * A keyword is valid when something is left after special characters and spaces are removed.
	 */
	public static boolean checkFindItemKeyword(String keyword) {
		return isNotBlank(removeSpecialCharacter(keyword));
	}

	// *********************************************************************
	// 입력 필터
	// *********************************************************************

	/**
	 * Blocks emoji and other symbol characters typed or pasted into editText.
	 */
	public static void checkEmoji(EditText editText) {
		editText.setFilters(new InputFilter[]{EMOJI_FILTER});
	}

	/**
	 * Blocks emoji and limits the text to maxLength characters.
	 */
	public static void checkEmoji(EditText editText, int maxLength) {
		editText.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(maxLength)});
	}

	public static void setLimitFilter(EditText editText, int maxLength) {
		editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
	}

	private static final InputFilter EMOJI_FILTER = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			StringBuilder builder = null;
			for (int i = start; i < end; ) {
				int codePoint = Character.codePointAt(source, i);
				int count = Character.charCount(codePoint);
				if (isEmoji(codePoint)) {
					if (builder == null) {
						builder = new StringBuilder(source.subSequence(start, i));
					}
				} else if (builder != null) {
					builder.appendCodePoint(codePoint);
				}
				i += count;
			}
			// null keeps the input unchanged.
			return builder == null ? null : builder.toString();
		}
	};

	private static boolean isEmoji(int codePoint) {
		int type = Character.getType(codePoint);
		return type == Character.SURROGATE || type == Character.OTHER_SYMBOL
				|| (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
				|| (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
				|| codePoint == 0x200D;
	}
}
