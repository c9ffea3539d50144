package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class save the Display related
 * in SharedPreferences file.
 */
public class DisplayPrefs 
{
    /**
     * setLiveWallpaper method.
     * @param context context
     * @param enabled enabled
     */
    public static void setLiveWallpaper(final Context context, final boolean enabled) {
        // All display keys live in this one file, so their names must stay distinct.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("LIVEWALLPAPER", enabled);
        editor.commit();
    }

    /**
     * getLiveWallpaper method.
     * @param context context
     * @return enabled
     */
    public static boolean getLiveWallpaper(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        // false when never stored.
        return prefs.getBoolean("LIVEWALLPAPER", false);
    }

    /**
     * setWallpaperDay method.
     * @param context context
     * @param time time
     */
    public static void setWallpaperDay(final Context context, final long time) {

        SharedPreferences settings = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("WALLPAPER_DAY", time);
        editor.commit();
    }

    /**
     * getWallpaperDay method.
     * @param context context
     * @return time
     */
    public static long getWallpaperDay(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        // 0 when no day was stored.
        return (prefs.getLong("WALLPAPER_DAY", 0));
    }

    /**
     * setBrightness method.
     * @param context context
     * @param percent brightness
     */
    public static void setBrightness(final Context context, final int percent) {
        // Stored as given; no range check is made here.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("BRIGHTNESS", percent);
        editor.commit();
    }

    /**
     * getBrightness method.
     * @param context context
     * @return brightness, -10 if not stored
     */
    public static int getBrightness(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        // -10 marks a value never stored, so a stored -10 reads the same as none; callers must
        // check for it before using the value.
        return (prefs.getInt("BRIGHTNESS", -10));
    }

    /**
     * setTimeout method.
     * @param context context
     * @param time time
     */
    public static void setTimeout(final Context context, final int time) {
        // Stored as given; no range check is made here.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("TIMEOUT", time);
        editor.commit();
    }

    /**
     * getTimeout method.
     * @param context context
     * @return time, -10 if not stored
     */
    public static int getTimeout(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        // Same -10 not-stored marker as getBrightness.
        return (prefs.getInt("TIMEOUT", -10));
    }

    /**
     * setBrightnessDay method.
     * @param context context
     * @param time time
     */
    public static void setBrightnessDay(final Context context, final long time) {

        SharedPreferences settings = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("BRIGHTNESS_DAY", time);
        editor.commit();
    }

    /**
     * getBrightnessDay method.
     * @param context context
     * @return time
     */
    public static long getBrightnessDay(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        // 0 when no day was stored.
        return (prefs.getLong("BRIGHTNESS_DAY", 0));
    }

    /**
     * setTimeoutDay method.
     * @param context context
     * @param time time
     */
    public static void setTimeoutDay(final Context context, final long time) {

        SharedPreferences settings = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("TIMEOUT_DAY", time);
        editor.commit();
    }

    /**
     * getTimeoutDay method.
     * @param context context
     * @return time
     */
    public static long getTimeoutDay(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AnalyticsDisplayPrefsFile", Context.MODE_PRIVATE);
        // 0 when no day was stored.
        return (prefs.getLong("TIMEOUT_DAY", 0));
    }

}
