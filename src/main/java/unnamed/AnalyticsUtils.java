/*
 * Groups stateless helpers: scheduling an alarm at the next 23:55 local time, turning epoch
 * milliseconds into local day starts and lists of days, probing device state such as Wi-Fi, mobile
 * data, GPS, Bluetooth, charging, live wallpaper and screen settings, and writing the installed
 * package list to a private file. The day helpers all go through getDayStartTime, which
 * getPastDate, getDayStartOffset and getDaysRange call to truncate their result to local midnight.
 * Most probes catch failures and return false or -1 instead of throwing, so callers get a value
 * even when a system service is unavailable.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import com.cybemex.hss.myverizon.rdd.analytics.receiver.RDDAnalyticsMidnightAlarmReceiver;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class AnalyticsUtils {

  @SuppressLint("NewApi")
  public static void scheduleMidnightAlarm (Context context) {
    // A call at 23:58 resolves to 23:55 of the following day, so the first trigger does not fall
    // in the past.
    long totalmilliseconds = getNextMidnightTime();

    Logger7.info("Setting alarm to trigger at " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
      Locale.US).format(new Date(totalmilliseconds)));
    Intent intent = new Intent(context.getApplicationContext(), RDDAnalyticsMidnightAlarmReceiver.class);
    // The fixed request code and the same receiver intent make every call resolve to the same
    // PendingIntent. FLAG_UPDATE_CURRENT keeps that PendingIntent and refreshes its extras, and
    // AlarmManager replaces an existing alarm for it instead of adding a second one.
    int requestCode = 98765;
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), requestCode, intent,
      PendingIntent.FLAG_UPDATE_CURRENT);

    AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
//      Below API version 19 a daily repeating alarm is set
      alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, totalmilliseconds,
        AlarmManager.INTERVAL_DAY, pendingIntent);
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
//      From API version 19 and below 23 a one-shot exact alarm is set
      alarmManager.setExact(AlarmManager.RTC_WAKEUP, totalmilliseconds, pendingIntent);
    } else {
//      From API version 23 and above the alarm also fires in low power idle mode
      alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, totalmilliseconds, pendingIntent);
    }
    Logger7.info("Alarm Set.");
  }

  /**
   * Returns local midnight of the day that lies days before today. At 15:30 with days 2 it yields
   * 00:00:00.000 two days ago, and a negative days moves into the future.
   */
  public static long getPastDate (int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_MONTH, -days);
    // HOUR is the 12-hour field, so it must be paired with AM_PM set to AM to land on 00:00 rather
    // than 12:00.
    calendar.set(Calendar.AM_PM, Calendar.AM);
    calendar.set(Calendar.HOUR, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // getDayStartTime applies the same truncation again and turns any failure into -2.
    return getDayStartTime(calendar.getTimeInMillis());
  }

  /**
   * Moves startTime by offset whole calendar days and truncates to that day's local midnight, so
   * offset 1 on 18:00 gives 00:00 of the next day. startTime must not be null, because unboxing
   * null for setTimeInMillis throws NullPointerException.
   */
  public static long getDayStartOffset (Long startTime, int offset) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(startTime);
    calendar.add(Calendar.DAY_OF_MONTH, offset);
    calendar.set(Calendar.AM_PM, Calendar.AM);
    calendar.set(Calendar.HOUR, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    // Milliseconds are left unchanged here; getDayStartTime zeroes them.
    return getDayStartTime(calendar.getTimeInMillis());
  }

  public static boolean isWifiConnected (Context context) {
    try {
      ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo network = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      // A null NetworkInfo, returned when the device does not support that network type, counts as
      // not connected. Any exception is printed and also gives false.
      if ((network != null) && network.isConnected())
        return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean isGpsEnabled (Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (locationManager != null) {
      return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    return false;
  }

  public static boolean isBluetoothEnabled (Context context) {
    // getDefaultAdapter returns null on hardware without Bluetooth, which reads as disabled.
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
  }

  public static boolean isMobileConnected (Context context) {
    try {
      ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo network = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      if ((network != null) && network.isConnected())
        return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean isCharging (Context context) {
    try {
      IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
      // Registering a null receiver for this sticky broadcast registers nothing and returns the
      // latest battery intent. If that intent is null, the resulting NullPointerException is
      // caught and false is returned.
      Intent batteryStatus = context.registerReceiver(null, ifilter);
      int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
      // Only AC and USB count as charging. Any other EXTRA_PLUGGED value, including the -1 default
      // and wireless, returns false.
      return status == BatteryManager.BATTERY_PLUGGED_AC || status == BatteryManager.BATTERY_PLUGGED_USB;
    } catch (Exception e) {

    }
    return false;
  }

  /**
   * Lists local midnights from the day of startTime through the day of endTime inclusive. A start
   * on Monday at 10:00 and an end on Wednesday at 08:00 give three entries, the midnights of
   * Monday, Tuesday and Wednesday. An endTime on an earlier day than startTime gives an empty
   * list.
   */
  public static ArrayList<Long> getDaysRange (long startTime, long endTime) {
    ArrayList<Long> timestamps = new ArrayList<>();
    Calendar calendarStart = Calendar.getInstance();
    calendarStart.setTimeInMillis(getDayStartTime(startTime));

    Calendar calendarEnd = Calendar.getInstance();
    // The exclusive bound is the midnight after endTime's day, which is what includes endTime's
    // own day.
    calendarEnd.setTimeInMillis(getDayStartOffset(endTime, 1));
    while (calendarStart.before(calendarEnd)) {
      timestamps.add(calendarStart.getTimeInMillis());
      // Stepping by calendar day rather than by 86,400,000 ms keeps each entry on local midnight
      // across daylight-saving changes.
      calendarStart.add(Calendar.DAY_OF_MONTH, 1);
    }
    return timestamps;
  }

  /**
   * Copies the timestamps in list order; a null list throws NullPointerException.
   */
  public static JSONArray toJsonArray (ArrayList<Long> startTimestamps) {
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < startTimestamps.size(); i++) {
      jsonArray.put(startTimestamps.get(i));
    }
    return jsonArray;
  }

  @SuppressLint("ServiceCast")
  public static boolean isLiveWallpaperEnabled (Context context) {
    boolean liveWallpaperEnabled = false;
    try {
      WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(Context.WALLPAPER_SERVICE);
      // getWallpaperInfo is non-null only while a live wallpaper is set; for a static image it
      // returns null.
      if (wallpaperManager.getWallpaperInfo() != null) {
        liveWallpaperEnabled = true;
        Logger7.debug("Live Wall Paper enabled");
      } else {
        Logger7.debug("Live Wall Paper not enabled");
      }
    } catch (Exception e) {
      Logger7.error("Exception in getLiveWallPaperStatus : " + e.getMessage());
    }
    return liveWallpaperEnabled;
  }

  public static int getScreenBrightness (Context context) {
    int brightness = -1;
    try {
      // A missing setting throws SettingNotFoundException, which leaves the -1 default in place.
      brightness = android.provider.Settings.System.getInt(context.getContentResolver(),
        android.provider.Settings.System.SCREEN_BRIGHTNESS);
    } catch (Exception e) {
      Logger7.error("Exception in getBrightness " + e.getMessage());
    }
    return brightness;
  }

  public static int getScreenBrightnessMode (Context context) {
    int brightnessMode = -1;
    try {
      brightnessMode = android.provider.Settings.System.getInt(context.getContentResolver(),
        android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE);
    } catch (Exception e) {
      Logger7.error("Exception in getBrightness " + e.getMessage());
    }
    return brightnessMode;
  }

  public static int getScreenTimeout (Context context) {
    int timeout = -1;
    try {
      int timeoutTimeInMillis = android.provider.Settings.System.getInt(context.getContentResolver(),
        Settings.System.SCREEN_OFF_TIMEOUT);
      // Integer.MAX_VALUE is folded into -1, so -1 means either that value or a failed read, while
      // a timeout of 30000 stays 30000.
      timeout = timeoutTimeInMillis == Integer.MAX_VALUE ? -1 : timeoutTimeInMillis;
    } catch (Exception e) {
      Logger7.error("Exception in getScreenTimeOut " + e.getMessage());
    }
    return timeout;
  }

  /**
   * Truncates an epoch time to 00:00:00.000 of its local day in the default time zone, so
   * 14:37:12.345 becomes 00:00:00.000 of the same day. -2 signals failure and is distinct from the
   * -1 used for unset values in the preference files.
   */
  public static long getDayStartTime (long timeInMS) {
    long dayStartTimeInMs;
    Calendar calendar = Calendar.getInstance();
    try {
      calendar.setTime(new Date(timeInMS));
      calendar.set(Calendar.AM_PM, Calendar.AM);
      calendar.set(Calendar.HOUR, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      dayStartTimeInMs = calendar.getTimeInMillis();
    } catch (Exception e) {
      dayStartTimeInMs = -2;
      Logger7.error("Exception in getTodayStartTime " + e.getMessage());
    }
    return dayStartTimeInMs;
  }

  /**
   * Helper Function To Provide the next 23:55 local time in Milliseconds
   *
   * @return long value representing today's 23:55, or tomorrow's if that has passed, in MilliSeconds
   */
  public static long getNextMidnightTime () {
    boolean addOneDay = false;
    Calendar calendar = Calendar.getInstance();
    calendar.setLenient(true);
    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 55);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // The comparison is against a fresh "now": at 23:50 today's 23:55 is kept, and at 23:56 it
    // already lies before now, so a day is added.
    if (calendar.before(Calendar.getInstance())) {
      addOneDay = true;
    }
    if (addOneDay) {
      // Adding a calendar day keeps the 23:55 wall-clock time across month ends and
      // daylight-saving shifts.
      calendar.add(Calendar.DATE, 1);
    }
    return calendar.getTimeInMillis();
  }

  public static void saveAppsList (Context context) {
    FileOutputStream oFileOutputStream = null;
    try {
      // MODE_PRIVATE truncates the file, so each call starts the list empty.
      oFileOutputStream = context.openFileOutput("packagelistinfo", Context.MODE_PRIVATE);
      final PackageManager pm = context.getPackageManager();
      List<PackageInfo> packageList = pm.getInstalledPackages(0);
      if (packageList != null) {
        for (PackageInfo packageInfo : packageList) {
          ApplicationInfo ai = null;
          try {
            // A failure for one package is logged, and that package gets the fallback label while
            // the loop goes on with the rest.
            ai = pm.getApplicationInfo(packageInfo.packageName, 0);
          } catch (Throwable t) {
            Logger7.error("Exception: " + t);
          }
          String appName = ai != null ? (String) ai.loadLabel(pm) : "NOT RETRIEVABLE";
          String packageName = packageInfo.packageName;
          String packageVersion = packageInfo.versionName;
          @SuppressWarnings("deprecation")
          int packageVersionCode = packageInfo.versionCode;
          // Each package becomes one line of four fields joined by ##, such as
          // name##1.2##12##Label. A null versionName is written as the text null, and getBytes
          // uses the platform default charset.
          oFileOutputStream.write((packageName + "##" + packageVersion + "##" +
            packageVersionCode + "##" + appName + "\n").getBytes());
        }
      }
    } catch (Throwable t) {
      // Any other failure ends the loop, and the lines already written stay in the file.
      Logger7.error("Exception: + saveAppsList " + t);
    } finally {
      // The stream is closed on every path, and errors while closing are ignored.
      if (oFileOutputStream != null) {
        try {
          oFileOutputStream.close();
        } catch (Throwable t2) {
        }
      }
    }
  }
}
