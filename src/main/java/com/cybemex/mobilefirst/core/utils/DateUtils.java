/*
 * Returns a new Calendar set to the current time in the default time zone and locale.
 */
package com.cybemex.mobilefirst.core.utils;

import java.util.Calendar;

/**
 * Date utility class.
 * 
 */
public final class DateUtils {

	private DateUtils() {
	}

	public static Calendar today() {
		return Calendar.getInstance();
	}

}
