/*
 * Implements DateProvider by returning whatever DateUtils.today() gives as the current date.
 */
package com.cybemex.mobilefirst.core.models;

import com.cybemex.mobilefirst.core.utils.DateUtils;

import java.util.Calendar;

public class LocalDateProvider implements DateProvider {
    @Override
    public Calendar today() {
        return DateUtils.today();
    }
}
