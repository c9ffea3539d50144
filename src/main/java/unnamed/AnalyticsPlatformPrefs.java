/*
 * Reads and writes a fixed set of values in one private preferences file, each through a static
 * setter and getter pair keyed by a constant string. Each call opens the file through the given
 * Context, so any Context of the app sees the same values and the class itself holds no state.
 * Setters commit synchronously before returning. Getters return a default when the key is absent:
 * -1 for the averaged-since times, 0 for the calculated time, null for versions, and 0.0 for the
 * sums and weights, which are stored as strings and parsed to double on read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AnalyticsPlatformPrefs {

  public static void setAveragedSince (Context ctx, long averagedSince) {
    // The file name must be spelled the same in every method here, or a getter would read a
    // different file from the one its setter wrote.
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("AVERAGEDSINCE", averagedSince);
    // commit writes before returning, and its boolean result is not examined.
    editor.commit();
  }

  public static long getAveragedSince (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    // -1 marks a value that was never stored, so a stored -1 cannot be told apart from an absent
    // one.
    return settings.getLong("AVERAGEDSINCE", -1);
  }

  public static void setOldAveragedSince (Context ctx, long averagedSince) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("OLDAVERAGEDSINCE", averagedSince);
    editor.commit();
  }

  public static long getOldAveragedSince (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    return settings.getLong("OLDAVERAGEDSINCE", -1);
  }

  public static void setCalculatedTime (Context ctx, long calculatedTime) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putLong("CALCULATEDTIME", calculatedTime);
    editor.commit();
  }

  public static long getCalculatedTime (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    // Unlike the averaged-since getters, an absent calculated time reads as 0, not -1.
    return settings.getLong("CALCULATEDTIME", 0);
  }

  public static void setVersion (Context ctx, String version) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("VERSION", version);
    editor.commit();
  }

  public static String getVersion (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    return settings.getString("VERSION", null);
  }

  public static void setOldVersion (Context ctx, String version) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("OLDVERSION", version);
    editor.commit();
  }

  public static String getOldVersion (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    return settings.getString("OLDVERSION", null);
  }

  /**
   * The sum is taken and stored as text because SharedPreferences has no double type, so a value
   * such as "12.5" is kept exactly as written.
   */
  public static void setOldCurrentSum (Context ctx, String sum) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("OLDCURRENTSUM", sum);
    editor.commit();
  }

  public static double getOldCurrentSum (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    // The text is parsed on every read. An absent key gives "0" and so 0.0, and a stored text that
    // is not a number, such as "abc", makes Double.valueOf throw NumberFormatException. Passing
    // null to the setter removes the key, so the next read gives 0.0.
    return Double.valueOf(settings.getString("OLDCURRENTSUM", "0"));
  }

  public static void setOldCurrentWeight (Context ctx, String weight) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("OLDCURRENTWEIGHT", weight);
    editor.commit();
  }

  public static double getOldCurrentWeight (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    return Double.valueOf(settings.getString("OLDCURRENTWEIGHT", "0"));
  }

  public static void setCurrentSum (Context ctx, String sum) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("CURRENTSUM", sum);
    editor.commit();
  }

  public static double getCurrentSum (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    return Double.valueOf(settings.getString("CURRENTSUM", "0"));
  }

  public static void setCurrentWeight (Context ctx, String weight) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("CURRENTWEIGHT", weight);
    editor.commit();
  }

  public static double getCurrentWeight (Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences("AnalyticsPlatformPrefsFile", Context.MODE_PRIVATE);
    return Double.valueOf(settings.getString("CURRENTWEIGHT", "0"));
  }
}
