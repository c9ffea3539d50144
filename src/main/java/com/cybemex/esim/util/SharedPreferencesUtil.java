/*
 * Wraps a SharedPreferences instance to read stored values, and exposes two US-locale date
 * formats.
 */
package com.cybemex.esim.util;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 *  Contains shared preferences util methods.
 */
public class SharedPreferencesUtil {

    public static final String TAG = "SharedPreferencesUtil";

    /**
     * The first format includes milliseconds; the one below uses a time-zone name instead.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);

    public SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);

    private SharedPreferences preferences;

    public SharedPreferencesUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }


    public String getCountryCode(){
      // Returns an empty string when "country_code" has never been stored.
      return preferences.getString("country_code", "");
    }

}
