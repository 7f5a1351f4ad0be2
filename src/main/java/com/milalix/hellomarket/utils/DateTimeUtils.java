/*
 * Formats and parses date and time strings with SimpleDateFormat patterns, measures how much time
 * lies between an epoch-millisecond value and now, and turns timestamps into short labels for
 * display. Each method builds its own formatter objects, so no formatter is shared between calls.
 * Formatting uses the device's default time zone and locale, and the Locale given to
 * Calendar.getInstance does not change the instant read. Several methods swallow parse failures
 * and fall back to the input, an empty string, zero, null or the current time, as noted at each
 * one.
 */
package com.milalix.hellomarket.utils;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.persistence.pref.Pref;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateTimeUtils {
	public static final String FIREBASE_DATE_PATTERN_YMD = "yyyy-MM-dd";
	public static final String YEAR_DATE_PATTERN = "yyyy";
	public static final String YEAR_MONTH_DATE_PATTERN = "yyyyMM";
	public static final String NORMAL_DATE_PATTERN_YMD = "yyyyMMdd";
	public static final String NORMAL_DATE_TIME_PATTERN = "yyyyMMddHHmm";
	public static final String ISO8601_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
	public static final String NORMAL_DATE_TIME_TODAY_PATTERN = "a h:m";
	public static final String NORMAL_DATE_TIME_SHORT_YEAR_PATTERN_DOT = "yy.MM.dd";
	public static final String NORMAL_DATE_TIME_PATTERN_DOT = "yyyy.MM.dd";
	public static final String NORMAL_DATE_TIME_MONTH_PATTERN_KOREAN = "M월 d일";
	public static final String NORMAL_DATE_TIME_MONTH_DAY = "MM. dd.";
	public static final String UPDATE_STANDARD_PATTERN = "yyyy.MM.dd. HH시 기준 ";
	public static final String ISO8601_DATE_PATTERN2 = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Appended as plain text by the methods that take a gmt argument; it is never applied to the
	 * formatted value, so the suffix only matches the digits when the device zone has that offset.
	 */
	public static final String GMT_KOREA = "+09:00";

	/**
	 * Parses "HH:mm" and reformats it as "a hh:mm", so with an English default locale "14:05"
	 * becomes "PM 02:05". A ParseException returns the input unchanged.
	 */
	public static String convert24to12(String time24)
	{

		SimpleDateFormat fmt24 = new SimpleDateFormat("HH:mm");
		SimpleDateFormat fmt12 = new SimpleDateFormat("a hh:mm");

		String time12 = time24;

		try {
			time12 = fmt12.format(fmt24.parse(time24));
		} catch (ParseException e) {}

		return time12;
	}
	/**
	 * Reverse of convert24to12, turning "PM 02:05" into "14:05". A ParseException returns the
	 * input as is, while any other exception yields an empty string.
	 */
	public static String convert12to24(String time12)
	{

		SimpleDateFormat fmt12 = new SimpleDateFormat("a hh:mm");
		SimpleDateFormat fmt24 = new SimpleDateFormat("HH:mm");
		String time24 = time12;

		try {
			time24 = fmt24.format(fmt12.parse(time12));
		} catch (ParseException e) {
		}catch (Exception e){
			time24 = "";
		}

		return time24;
	}
	/**
	 * Zero-pads both fields so that convert24to12 can parse them: 9 and 5 give "09:05" and then
	 * "AM 09:05".
	 */
	public static String convertIntTo12(int hour, int minute)
	{
		DecimalFormat format = new DecimalFormat("00");
		String time24 = format.format(hour) + ":" + format.format(minute);

		return convert24to12(time24);
	}
	public static String convertIntToTimeString(int hour, int minute)
	{
		DecimalFormat format = new DecimalFormat("00");
		return format.format(hour) + ":" + format.format(minute);
	}
	public static String getCurrentTime()
	{
		return getCurrentTime(ISO8601_DATE_PATTERN, GMT_KOREA);
	}
	public static String getNormalCurrentDate()
	{
		String pattern = NORMAL_DATE_PATTERN_YMD;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = Calendar.getInstance(Locale.KOREA).getTime();
		return sdf.format(date);
	}
	public static String getFirebaseCurrentDate()
	{
		String pattern = FIREBASE_DATE_PATTERN_YMD;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = Calendar.getInstance(Locale.KOREA).getTime();
		return sdf.format(date);
	}
	public static String getNormalCurrentDateTime()
	{
		String pattern = NORMAL_DATE_TIME_PATTERN;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = Calendar.getInstance(Locale.KOREA).getTime();
		return sdf.format(date);
	}
	public static String getCurrentTime(String pattern)
	{
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = Calendar.getInstance(Locale.KOREA).getTime();
		return sdf.format(date);
	}
	/**
	 * Formats the current instant with the given pattern and appends gmt unchanged, so
	 * ISO8601_DATE_PATTERN with GMT_KOREA gives a string shaped like "yyyy-MM-ddTHH:mm:ss+09:00".
	 */
	public static String getCurrentTime(String pattern, String gmt)
	{
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = Calendar.getInstance(Locale.KOREA).getTime();
		return sdf.format(date) + gmt;
	}
	/**
	 * Returns the day-of-month of a "yyyy-MM-dd" string, which is the value of its last two
	 * digits, or 0 when parsing fails.
	 */
	public static int getDay(String dateStr){
		int day = 0;

		try {
			SimpleDateFormat dateFormat =
					new SimpleDateFormat("yyyy-MM-dd");

			java.util.Calendar date = java.util.Calendar.getInstance();
			date.setTime(dateFormat.parse(dateStr));
			day = date.get(java.util.Calendar.DAY_OF_MONTH);
		} catch (ParseException e) {
			Log.e(e.getMessage(), e);
		}

		return day;
	}
	public static String translateTimeToStr(long time){
		return translateTimeToStr(time, ISO8601_DATE_PATTERN, GMT_KOREA);
	}
	public static String translateTimeToStr(long time, String pattern, String gmt){
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		// Format.format accepts the boxed long and reads it as epoch milliseconds.
		return sdf.format(time) + gmt;
	}
	public static String translateTimeToStr(String dateStr) {
		return translateTimeToStr(dateStr, ISO8601_DATE_PATTERN, GMT_KOREA);
	}
	/**
	 * The input is always parsed as NORMAL_DATE_PATTERN_YMD whatever the pattern argument, so the
	 * time fields of the output are midnight. On any failure the result is the current time in the
	 * ISO pattern with GMT_KOREA, not in the requested pattern or offset.
	 */
	public static String translateTimeToStr(String dateStr, String pattern, String gmt) {
		DateFormat theDate = new SimpleDateFormat(pattern);
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(NORMAL_DATE_PATTERN_YMD);
			Date date = sdf.parse(dateStr);
			return theDate.format(date.getTime()) + gmt;
		} catch (Exception e) {
			return getCurrentTime();
		}
	}
	/**
	 * Returns null both for empty input and for a failed parse, so callers must check for null.
	 */
	public static String translateTimeToStrFromTo(String dateStr, String fromPattern, String toPattern) {
		if (StringUtils.isEmpty(dateStr)) {
			return null;
		}

		DateFormat theDate = new SimpleDateFormat(toPattern);
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(fromPattern);
			return theDate.format(sdf.parse(dateStr));
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}

		return null;
	}
	public static String translateTimeToStrWithoutGMT(long time){
		return translateTimeToStrWithoutGMT(time, ISO8601_DATE_PATTERN);
	}
	public static String translateTimeToStrWithoutGMT(long time, String pattern){
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(time);
	}
	public static String translateTimeToStrWithoutGMT(String dateStr) {
		return translateTimeToStrWithoutGMT(dateStr, ISO8601_DATE_PATTERN);
	}
	/**
	 * Parses and falls back the same way as the gmt variant but appends no offset, except that the
	 * fallback still carries GMT_KOREA.
	 */
	public static String translateTimeToStrWithoutGMT(String dateStr, String pattern) {
		DateFormat theDate = new SimpleDateFormat(pattern);
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(NORMAL_DATE_PATTERN_YMD);
			Date date = sdf.parse(dateStr);
			return theDate.format(date.getTime());
		} catch (Exception e) {
			return getCurrentTime();
		}
	}
	/**
	 * Each value is truncated to whole hours since the epoch before subtracting, so the test
	 * counts hour boundaries crossed rather than exact elapsed time. For example, an origin at
	 * 00:59 and a real time at 00:00 one day later are 23 h 01 min apart, yet they give 24 and
	 * return true. An origin of 0 is taken as unset and returns true.
	 */
	public static boolean is24Hours(long originTime, Date realTime){
		if(originTime == 0){
			return true;
		}
		return ((int)((realTime.getTime()/ (60 * 60 * 1000)) - (originTime/ (60 * 60 * 1000))) >= 24);
	}
	/**
	 * Truncates to whole days since the epoch, so day boundaries fall at UTC midnight, not at
	 * local midnight. An origin of 0 returns true.
	 */
	public static boolean is3Days(long originTime, Date realTime){
		if(originTime == 0){
			return true;
		}
		return ((int)((realTime.getTime()/ (24 * 60 * 60 * 1000)) - (originTime/ (24 * 60 * 60 * 1000))) >= 3);
	}
	/**
	 * True when the origin falls on a different local calendar day from realTime, or is 0, however
	 * few hours lie between them.
	 */
	public static boolean isADay(long originTime, Calendar realTime){
		if(originTime == 0){
			return true;
		}

		Calendar originCalTime = Calendar.getInstance();
		originCalTime.setTimeInMillis(originTime);

		return !(originCalTime.get(Calendar.YEAR) == realTime.get(Calendar.YEAR) && originCalTime.get(Calendar.MONTH) == realTime.get(Calendar.MONTH)
				&& originCalTime.get(Calendar.DAY_OF_MONTH) == realTime.get(Calendar.DAY_OF_MONTH));
	}
	/**
	 * A time today yields a label such as "PM 3:5", because the pattern "a h:m" leaves hour and
	 * minute unpadded. One day earlier in the same month yields the R.string.yesterday text, and
	 * any other time yields a dotted full date when the year differs, else a month-day label.
	 * DiffDay is only compared within one month, so the last day of the previous month and any
	 * future day fall through to the date labels. An origin of 0 returns null.
	 */
	public static String getHellotalkDate(long originTime) {
		if (originTime == 0) {
			return null;
		}

		Calendar Cal_origin = Calendar.getInstance();
		Calendar Cal_now = Calendar.getInstance();
		Cal_origin.setTimeInMillis(originTime);

		int DiffDay = Cal_now.get(Calendar.DAY_OF_MONTH) - Cal_origin.get(Calendar.DAY_OF_MONTH);
		boolean isSameMonth = Cal_now.get(Calendar.YEAR) == Cal_origin.get(Calendar.YEAR) && Cal_now.get(Calendar.MONTH) == Cal_origin.get(Calendar.MONTH);
		if (isSameMonth && DiffDay == 0) {
			SimpleDateFormat sdf = new SimpleDateFormat(NORMAL_DATE_TIME_TODAY_PATTERN);
			return sdf.format(new Date(originTime));
		} else if (isSameMonth && DiffDay == 1) {
			return HelloMarketApplication.getInstance().getString(R.string.yesterday);
		} else {
			if (Cal_now.get(Calendar.YEAR) != Cal_origin.get(Calendar.YEAR)) {
				SimpleDateFormat sdf = new SimpleDateFormat(NORMAL_DATE_TIME_PATTERN_DOT);
				return sdf.format(new Date(originTime));
			} else {
				SimpleDateFormat sdf = new SimpleDateFormat(NORMAL_DATE_TIME_MONTH_PATTERN_KOREAN);
				return sdf.format(new Date(originTime));
			}
		}
	}
	/**
	 * Uses the same UTC whole-day count as is3Days, with a threshold of 30 days.
	 */
	public static boolean isAMonth(long originTime, Date realTime){
		if(originTime == 0){
			return true;
		}

		return ((int)((realTime.getTime()/ (24 * 60 * 60 * 1000)) - (originTime/ (24 * 60 * 60 * 1000))) >= 30);
	}
	/**
	 * Same count as isAMonth, with a threshold of 7 days.
	 */
	public static boolean isAWeek(long originTime, Date realTime){
		if(originTime == 0){
			return true;
		}

		return ((int)((realTime.getTime()/ (24 * 60 * 60 * 1000)) - (originTime/ (24 * 60 * 60 * 1000))) >= 7);
	}
	/**
	 * The int becomes its decimal digits, so any leading zero that the input pattern expects is
	 * lost.
	 */
	public static String convert(int dateTime, String inputPattern, String outputPattern) {
		return convert(String.valueOf(dateTime), inputPattern, outputPattern);
	}
	/**
	 * Blank input returns an empty string, and a ParseException returns the input unchanged.
	 * SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of failing.
	 */
	public static String convert(String dateTime, String inputPattern, String outputPattern) {

		if (StringUtils.isBlank(dateTime)) {
			return "";
		}

		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
		SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
		Date date = null;
		String str = null;

		try {
			date = inputFormat.parse(dateTime);
			str = outputFormat.format(date);
		} catch (ParseException e) {
			str = dateTime;
		}
		return str;
	}
	/**
	 * Returns false when no creation date is stored, when it fails to parse with the format read
	 * from string resources, or on any other exception. Otherwise it returns true if the stored
	 * creation date is at or before a fixed cutoff day.
	 */
	public static boolean canShowHellotalkAgreePopup() {
		try {
			String createDate = Pref.getCreateDate();
			if (StringUtils.isEmpty(createDate)) {
				return false;
			}

			// Only year, month and day are set, so the cutoff keeps the current time of day and
			// its millisecond value differs between calls on the same day. Month 0 is the first
			// month because Calendar months count from zero.
			Calendar before20180122 = Calendar.getInstance();
			before20180122.set(Calendar.YEAR, 2018);
			before20180122.set(Calendar.MONTH, 0);
			before20180122.set(Calendar.DAY_OF_MONTH, 22);
			long before20180122Date = before20180122.getTimeInMillis();

			SimpleDateFormat sdf = new SimpleDateFormat(HelloMarketApplication.getInstance().getString(R.string.format_date10));
			long createDateTime = sdf.parse(createDate).getTime();

			return createDateTime <= before20180122Date;
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
			return false;
		}
	}
	public static Date convertDateTime(long milliseconds) {
		try {
			return new Date(milliseconds);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		return null;
	}
	/**
	 * Subtracts the years and takes one off while this year's day-of-year is still before the
	 * birth day-of-year. Born on day 200 and checked on day 150 thirty years later, the result is
	 * 29. A parse failure returns 0.
	 */
	public static int getAgeFromBirthday(String birthday){
		try {
			Date date = new SimpleDateFormat(NORMAL_DATE_PATTERN_YMD).parse(birthday);
			int age = 0;
			Calendar born = new GregorianCalendar();
			Calendar now = new GregorianCalendar();
			born.setTime(date);
			now.setTime(new Date());
			int dayOfYearDiff = 0;
			if(now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR))
				dayOfYearDiff = -1;

			age = (now.get(Calendar.YEAR)-born.get(Calendar.YEAR)) + dayOfYearDiff;

			return age;
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		return 0;
	}

	/**
	 * 각각
	 * 1. 방금 전 : 11초전
	 * 2. n초 전 : 12초전 ~ 59초전
	 * 3. n분전 : 1분전 ~ 60분전
	 * 4. n시간전 : 1시간전 ~ 24시간전
	 * 5. n일전 : 1일전 ~ 7일전
	 * 6. 9.6 : 그 이전
	 */
	public static String getTimeAgoFromTimeStamp(long timeStamp) {

		Calendar front = Calendar.getInstance();
		front.setTimeInMillis(timeStamp);

		Calendar current = Calendar.getInstance();

		long currentTimeStamp = current.getTimeInMillis();
		long theTime = front.getTimeInMillis();
		long Diff = currentTimeStamp - theTime;

		int currentYear = current.get(Calendar.YEAR);
		int timeStampYear = front.get(Calendar.YEAR);
		long diffYear = currentYear - timeStampYear;

		// Every unit truncates toward zero from the same millisecond difference. For example, 90 s
		// gives Diff_second 90, Diff_minute 1 and Diff_hour 0, and is shown as one minute ago.
		long Diff_second = Diff/1000;
		long Diff_minute = Diff/(60*1000);
		long Diff_hour = Diff/(60*60*1000);
		long Diff_day = Diff/(24*60*60*1000);

		// A timestamp less than a day in the future still gives Diff_day 0 and a negative
		// Diff_second, so it lands in the just-now branch below. Only a full day or more ahead
		// reaches this branch.
		if (Diff_day < 0) {
			return HelloMarketApplication.getInstance().getString(R.string.just_now);
		} else if (Diff_day == 0) {
			if (Diff_second < 12) {
				return HelloMarketApplication.getInstance().getString(R.string.just_now);
			} else if (Diff_second < 60) {
				return HelloMarketApplication.getInstance().getString(R.string.second_time_ago, Diff_second);
			} else if (Diff_hour < 1) {
				return HelloMarketApplication.getInstance().getString(R.string.minute_time_ago, Diff_minute);
			}
			else {
				return HelloMarketApplication.getInstance().getString(R.string.hour_time_ago, Diff_hour);
			}
		} else if (Diff_day < 8) {
			return HelloMarketApplication.getInstance().getString(R.string.day_time_ago, Diff_day);
		} else {
			// diffYear compares calendar years, so a timestamp from late last year shows the
			// short-year form even if it is only eight days old.
			if (diffYear == 0) {
				SimpleDateFormat sdf = new SimpleDateFormat(NORMAL_DATE_TIME_MONTH_DAY);
				return sdf.format(front.getTime());
			} else {
				SimpleDateFormat sdf = new SimpleDateFormat(NORMAL_DATE_TIME_SHORT_YEAR_PATTERN_DOT);
				return sdf.format(front.getTime());
			}
		}
	}

}
