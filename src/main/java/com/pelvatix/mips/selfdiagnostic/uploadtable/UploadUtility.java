/*
 * Shared helpers for the self-diagnostic upload code. Endpoints for result upload, feedback and
 * session checks each have west and east variants, chosen by the homeSite value in the
 * RDDPrefsFile preferences, with west as the default. Also here are header key names, a static
 * HTTP client and a response reader that handles gzip. Further helpers map status and section
 * codes to text, schedule a daily UTC-midnight alarm and check the device and network. It also
 * keeps the stored IMEI and MEID that the upload code falls back on.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.SelfLauncherReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class UploadUtility {

    /**
     * The plain BASE_ default URLs equal their west variants, so an unset or unknown home site
     * sends traffic to the west host.
     */
    public static final String BASE_UploadURL_WEST = "https://rdd-w.diag.example/rdd/selfTestUpload";
    public static final String BASE_UploadURL_EAST = "https://rdd-e.diag.example/rdd/selfTestUpload";
    public static final String BASE_UploadURL = "https://rdd-w.diag.example/rdd/selfTestUpload";
    private static final String BASE_PoundDiagURL = "https://rdd-w.diag.example/rdd/checkSession";

    private static final String BASE_PoundDiag_WEST = "https://rdd-w.diag.example/rdd/checkSession";
    private static final String BASE_PoundDiag_EAST = "https://rdd-e.diag.example/rdd/checkSession";

    private static final String BASE_Feedback_WEST = "https://rdd-w.diag.example/upload/feedback";
    private static final String BASE_Feedback_EAST = "https://rdd-e.diag.example/upload/feedback";
    private static final String BASE_FeedbackURL = "https://rdd-w.diag.example/upload/feedback";

    // Headers
    public static final String HEADER_CMD_VALUE = "selfDiagnosticDiag";
    public static final String HEADER_PUSHID_VALUE = "7353";
    public static final String HEADER_PUSHID_KEY = "PUSHID";
    public static final String HEADER_CMD_KEY = "CMD";
    public static final String HEADER_IMEI_KEY = "IMEI";
    public static final String HEADER_MEID_KEY = "MEID";
    public static final String HEADER_APPVERSION_KEY = "APPVERSION";
    public static final String HEADER_MDN_KEY = "MDN";
    public static final String HEADER_TIMESTAMP_KEY = "TIMESTAMP";
    public static final String HEADER_FIRMWARE_KEY = "FIRMWARE";
    public static final String HEADER_ICCID_KEY = "ICCID";
    public static final String HEADER_TIME_KEY = "TIME";
    public static final String HEADER_OSTYPE_KEY = "OSTYPE";
    public static final String HEADER_CONNECTION_TYPE = "CT";

    // Requests
    public static final String REQUEST_CMD_UPLOAD_SELF_DIAGNOS_RESULTS = "selfTestUpload";
    /**
     * Shared by the FLAG_NO_CREATE probe and the real registration in scheduleUploadAtMidnight;
     * the probe only finds an existing alarm when request code, receiver and action all match.
     */
    public static final int UPLOAD_ALARM_REQUESTCODE = 7353;
    public static final String ACTION_MIDNIGHT_SELF_DATA_UPLOAD = "com.pelvatix.ACTION_MIDNIGHT_SELF_DATA_UPLOAD";

    public static final String SELF_RDD_PREFES_NAME = "RDDPrefsFile";
    public static final String SELF_HOME_WEST = "W";
    public static final String SELF_HOME_EAST = "E";

    // Server environment
    public static final String UPLOAD_ENV = "PROD";

    // Making HTTP requests
    public static final int HTTP_CONNECTION_TIME_OUT = 61000;
    /**
     * Built once in the static block below with 61000 ms connect and socket timeouts. The field is
     * public and not final, so getHttpClient returns whatever it currently holds.
     */
    public static DefaultHttpClient httpClient;
    public static DefaultHttpClient getHttpClient() {
        return httpClient;
    }
    static {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, HTTP_CONNECTION_TIME_OUT);
        HttpConnectionParams.setSoTimeout(params, HTTP_CONNECTION_TIME_OUT);
        httpClient = new DefaultHttpClient(params);
    }
    /**
     * Reads the whole entity as UTF-8 text, unzipping it first when Content-Encoding is gzip in
     * any letter case. An IOException is rethrown unchanged though undeclared.
     */
    public static String readIt(HttpResponse response) {
        try {
            Reader reader = null;
            Writer writer = null;
            try {
                InputStream content;
                Header header = response.getFirstHeader("Content-Encoding");
                if (header != null && header.getValue().equalsIgnoreCase("gzip")) {
                    content = new GZIPInputStream(response.getEntity().getContent());
                } else {
                    content = response.getEntity().getContent();
                }

                reader = new InputStreamReader(content, "UTF-8");
                writer = new StringWriter();

                char[] buffer = null;
                // Content-Length is -1 when unknown, so 2048 chars are used then; otherwise the
                // buffer matches the declared length, so 512 gives char[512]. Size only sets
                // chunking, since the loop reads until read returns -1.
                if (response.getEntity().getContentLength() <= 0) {
                    buffer = new char[2048];
                } else {
                    buffer = new char[(int) response.getEntity().getContentLength()];
                }

                int n = 1;
                while ((n = reader.read(buffer)) > 0) {
                    writer.write(buffer, 0, n);
                }

            } finally {
                // Closing a StringWriter leaves its content intact, so toString still works after
                // this block.
                if (writer != null)
                    writer.close();
                if (reader != null)
                    reader.close();
            }

            return writer.toString();
        } catch (IOException e) {
            throw rethrow(e);
        }

    }

    /*
     * Rethrows a checked exception without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, and
        // the erased cast throws the original object. It never returns; the return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }


    //*************** Result field ids
    public static final String ID_SECTION = "section";
    public static final String ID_NAME = "name";
    public static final String ID_INITIAL_STATUS = "initStatus";
    public static final String ID_FINAL_STATUS = "finalStatus";
    public static final String ID_INITIAL_ALRERT_LEVEL = "initalAlretLevel";
    public static final String ID_FINAL_ALERT_LEVEL = "finalAlretLevel";
    public static final String ID_FAIL_REASON = "failReason";
    public static final String ID_KEY = "id";
    /**
     * Computed in int arithmetic; 86,400,000 stays under the int maximum of about 2.1 billion, so
     * nothing overflows before widening to long.
     */
    public static final long DAY_In_MILLISECONDS = 24 * 60 * 60 * 1000;//86,400,000ms

    /*
             * returns the status level of tests
             */
    public static String getStatusLevel(int status) {

        // 0 maps to PASS, and both 1 and 2 map to FAIL. Any other value, such as 3 or -1, yields
        // an empty string.
        String statusLevel = "";

        switch (status) {
            case 0:
                statusLevel = "PASS";
                break;
            case 1:
            case 2:
                statusLevel = "FAIL";
                break;
            default:
                break;
        }

        return statusLevel;
    }
    /*
     * returns the section name
     */
    public static String getSectionName(int section) {

        // Codes 1 to 4 name a section; 0, 5 or any other value yields an empty string rather than
        // an error.
        String sectionName = "";

        switch (section) {
            case 1:
                sectionName = "Battery";
                break;
            case 2:
                sectionName = "Storage";
                break;
            case 3:
                sectionName = "Performance";
                break;
            case 4:
                sectionName = "Connectivity";
                break;
            default:
                break;
        }

        return sectionName;
    }
    /*
     * formats a time in milliseconds as a date string
     */
    public static String getDateTimeFromMilliSeconds(long time) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. It
        // uses the default time zone, so 0 ms formats as 01-01-1970 00:00:00 on a device set to
        // UTC.
        SimpleDateFormat longToDate = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        Date date = new Date(time);
        return longToDate.format(date);

    }
    /*
	 * returns the current time in milliseconds
	 */
    public static long getCurrentTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }
    /*
	 * Returns the app version from app context
	 */
    public static String getAppVersion(Context context) {
        String version = "";
        try {
            // Returns an empty string when the package lookup fails.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.d(e.getMessage() + "Exception in getAppVersion");
        }
        return version;
    }
    /*
     * used to set AlarmManager to schedule Uploading the data every day at fixed time
     */
    public static void scheduleUploadAtMidnight(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        } else {

            Intent intent = new Intent(context, SelfLauncherReceiver.class);
            intent.setAction(ACTION_MIDNIGHT_SELF_DATA_UPLOAD);
            // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a non-null
            // result means the alarm already exists and nothing is rescheduled. Repeated calls
            // register it once.
            PendingIntent test = PendingIntent.getBroadcast(context, UPLOAD_ALARM_REQUESTCODE,
                    intent, PendingIntent.FLAG_NO_CREATE);

            boolean alarmUp = (test != null);

            LogUtil.d("Alarm added");

            if (!alarmUp) {
                // Truncates today's date to 00:00:00.000 in UTC, not local time. before compares
                // instants, so the local zone of Calendar.getInstance does not affect the test.
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                cal.setLenient(true);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                // At 15:30 UTC, for example, today's midnight has passed, so the first trigger
                // moves to tomorrow 00:00 UTC.
                if (cal.before(Calendar.getInstance())) {
                        /*
                         * if the time is before now , then set for next day
                         */
                    cal.add(Calendar.DATE, 1);
                }

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // FLAG_UPDATE_CURRENT creates the PendingIntent that the probe above looks for.
                // RTC_WAKEUP wakes the device for each delivery, repeating every
                // DAY_In_MILLISECONDS.
                PendingIntent alarmIntent = PendingIntent.getBroadcast(context, UPLOAD_ALARM_REQUESTCODE,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // start every 24 hours
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                        cal.getTimeInMillis(), DAY_In_MILLISECONDS, alarmIntent);
                LogUtil.d("delta set is: " + cal.getTimeInMillis());

            }
        }
    }

    /*
    * Getting ICC ID information
    */
    public static String getICCID(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simNumber = telephonyManager.getSimSerialNumber();
        // A null serial comes back as the literal UNKNOWN.
        return simNumber == null ? "UNKNOWN" : simNumber;
    }
    /*
    * Getting SoftwareVersion
    */
    public static String getSoftwareVersion() {
        String softwareVersion = "";

        // Takes the first non-empty value of FINGERPRINT, DISPLAY and BOOTLOADER; if all three are
        // empty, the result is an empty string.
        if (!TextUtils.isEmpty(Build.FINGERPRINT))
            softwareVersion = Build.FINGERPRINT;
        else if (!TextUtils.isEmpty(Build.DISPLAY))
            softwareVersion = Build.DISPLAY;
        else if (!TextUtils.isEmpty(Build.BOOTLOADER))
            softwareVersion = Build.BOOTLOADER;

        return softwareVersion;
    }

    /*
    * True when not running against the production environment
    */
    public static boolean isLowerEnv() {
        // UPLOAD_ENV is fixed to PROD, so this returns false and backgroundUpload always tries to
        // start the APN.
        return !UPLOAD_ENV.equals("PROD");
    }

    /*
    * Check for WIFI
    */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi.isConnected();
    }
    /*
    * Check for any connection
    */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        if (ni != null) {
            return ni.isConnected();
        } else {
            return false;
        }
    }

    public static String getHomeSite(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                UploadUtility.SELF_RDD_PREFES_NAME, Context.MODE_PRIVATE);

        // Returns null when the key was never stored; the URL getters then fall to their default.
        String homeSite = preferences.getString("homeSite", null);

        LogUtil.d("homeSite " + homeSite);

        return homeSite;
    }

    public static String getServerUrl(Context context) {

        // A non-west value costs a second preference read for the east test. Matching ignores
        // case, so e selects east, and null fails both tests and returns the west URL.
        if (UploadUtility.SELF_HOME_WEST.equalsIgnoreCase(getHomeSite(context))) {
            return BASE_UploadURL_WEST;
        } else if (UploadUtility.SELF_HOME_EAST.equalsIgnoreCase(getHomeSite(context))) {
            return BASE_UploadURL_EAST;
        } else {
            return BASE_UploadURL_WEST;
        }

    }

    public static String getServerFeedbackUrl(Context context) {

        if (UploadUtility.SELF_HOME_WEST.equalsIgnoreCase(getHomeSite(context))) {
            return BASE_Feedback_WEST;
        } else if (UploadUtility.SELF_HOME_EAST.equalsIgnoreCase(getHomeSite(context))) {
            return BASE_Feedback_EAST;
        } else {
            return BASE_FeedbackURL;
        }

    }

    public static String getServerPoundDiagUrl(Context context) {

        if (UploadUtility.SELF_HOME_WEST.equalsIgnoreCase(getHomeSite(context))) {
            return BASE_PoundDiag_WEST;
        } else if (UploadUtility.SELF_HOME_EAST.equalsIgnoreCase(getHomeSite(context))) {
            return BASE_PoundDiag_EAST;
        } else {
            return BASE_PoundDiagURL;
        }

    }

    public static boolean isLTEDevice(Context context) {
        boolean isLTE = false;

        // Any one of the four telephony features marks the device as LTE.
        boolean hasCom = context.getPackageManager().hasSystemFeature("com.pelvatix.hardware.telephony.lte");
        boolean hasVzw = context.getPackageManager().hasSystemFeature("com.cybemex.hardware.lte");
        boolean hasComEhrpd = context.getPackageManager().hasSystemFeature("com.pelvatix.hardware.telephony.ehrpd");
        boolean hasVzwEhrpd = context.getPackageManager().hasSystemFeature("com.cybemex.hardware.ehrpd");
        // The check below short-circuits, so isAsusNexus and its logging run only when none of the
        // features is present.
        isLTE = (hasCom || hasVzw || hasComEhrpd || hasVzwEhrpd);

        /*
         * To enable LTE ehrpd on asus nexus tablet
         */
        if (isLTE == true || isAsusNexus() == true) {
            isLTE = true;
        }else{
            isLTE = false;
        }
        LogUtil.d("ConnectionManager", "isLTE : " + isLTE);

        return isLTE;
    }


    public static boolean isAsusNexus() {
        boolean isAsusNexus = false;
        try {

            LogUtil.d("ConnectionManager", "Build.HARDWARE --> " + Build.HARDWARE + " Build.DEVICE --> " + Build.DEVICE +
                    " Build.PRODUCT --> " + Build.PRODUCT + " Build.BOARD --> " + Build.BOARD);
            // All three Build fields must match, ignoring case. An exception, such as one from a
            // null field, is logged and leaves the result false.
            if (Build.HARDWARE.equalsIgnoreCase("flo") && Build.DEVICE.equalsIgnoreCase("deb")
                    && Build.PRODUCT.equalsIgnoreCase("razorg")) {
                isAsusNexus = true;
            }

        } catch (Exception e) {
            LogUtil.e("ConnectionManager", "Error identifying asus nexus tablet" + e.toString());
        }
        LogUtil.d("ConnectionManager", "isAsusNexus --> " + isAsusNexus);
        return isAsusNexus;

    }

    /**
     * Returns the value stored under imei, or null; upload code uses it only when the live lookup
     * is null or empty.
     */
    public static String getIMEI(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                UploadUtility.SELF_RDD_PREFES_NAME, Context.MODE_PRIVATE);
        String imei =  preferences.getString("imei", null);

        return imei;
    }

    public static String getMEID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                UploadUtility.SELF_RDD_PREFES_NAME, Context.MODE_PRIVATE);
        // Same as getIMEI, but for the meid key.
        return preferences.getString("meid", null);
    }

}
