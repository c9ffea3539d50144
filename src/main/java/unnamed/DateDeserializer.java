/*
 * Turns JSON strings into java.util.Date for Gson and provides static parsing helpers. deserialize
 * hands off to deserializeDate, which reads the element as a string and parses it with a fixed
 * pattern through convertStringToDate, while parseDateWithZone also takes a caller-chosen pattern
 * and time zone. Each call creates its own SimpleDateFormat, so no formatter is shared between
 * threads. A parse failure is logged and turned into null instead of an exception.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * Log tag used for parse failures.
     */
    public static final String TAG = "irq";

    @Override // com.google.gson.JsonDeserializer
    public Date deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
        return deserializeDate(je, type, jdc);
    }

    /**
     * getAsJsonPrimitive throws for an object or array element, so only primitive values reach the
     * parser; a JSON number is parsed from its string form.
     */
    public Date deserializeDate(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // No time zone is set, so the text is read in the device's default zone.
        return convertStringToDate(json.getAsJsonPrimitive().getAsString(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Uses Locale.ENGLISH so that month and day names do not depend on the device language. Only
     * ParseException is caught. parse may stop before trailing text and is lenient by default, so
     * some out-of-range fields roll over instead of failing.
     */
    public static Date convertStringToDate(String dateString, String format) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            date = dateFormat.parse(dateString);
            return date;
        } catch (ParseException ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return date;
        }
    }

    /**
     * Null or empty input returns null. When StringUtils2.isNotEmpty(rawDateFormat) is false, the default pattern is
     * used. An unknown zone ID makes TimeZone fall back to GMT.
     */
    public static Date parseDateWithZone(String dateTime, String rawDateFormat, String timeZone) {
        String dateFormat;
        if (dateTime == null || TextUtils.isEmpty(dateTime)) {
            return null;
        }
        // For example, a null or empty rawDateFormat falls back to the same fixed pattern that
        // deserializeDate uses.
        if (!StringUtils2.isNotEmpty(rawDateFormat)) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        } else {
            dateFormat = rawDateFormat;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        // Without a zone the formatter keeps the device default, so the same text can give
        // different instants on devices set to different zones.
        if (StringUtils2.isNotEmpty(timeZone)) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        try {
            return simpleDateFormat.parse(dateTime);
        } catch (ParseException ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return null;
        }
    }
}
