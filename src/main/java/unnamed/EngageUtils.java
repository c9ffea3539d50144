package unnamed;

import androidx.core.app.NotificationCompat;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Utility class used extensively by the Engage SDK
 */
public final class EngageUtils {
    // Can be updated with a proxy url, Engage api otherwise
    private static String proxyUrl;
    // Default volley retry policy, 3 retries with 1 backoff multiplier
    private static final RetryPolicy standardRetryPolicy = new DefaultRetryPolicy(8000, 3, 1);
    // Quick volley retry policy, 1 retry with 1 backoff multiplier
    private static final RetryPolicy quickRetryPolicy = new DefaultRetryPolicy(6000, 1, 1);

    /**
     * Parse the build number from the version string.
     * <p/>
     * For example: 1.2.3 would yield a build number of 1002003.
     * <p/>
     * Each period-delimited part is weighted by a power of 1000.
     * If the version has fewer than 3 parts, zeros will be padded to the right
     * <p/>
     *
     * @param version The version string
     * @return The build number, or 0 if the version cannot be parsed
     */
    static long parseVersion(String version) {
        long result = 0;

        try {
            // Null, empty or blank input returns 0 without throwing.
            if (TextUtils.isEmpty(version) || TextUtils.isEmpty(version.trim())) {
                String.format("No version to parse: %s", version);
                return result;
            }

            // Noise is stripped first, so "v1.2.3-beta" is read as "1.2.3".
            version = stripVersionNoise(version);
            String[] temp = version.split("\\.");
            String[] digits = temp;

            if (temp.length < 3) {
                digits = new String[3];
                System.arraycopy(temp, 0, digits, 0, temp.length);

                for (int i = temp.length; i < 3; i++) {
                    digits[i] = "0";
                }
            }

            for (int i = 0; i < digits.length; i++) {
                // An empty part, as in "1..2" or an all-noise string, makes parseInt throw and the
                // result 0. A part of 1000 or more spills into the next weight: "1.1000.0" and
                // "2.0.0" both give 2000000.
                int comp = Integer.parseInt(digits[i]);
                result += (long) (comp * Math.pow(1000.0, 2 - i));
            }
        } catch (Exception e) {
            Log.e("ENGAGE-Util", String.format("Error parsing version: %s", version));
            result = 0;
        }

        return result;
    }

    /**
     * Strip all characters other than digits and periods
     */
    static String stripVersionNoise(String version) {
        // Stray digits are kept and merge with their neighbours: "2.0-rc1" becomes "2.01".
        return version.replaceAll("[^\\d.]", "");
    }

    /**
     * Retrieve the package name for the current application
     */
    static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Retrieve the app version using the activity's package manager
     */
    static String getAppVersion(Context context) {
        // "0.0.0" is returned only when the package lookup fails.
        String version = "0.0.0";

        try {
            // A ComponentName built from the context's own class resolves to the context's
            // package.
            ComponentName comp = new ComponentName(context, context.getClass());
            PackageInfo info = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
            version = stripNonDigits(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }

        return version;
    }

    /**
     * Retrieve the default language for the current device
     */
    static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    static String getLocale() {
        // Language and country joined by a hyphen, e.g. "en-US"; with no country the result ends
        // in "-".
        return String.format("%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
    }

    /**
     * Retrieve the screen height in pixels
     */
    static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Retrieve the screen width in pixels
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Retrieve the current local time as a formatted string
     *
     * @return The current time formatted with the SDK's date format
     */
    public static String getLocalTimeString() {
        // Goes through formatDate, so the shared format is cloned per call and a failure yields
        // "".
        String localTime = formatDate(EngageConstants.Formats.dateFormat, new Date());
        String.format(Locale.US, "Local Time: %s", localTime);
        return localTime;
    }

    /**
     * True on the SDK's first run in an app that was installed before and since updated: no app
     * version is stored yet, while the package's install and update times differ.
     */
    static boolean isInitialLaunch(Context context) {
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).getAppVersion())) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime != info.lastUpdateTime;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Retrieve a random UUID
     */
    static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * The default UUID value
     */
    static UUID nullUuid() {
        return UUID.fromString("00000000-0000-0000-0000-000000000000");
    }

    /**
     * Retrieve the local time zone id
     */
    static String getTimeZoneId() {
        return Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * Retrieve the current network type
     */
    static String getNetworkType(Context context) {
        // Default this value
        String connectionType = "Unknown";

        // Without READ_PHONE_STATE the result is always "Unknown", even on WiFi. Cellular data
        // wins over WiFi when both are up.
        if (hasPhoneStatePermission(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            boolean isConnected = telephonyManager != null && telephonyManager.getDataState() == TelephonyManager.DATA_CONNECTED;

            if (isConnected) {
                connectionType = "CELL";
            } else if (isWifiConnected(context)) {
                connectionType = "WIFI";
            }
        }
        return connectionType;
    }

    /**
     * Retrieve the device name
     */
    static String getDeviceName() {
        return Build.DEVICE;
    }

    /**
     * Retrieve the model name for the device
     */
    static String getModel() {
        return Build.MODEL;
    }

    /**
     * Method to check whether or not push notifications are enabled
     *
     * @param context {@link Context}
     * @return True if notifications are enabled, otherwise false
     */
    static boolean areNotificationsEnabled(Context context) {
        try {
            return NotificationManagerCompat.getInstance(context).areNotificationsEnabled();
        } catch (Exception ignored) {
            // Any failure of the compat check falls back to the AppOps lookup.
            return legacyNotificationsEnabled(context);
        }
    }

    /**
     * Uses reflection on AppOpsManager's checkOpNoThrow and OP_POST_NOTIFICATION. Returns true
     * below KitKat and on any failure, so notifications count as enabled when the state is
     * unknown.
     */
    private static boolean legacyNotificationsEnabled(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the object passed to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            }
        } catch (Throwable t) {
            Log.e("ENGAGE-Util", "Error checking fallback notification enabled flow", t);
        }

        return true;
    }

    /**
     * Retrieve the OS version that this device is running
     */
    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Retrieve the connection information for this device
     *
     * @param context The {@link Context}
     * @return The connection type, "WIFI" or "Unknown"
     */
    static String getConnectionType(Context context) {
        // Same permission gate as getNetworkType; without it the result is always "Unknown".
        String connection = "Unknown";
        if (hasPhoneStatePermission(context)) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Assume unknown until we determine otherwise
            // Try to be fair and pass back unknown if we cannot determine the specific connection type
            int networkType = telephonyManager == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephonyManager.getNetworkType();

            // Types not listed, including NETWORK_TYPE_UNKNOWN when there is no TelephonyManager,
            // give "Unknown".
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    connection = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    connection = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    connection = "4G";
                    break;
                case TelephonyManager.NETWORK_TYPE_NR:
                    connection = "5G";
                    break;
                default:
                    connection = "Unknown";
                    break;
            }

            // WiFi is checked only when the cellular type is unknown, so a known cellular type is
            // reported even if WiFi is also up.
            if ("Unknown".equalsIgnoreCase(connection)) {
                if (isWifiConnected(context)) {
                    connection = "WIFI";
                }
            }
        }
        return connection;
    }

    /**
     * Verify if device is connected through WiFi.
     *
     * @param context The application {@link Context}
     * @return {@code true} if we're connected through WiFi, {@code false} otherwise
     */
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            // True as soon as any network, not only the active one, has WiFi transport.
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Retrieves the meta-data value declared in the application's manifest.
     *
     * @param context         The {@link Context} of the parent application
     * @param metaDataElement The meta-data value whose contents should be pulled from the manifest
     * @return If found, the meta-data value as a String, otherwise {@code null}
     */
    private static String getManifestMetaData(Context context, String metaDataElement) {
        // A missing package becomes an IllegalStateException; a missing key returns null with a
        // warning.
        try {
            String packageName = context.getPackageName();

            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            Object value = appInfo.metaData.get(metaDataElement);

            if (value != null) {
                // Non-string values such as integers come back through toString.
                return value.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(
                    String.format("Unable to retrieve %s from the manifest", metaDataElement), e);
        }

        Log.w("ENGAGE-Util", String.format(Locale.US, "MetaData Key=%s not found", metaDataElement));
        return null;
    }

    /**
     * Retrieve the name for this Engage application from the manifest
     */
    static String getAppName(Context context) {
        return getManifestMetaData(context, context.getResources().getString(EngageResources.string.engage_app_name));
    }

    /**
     * Retrieve the application label for this Engage application
     */
    static String getAppLabel(Context context) {
        return context.getApplicationContext().getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Retrieve the broadcast permission used for all Engage broadcasts
     */
    static String getBroadcastPermission(Context context) {
        return getManifestMetaData(context, context.getResources().getString(EngageResources.string.engage_broadcast_permission));
    }

    /**
     * Retrieve the notification icon resource id from the manifest
     *
     * @param context {@link Context}
     * @return Notification icon resource string
     */
    static String getNotificationIcon(Context context) {
        return getManifestMetaData(context, context.getResources().getString(EngageResources.string.engage_notification_icon));
    }

    /**
     * Retrieve the notification icon color from the manifest that will be
     * applied to the background
     *
     * @param context {@link Context}
     * @return Notification icon color
     */
    static String getNotificationIconColor(Context context) {
        // In night mode the dark color is used when declared and non-empty; otherwise the regular
        // color.
        boolean nightModeActive = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        if (nightModeActive) {
            String darkIconColor = getManifestMetaData(context, context.getResources().getString(EngageResources.string.engage_notification_icon_color_dark));

            if (!TextUtils.isEmpty(darkIconColor)) {
                return darkIconColor;
            }
        }

        return getManifestMetaData(context, context.getResources().getString(EngageResources.string.engage_notification_icon_color));
    }

    /**
     * Retrieve the In-App Banner tag id from the manifest
     *
     * @param context {@link Context}
     * @return Unique banner id string
     */
    static String getInAppBannerTag(Context context) {
        return getManifestMetaData(context, context.getResources().getString(EngageResources.string.engage_in_app_banner_tag));
    }

    /**
     * Sets the small icon of a push notification, falling back to the icon declared in the manifest
     *
     * @param context             {@link Context}
     * @param notificationIcon    Name of the mipmap resource to use as icon
     * @param notificationBuilder {@link NotificationCompat.Builder} used to create the push notification
     */
    static void setNotificationIcon(Context context, String notificationIcon, NotificationCompat.Builder notificationBuilder) {
        if (!TextUtils.isEmpty(notificationIcon)) {
            // getIdentifier returns 0 for an unknown name, which leads to the manifest icon.
            int iconResourceId = context.getResources().getIdentifier(notificationIcon,
                    "mipmap", context.getPackageName());

            if (iconResourceId > 0) {
                notificationBuilder.setSmallIcon(iconResourceId);
                new StringBuilder("Setting ").append(notificationIcon).append("in notification circle");
            } else {
                notificationBuilder.setSmallIcon(context.getResources().getIdentifier(getNotificationIcon(context), "mipmap", context.getPackageName()));
            }
        } else {
            notificationBuilder.setSmallIcon(context.getResources().getIdentifier(getNotificationIcon(context), "mipmap", context.getPackageName()));
        }
    }

    /**
     * Sets the color of a push notification, falling back to the color declared in the manifest
     *
     * @param context             {@link Context}
     * @param notificationColor   String containing the color to apply to the notification
     * @param notificationBuilder {@link NotificationCompat.Builder} used to create the push notification
     */
    static void setNotificationColor(Context context, String notificationColor, NotificationCompat.Builder notificationBuilder) {
        if (!TextUtils.isEmpty(notificationColor)) {
            try {
                // An unparseable color falls back to the manifest color; that fallback parse is
                // not inside a catch.
                notificationBuilder.setColor(Color.parseColor(notificationColor));
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
                notificationBuilder.setColor(Color.parseColor(getNotificationIconColor(context)));
            }
        } else {
            notificationBuilder.setColor(Color.parseColor(getNotificationIconColor(context)));
        }
    }

    static void setNotificationSound(Context context, String notificationSound, Notification notification) {
        if (!TextUtils.isEmpty(notificationSound)) {
            try {
                // The file extension is dropped before the lookup: "chime.mp3" looks up "chime". A
                // name with no dot makes substring throw, and the catch retries with the name
                // unchanged.
                int soundResourceId = context.getResources().getIdentifier(notificationSound.substring(0, notificationSound.lastIndexOf(".")),
                        "raw", context.getPackageName());

                if (soundResourceId > 0) {
                    notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundResourceId);
                } else {
                    // No matching raw resource means default sound, vibration and lights.
                    notification.defaults = Notification.DEFAULT_ALL;
                }
            } catch (Exception e) {
                e.printStackTrace();

                int soundResourceId = context.getResources().getIdentifier(notificationSound,
                        "raw", context.getPackageName());

                if (soundResourceId > 0) {
                    notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundResourceId);
                } else {
                    notification.defaults = Notification.DEFAULT_ALL;
                }
            }
        } else {
            notification.defaults = Notification.DEFAULT_ALL;
        }
    }

    /**
     * Utility method to strip out any non-digit, non-period characters
     *
     * @param value The value to strip
     * @return The stripped value
     */
    static String stripNonDigits(String value) {
        // Same rule as stripVersionNoise.
        return value.replaceAll("[^0-9.]", "");
    }

    /**
     * Hashes the given text using the SHA-512 algorithm.
     *
     * @param data This string is the original data which will be hashed.
     * @return The 128 character long hex encoded SHA-512 hash of the data, or {@code null}
     */
    static String sha512Hex(String data) {
        // Null or empty input returns null, as does any digest failure.
        if (data == null || data.isEmpty()) {
            return null;
        }

        String digest = null;
        String algo = "SHA-512";

        try {
            MessageDigest algorithm = MessageDigest.getInstance(algo);
            // getBytes uses the platform default charset.
            byte[] messageDigest = algorithm.digest(data.getBytes());

            StringBuilder hexString = new StringBuilder();

            for (byte aMessageDigest : messageDigest) {
                // Adding 0x100 forces three hex digits so substring(1) keeps a leading zero: byte
                // 0x0a gives "10a", then "0a". 64 bytes give 128 characters.
                hexString.append(Integer.toString((aMessageDigest & 0xff) + 0x100, 16)
                        .substring(1));
            }

            digest = hexString.toString();
        } catch (Exception e) {
            Log.e("ENGAGE-Util", "Error while hashing the text", e);
        }

        return digest;
    }

    /**
     * Broadcast the successful or unsuccessful registration attempt
     *
     * @param context The {@link Context} used to send the broadcast
     * @param status  The registration result
     * @param user    The registered user, may be {@code null}
     * @param event   The registration event, may be {@code null}
     * @param message The result message
     */
    static void broadcastRegistrationStatus(Context context, final UpdateResult status, final User user, final RegistrationChangeType event, final ResultCode message) {
        // Runs on the main thread. message must not be null. With no user the status sent is
        // always FAILED, whatever was passed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("ENGAGE-Util", "Broadcasting Engage Registration Status");
                Intent intent = new Intent("com.cybemex.engage.action.registration.status");
                // The broadcast is limited to this package, and receivers need the permission
                // declared in the manifest.
                intent.setPackage(EngageUtils.getPackageName(context));

                if (user != null) {
                    String.format("Broadcasting Registration Status, Intent : %s , State : %s, Event : %s, User Id : %s, User State : %s, Message : %s",
                            "com.cybemex.engage.action.registration.status", status, event, user.getUserId(), user.getRegistrationState(), message);
                    intent.putExtra("status", status.toString());
                    intent.putExtra("userId", user.getUserId());
                    intent.putExtra("userState", user.getRegistrationState());
                } else {
                    String.format("Broadcasting Registration Status, Intent : %s , State : %s, Event : %s, User Id : %s, User State : %s, Message : %s",
                            "com.cybemex.engage.action.registration.status", status, event, null, null, message);
                    intent.putExtra("status", UpdateResult.FAILED.toString());
                }

                // A null event is sent as a null extra.
                intent.putExtra("event", event != null ? event.toString() : null);
                intent.putExtra("message", message.toString());
                context.sendBroadcast(intent, EngageUtils.getBroadcastPermission(context));
            }
        });
    }

    /**
     * Marshall a parcelable object into a byte array
     *
     * @param parcelable The parcelable object to be marshalled
     * @return The marshalled object
     */
    static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        // The parcel goes back to the pool only after its bytes are copied out.
        parcelable.writeToParcel(parcel, 0);
        byte[] marshalled = parcel.marshall();
        parcel.recycle();

        return marshalled;
    }

    /**
     * Unmarshall a parcelable object from a byte array
     *
     * @param parcelable The marshalled parcelable object
     * @param creator    The {@link android.os.Parcelable.Creator} used to create the object
     * @param <T>        The type of the related {@link android.os.Parcelable} class
     * @return The unmarshalled parcelable object
     */
    static <T> T unmarshall(byte[] parcelable, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        // unmarshall leaves the read position at the end; resetting it to 0 is required before the
        // creator reads.
        parcel.unmarshall(parcelable, 0, parcelable.length);
        parcel.setDataPosition(0);
        T unmarshalled = creator.createFromParcel(parcel);
        parcel.recycle();

        return unmarshalled;
    }


    /**
     * Utility method to convert html text to Spanned for consistent display on varying
     * versions of the Android OS
     *
     * @param text The html text
     * @return The platform appropriate {@link android.text.Spanned}
     */
    static Spanned fromHtmlText(String text) {
        // Legacy mode on N and later keeps the output of the older one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }

        return Html.fromHtml(text);
    }


    /**
     * Utility method to safely format a single date with a given format. This method will
     * clone the format then use the cloned version to format the data to avoid multi-thread
     * formatting exceptions.
     * @param format The format to use when formatting the date
     * @param date The date to be formatted
     * @return The formatted date string
     */
    public static String formatDate(SimpleDateFormat format, Date date){
        String formattedString = "";
        try {
            // SimpleDateFormat is not thread-safe, so each call formats with its own clone; the
            // synchronized fallback locks the shared instance. Returns "" when both fail.
            formattedString = ((SimpleDateFormat) format.clone()).format(date);
        } catch (Exception e) {
            Log.w("ENGAGE-Util", String.format("Error formatting date: %s with format: %s", date, format.toPattern()), e);
            //the clone failed for some reason, attempt to format by synchronizing the format
            synchronized (format) {
                try {
                    formattedString = format.format(date);
                } catch (Exception ex) {
                    // nothing left to do
                    Log.w("ENGAGE-Util", String.format("Error sync formatting date: %s with format: %s", date, format.toPattern()), ex);
                    formattedString = "";
                }
            }
        }
        return formattedString;
    }



    /**
     * Utility method to safely parse a single date with a given format. This method will
     * clone the format then use the cloned version to format the data to avoid multi-thread
     * formatting exceptions.
     * @param format The format to use when parsing the date
     * @param dateString The date string to convert to a date
     * @return The parsed date
     */
    public static Date parseDate(SimpleDateFormat format, String dateString){
        // Never returns null: when both attempts fail, including for a null string, the current
        // time is returned.
        Date date = null;
        try {
            date = ((SimpleDateFormat) format.clone()).parse(dateString);
        } catch (Exception e) {
            Log.w("ENGAGE-Util", String.format("Error parsing date: %s with format: %s", dateString, format.toPattern()), e);
            //the clone failed for some reason, attempt to format by synchronizing the format
            synchronized (format) {
                try {
                    date = format.parse(dateString);
                } catch (Exception ex) {
                    // nothing left to do
                    Log.w("ENGAGE-Util", String.format("Error sync parsing date: %s with format: %s", dateString, format.toPattern()), ex);
                    date = new Date();
                }
            }
        }
        return date;
    }

    /**
     * 8 second timeout per attempt.
     */
    static RetryPolicy getStandardRetryPolicy() {
        return standardRetryPolicy;
    }

    /**
     * 6 second timeout, one retry.
     */
    static RetryPolicy getQuickRetryPolicy() {
        return quickRetryPolicy;
    }

    /**
     * Update the proxy url used by the SDK
     *
     * @param proxyUrl The HTTPS proxy url
     */
    static void setProxyUrl(String proxyUrl) {
        // A non-HTTPS value throws and leaves the current proxy unchanged.
        if (!URLUtil.isHttpsUrl(proxyUrl)) {
            Log.w("ENGAGE-Util", "Invalid proxy URL");
            String.format(Locale.US, "Invalid proxy URL=%s", proxyUrl);
            throw new IllegalArgumentException("The proxy URL must be a valid HTTPS URL");
        }

        // Proxy URLs must not have a trailing "/".
        if ("/".equals(proxyUrl.substring(proxyUrl.length() - 1))) {
            // Only one trailing slash is removed; a value ending in "//" keeps one.
            proxyUrl = proxyUrl.substring(0, (proxyUrl.length() - 1));
        }

        EngageUtils.proxyUrl = proxyUrl;
    }

    /**
     * Retrieve the base URL. This will be either the default URL or the proxy URL
     */
    static String getBaseUrl() {
        // A set proxy replaces the default base URL.
        return proxyUrl == null ? "https://service.example/api" : proxyUrl;
    }

    /**
     * Utility method to strip out Emoji characters from a text string
     *
     * @param text The text to be sanitized
     * @return The clean string, stripped of emoji characters
     */
    public static String stripEmoji(String text) {
        // No need to strip emoji from a null or empty value
        if (TextUtils.isEmpty(text)) {
            // Null and empty input are returned unchanged.
            return text;
        }

        // Build a new string and strip all characters that fall out of the default ASCII set.
        String cleanString = new String();
        for (int i = 0; i < text.length(); i++) {
            int codePoint = text.codePointAt(i);

            // Only printable ASCII 32 to 126 survives, so newlines, tabs and accented letters go
            // too: "Café ☕\n" becomes "Caf ". Both halves of a surrogate pair are out of range and
            // are dropped.
            if (codePoint < 32 || codePoint > 126) {
                continue;
            }

            cleanString += text.charAt(i);
        }

        String.format(Locale.US, "Cleaned Emoji String. Original=%s, Clean=%s", text, cleanString);

        return cleanString;
    }

    /**
     * Retrieve the version name of this sdk
     */
    static String getSdkVersionName() {
        return "1.12.0";
    }

    /**
     * Check if we are running on a tablet
     */
    static boolean isTablet() {
        boolean isTablet = false;

        try {
            Context context = Engage.getAppContext();
            // Large and xlarge layouts count as tablets; any error gives false.
            isTablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            Log.e("ENGAGE-Util", "Error checking device to determine tablet status", e);
        }

        return isTablet;
    }

    /**
     * Checks whether the application is a system app or an updated system app
     * by inspecting the {@code ApplicationInfo}
     *
     * @param context
     * @return {@code true} if a system flag is set, {@code false} otherwise
     */
    static boolean isDebuggable(Context context) {
        // Returns true only when FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is set, and false when the
        // package is not found.
        ApplicationInfo applicationInfo = null;
        int flags = 0;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            flags = applicationInfo.flags;
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e("ENGAGE-Util", String.format(Locale.US, "Package=%s not found", context.getPackageName()), e);
            return false;
        }

        return (flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    static void noop() {
    }

    static boolean isDebugEnabled() {
        return Engage.debugEnabled;
    }

    /**
     * Convenience method to check whether or not the application has
     * permission to access the phone state.
     *
     * @return {@code true} if the {@link Manifest.permission#READ_PHONE_STATE} permission has
     * been granted, {@code false} otherwise
     */
    private static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Convenience method to check whether or not the application has permission to access location
     *
     * @param context {@link Context}
     * @return {@code true} if the {@link Manifest.permission#ACCESS_COARSE_LOCATION} or {@link Manifest.permission#ACCESS_FINE_LOCATION}
     * permissions have been granted, {@code false} otherwise
     */
    static boolean hasLocationPermission(Context context) {
        // Either coarse or fine location suffices.
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) || hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Convenience method to check whether or not the application has permission to access SMS
     *
     * @param context {@link Context}
     * @return {@code true} if the {@link Manifest.permission#RECEIVE_SMS} permission has been granted, {@code false} otherwise
     */
    static boolean hasSmsPermission(Context context) {
        return hasPermission(context, Manifest.permission.RECEIVE_SMS);
    }

    /**
     * Convenience method to check whether or not the application has permission to access the
     * requested permission (e.g., {@link Manifest.permission#READ_PHONE_STATE}).
     *
     * @param context    The application {@link Context}
     * @param permission The required permission
     * @return {@code true} if the permission has been granted, {@code false} otherwise
     */
    private static boolean hasPermission(Context context, String permission) {
        return ResourceUtils2.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static String stripScheme(String url) {
        // Removes every occurrence of the scheme text, not only a leading one; null or empty input
        // is returned unchanged.
        return !TextUtils.isEmpty(url) ? url.replace("https://", "").replace("http://", "") : url;
    }

    static String stripQuery(String url) {
        // Keeps only the part before the first "?": "a/b?x=1" gives "a/b".
        return !TextUtils.isEmpty(url) ? url.split("\\?")[0] : url;
    }

    public static boolean canShowSystemOverlay(Context context) {
        // Disabled notifications rule out overlays whatever the overlay permission.
        boolean enabled = EngageUtils.areNotificationsEnabled(context);

        if (!enabled) {
            return false;
        }

        boolean canDrawOverlays;
        // Below M no runtime overlay check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            canDrawOverlays = true;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            canDrawOverlays = Settings.canDrawOverlays(context);
        else {
            // From M up to O, a false from canDrawOverlays is double-checked by adding a
            // zero-size, untouchable window; success counts as permission.
            if (Settings.canDrawOverlays(context)) {
                canDrawOverlays = true;
            } else {
                try {
                    WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (mgr == null) {
                        canDrawOverlays = false;    //getSystemService might return null
                    } else {
                        View viewToAdd = new View(context);
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(0,
                                0,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                PixelFormat.TRANSPARENT);
                        viewToAdd.setLayoutParams(params);
                        mgr.addView(viewToAdd, params);
                        // Removed at once so the probe never stays on screen.
                        mgr.removeView(viewToAdd);
                        canDrawOverlays = true;
                    }
                } catch (Exception e) {
                    canDrawOverlays = false;
                    Log.e("ENGAGE-Util", "Error checking system overlay capabilities", e);
                }
            }
        }
        return canDrawOverlays;
    }

    // The SDK's classes call these helpers by the names below; each one answers with the helper
    // above that does the work.

    // Preferred user agent set by the app through Engage.setUserAgent.
    private static String userAgent;

    static void initialize() {
        // Nothing is cached between runs: the base URL, policies and formats are ready once the
        // class is loaded. The user agent starts unset again.
        userAgent = null;
    }

    static void applyUserAgent(String agent) {
        userAgent = agent;
    }

    static void broadcastResult(Context context, UpdateResult status, User user, RegistrationChangeType event, ResultCode message) {
        broadcastRegistrationStatus(context, status, user, event, message);
    }

    static RetryPolicy getRetryPolicy() {
        return getStandardRetryPolicy();
    }

    static String normalizeVersion(String version) {
        return version == null ? null : stripVersionNoise(version);
    }

    static long toVersionNumber(String version) {
        return parseVersion(version);
    }

    static String getSdkVersion() {
        return getSdkVersionName();
    }

    static String getAppVersionName(Context context) {
        return getAppVersion(context);
    }

    static String getClientVersion(Context context) {
        return getAppVersion(context);
    }

    static Spanned fromHtml(String text) {
        return fromHtmlText(text);
    }

    static String normalize(String text) {
        return stripEmoji(text);
    }

    public static String normalizeUrl(String url) {
        return stripEmoji(url);
    }

    static byte[] serialize(Parcelable parcelable) {
        return marshall(parcelable);
    }

    static <T> T deserialize(byte[] parcelable, Parcelable.Creator<T> creator) {
        return unmarshall(parcelable, creator);
    }

    static boolean isPushEnabled(Context context) {
        return areNotificationsEnabled(context);
    }

    static boolean canDrawOverlays(Context context) {
        return canShowSystemOverlay(context);
    }

    static String hashPushToken(String pushToken) {
        return sha512Hex(pushToken);
    }

    static String hashApiKey(String apiKey) {
        return sha512Hex(apiKey);
    }

    static float getScreenScale(Context context) {
        return getScreenWidth(context);
    }

    static int getMaxWidth(Context context) {
        return getScreenWidth(context);
    }

    static int getMaxHeight(Context context) {
        return getScreenHeight(context);
    }

    static boolean isLargeScreen() {
        return isTablet();
    }

    static String getCurrentDate() {
        return getLocalTimeString();
    }

    public static String getCurrentDateString() {
        return getLocalTimeString();
    }

    static String now() {
        return getLocalTimeString();
    }

    static String getRegistrationDate() {
        return getLocalTimeString();
    }

    static String getTimeZone() {
        return getTimeZoneId();
    }

    static String getAcceptLanguage() {
        return getLocale();
    }

    static String getNetworkMode(Context context) {
        return getNetworkType(context);
    }

    static String getDeviceModel() {
        return getModel();
    }

    static boolean isLocationEnabled(Context context) {
        return hasLocationPermission(context);
    }

    static boolean isSmsEnabled(Context context) {
        return hasSmsPermission(context);
    }

    static boolean isBiometricsEnabled() {
        // True when the device has a fingerprint reader; false when that can't be told.
        try {
            return Engage.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        } catch (Exception e) {
            return false;
        }
    }

    static String generateId() {
        return randomUuid();
    }

    static UUID generateDeviceInstanceId() {
        return UUID.randomUUID();
    }

    static UUID getEmptyUserId() {
        return nullUuid();
    }

    static UUID getDefaultUserIds() {
        return nullUuid();
    }

    static String getApplicationId(Context context) {
        return getAppName(context);
    }

    static String getAppIdentifier(Context context) {
        return getAppName(context);
    }

    static String getBannerTag(Context context) {
        return getInAppBannerTag(context);
    }

    static String getDefaultIcon(Context context) {
        return getNotificationIcon(context);
    }

    static String getDefaultColor(Context context) {
        return getNotificationIconColor(context);
    }

    static void applyImage(Context context, String notificationIcon, NotificationCompat.Builder notificationBuilder) {
        setNotificationIcon(context, notificationIcon, notificationBuilder);
    }

    static void applyColor(Context context, String notificationColor, NotificationCompat.Builder notificationBuilder) {
        setNotificationColor(context, notificationColor, notificationBuilder);
    }

    static void applySound(Context context, String notificationSound, Notification notification) {
        setNotificationSound(context, notificationSound, notification);
    }
}
