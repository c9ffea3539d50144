/*
 * Formats, parses and does arithmetic on dates with java.text and Calendar, in the device's
 * default time zone. Each method builds its own SimpleDateFormat or Calendar per call, so no
 * formatter instance is shared between threads. Formatting uses the default locale unless a method
 * uses Locale.ENGLISH. Parse failures are handled differently: convertStringToDate falls back to
 * the current time, while the two getTime parsers throw IllegalArgumentException.
 */
package com.cybemex.mobilefirst.core.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Helper Class with thread-safe methods to format DateTime
 * 
 */
public final class DateFormatHelper {
	/**
	 * The pattern gives a two-digit month, a two-digit day and a four-digit year, separated by
	 * dashes.
	 */
	public static final String DEFAULT_DATE_FORMAT_PATTERN = "MM-dd-yyyy";
	public static final String DATE_FORMAT_PATTERN="MMM dd,yyyy";

	private DateFormatHelper() {

	}

	public static String getCurrentDateDefaultFormat() {
		long currentTime = System.currentTimeMillis();
		Date currentDate = new Date(currentTime);
		return formatDate(currentDate);
	}

	public static String formatDate(final Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat(
				DEFAULT_DATE_FORMAT_PATTERN, Locale.getDefault());
		return formatter.format(date);
	}

	public static String formatDate1(final Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat(
				DATE_FORMAT_PATTERN, Locale.getDefault());
		return formatter.format(date);
	}

	public static String formatDate(final Date date, final String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern,
				Locale.getDefault());
		return formatter.format(date);
	}

	/**
	 * Calendar months are zero-based, so month 0 is January. Only the date fields are set, so the
	 * hour, minute, second and millisecond keep the current clock values.
	 */
	public static Date from(final int year, final int month, final int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, day);
		return calendar.getTime();
	}

	public static Calendar dateToCalendar(final Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	public static String getLongTimeZone() {
		TimeZone timeZone = Calendar.getInstance().getTimeZone();
		// Whether daylight time is in effect right now decides between the standard and daylight
		// names, shown in the default locale.
		return timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.LONG);
	}

	public static String getShortTimeZone() {
		TimeZone timeZone = Calendar.getInstance().getTimeZone();
		return timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT);
	}


	public static String convertDateToString(Date date, String format) {
		// The English locale keeps month and day names the same whatever the device language is.
		DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);

		String strDate = dateFormat.format(date);

		return strDate;
	}
	public static Date convertStringToDate(String dateInString,String formatStr) {
		SimpleDateFormat formatter = new SimpleDateFormat(formatStr, Locale.ENGLISH);
		Date date;

		try {
			date = formatter.parse(dateInString);
		} catch (ParseException e) {

			// Unparseable text yields the current time instead of null or an exception.
			date = Calendar.getInstance().getTime();
		}

		return date;
	}

	public static int getTimeInSeconds(String inputDate, String dateFormat){
		DateFormat df = new SimpleDateFormat(dateFormat);
		Date date=new Date();
		try {
			date = df.parse(inputDate);
		}
		catch (Exception e){
			// Parsing uses the default locale, and a ParseException is rethrown wrapped in
			// IllegalArgumentException. The result is epoch seconds, cast from long to int.
			throw new IllegalArgumentException(e);
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		int tInSeconds = (int)(cal.getTimeInMillis()/1000);

		return tInSeconds;
	}

	public static long getTimeInSeconds(){
		long timeInMilliSeconds = Calendar.getInstance().getTimeInMillis();
		return TimeUnit.MILLISECONDS.toSeconds(timeInMilliSeconds);
	}

	public static long getTimeiInMilliseconds(String inputDate, String dateFormat){
		DateFormat df = new SimpleDateFormat(dateFormat);
		Date date=new Date();
		try {
			date = df.parse(inputDate);
		}
		catch (Exception e){
			// This works the same as the int version above but returns epoch milliseconds without
			// any cast.
			throw new IllegalArgumentException(e);
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		return cal.getTimeInMillis();
	}


	public static String getDateToStringFromMilliseconds(long milliSeconds, String dateFormat)
	{
		// Any exception, such as one from an invalid pattern, leaves the literal "Not Available"
		// as the result.
		String appDate = "Not Available";
		try {
			Date date = new Date(milliSeconds);
			appDate = convertDateToString(date, dateFormat);
		}
		catch(Exception e) {

		}
		return appDate;
	}

	public static Date getDateFromMilliSeconds(long milliSeconds) {
		return new Date(milliSeconds);
	}

	public static String getFormmatedTimeFromMilliSeconds(final long milliSeconds) {

		StringBuilder formattedTime = new StringBuilder();
		String description = "";
		// Traced: 90061000 ms is 90061 s, which splits into 1 day, 1 hour, 1 minute and 1 second,
		// giving "1d 1h 1m 1s". Zero parts are skipped except seconds, so 3600000 ms gives "1h 0s"
		// and 5000 ms gives "5s".
		long totalSecs = milliSeconds / 1000;
		int totalDays = (int) TimeUnit.SECONDS.toDays(totalSecs);
		long hours = TimeUnit.SECONDS.toHours(totalSecs) - (totalDays * 24);
		long minutes = TimeUnit.SECONDS.toMinutes(totalSecs)
				- (TimeUnit.SECONDS.toHours(totalSecs) * 60);
		long seconds = TimeUnit.SECONDS.toSeconds(totalSecs)
				- (TimeUnit.SECONDS.toMinutes(totalSecs) * 60);


		if (totalDays > 0) {
			formattedTime.insert(0, totalDays).insert(formattedTime.length(), "d ");
		}
		if (hours > 0) {
			formattedTime.insert(formattedTime.length(), hours).insert(formattedTime.length(), "h ");
		}

		if (minutes > 0) {
			formattedTime.insert(formattedTime.length(), minutes).insert(formattedTime.length(), "m ");
		}
		formattedTime.insert(formattedTime.length(), seconds).insert(formattedTime.length(), "s");
		description = formattedTime.toString();

		return description;
	}

	public static long getPastDate(int days) {
		Calendar calendar = Calendar.getInstance();
		// The date moves relative to now and keeps the current time of day. A negative argument
		// moves it the other way.
		calendar.add(Calendar.DATE, -days);
		return calendar.getTimeInMillis();
	}

	public static long getFutureDate(int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, days);
		return calendar.getTimeInMillis();
	}
}
