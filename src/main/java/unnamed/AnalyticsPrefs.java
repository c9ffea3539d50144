/*
 * Persists shutdown and boot times, an unplug time, two battery levels, a last modified package, a
 * last action and a last timestamp in a private preferences file of its own. Every method opens
 * the file afresh from the given Context, so the values survive process restarts and are shared by
 * any component of the app. Setters commit synchronously. Getters fall back to -1 for the times
 * and levels and to an empty string for the package and action text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AnalyticsPrefs {

  public static void setShutdown (Context ctx, long shutdown) {
    // The file name differs from the other preferences file, so same-named keys never collide, and
    // clearing one file leaves the other intact.
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("SHUTDOWN", shutdown);
    editor.commit();
  }

  public static long getShutdown (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    // -1 stands for "never stored", so a caller checking for a missing shutdown time compares
    // against -1, not 0.
    return settings.getLong("SHUTDOWN", -1);
  }

  /**
   * The current and last boot times are independent keys. To keep the previous value, read
   * getCurrentBootTime and pass it to setLastBootTime before overwriting it here, because this
   * setter does not move it.
   */
  public static void setCurrentBootTime (Context ctx, long currentBootTime) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("CURRENTBOOTTIME", currentBootTime);
    editor.commit();
  }

  public static long getCurrentBootTime (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    return settings.getLong("CURRENTBOOTTIME", -1);
  }

  public static void setLastBootTime (Context ctx, long lastBootTime) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("LASTBOOTTIME", lastBootTime);
    editor.commit();
  }

  public static long getLastBootTime (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    return settings.getLong("LASTBOOTTIME", -1);
  }

  public static void setUnplugTime (Context ctx, long unplugTime) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("UNPLUGTIME", unplugTime);
    editor.commit();
  }

  public static long getUnplugTime (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    return settings.getLong("UNPLUGTIME", -1);
  }

  public static void setPluginBatteryLevel (Context ctx, int pluginBatteryLevel) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    // Levels are stored as int, and a -1 on read means no level was ever saved.
    editor.putInt("PLUGIN_BATTERY_LEVEL", pluginBatteryLevel);
    editor.commit();
  }

  public static int getPluginBatteryLevel (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    return settings.getInt("PLUGIN_BATTERY_LEVEL", -1);
  }

  public static void setUnplugBatteryLevel (Context ctx, int unplugBatteryLevel) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt("UNPLUG_BATTERY_LEVEL", unplugBatteryLevel);
    editor.commit();
  }

  public static int getUnplugBatteryLevel (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    return settings.getInt("UNPLUG_BATTERY_LEVEL", -1);
  }

  public static void setLastPackageModified (Context ctx, String lastPackageModified) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("LAST_PACKAGE_MODIFIED", lastPackageModified);
    editor.commit();
  }

  public static String getLastPackageModified (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    // The default is an empty string rather than null, so a caller can call equals or length on
    // the result without a null check.
    return settings.getString("LAST_PACKAGE_MODIFIED", "");
  }

  public static void setLastAction (Context ctx, String lastAction) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("LAST_ACTION", lastAction);
    editor.commit();
  }

  public static String getLastAction (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    return settings.getString("LAST_ACTION", "");
  }

  public static void setLastTimestamp (Context ctx, long lastTimestamp) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("LAST_TIMESTAMP", lastTimestamp);
    editor.commit();
  }

  public static long getLastTimestamp (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPrefsFile", Context.MODE_PRIVATE);
    // Also reads -1 when no timestamp was ever stored.
    return settings.getLong("LAST_TIMESTAMP", -1);
  }
}
