/*
 * Abstracts where the current date, as a Calendar, comes from.
 */
package com.cybemex.mobilefirst.core.models;

import java.util.Calendar;

public interface DateProvider {
    Calendar today();
}
