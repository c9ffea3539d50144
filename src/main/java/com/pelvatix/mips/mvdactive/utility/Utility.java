/*
 * Every member is static. Values the flow keeps go through prefs(), which opens the private
 * "ActiveTestPref" file, and writes use apply(); the two store check flags go to PrefsHelper's
 * preferences instead. getSSID, getMAC and getMDN fall back to live device state when nothing
 * usable was saved. Rack report files are written to, read from and deleted in one folder on
 * shared storage. The audio helpers share one static tone generator and audio manager under the
 * class lock, so only one tone plays at a time, and stopAudio undoes what startAudio and the audio
 * getters set.
 */
package com.pelvatix.mips.mvdactive.utility;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.cleaner.MVDActiveStoreFlowDialogActivity;
import com.pelvatix.mips.mvdactive.implementation.RunOnlyAutomaticTestCase;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.CarrierDeviceUtils;
import unnamed.DeviceUtils5;
import unnamed.PrefsHelper;

/**
 * Helpers of the store device check: the values the flow keeps between screens (store, MDN,
 * SSID, MAC, server choices, launch flags) in the "ActiveTestPref" preferences, device facts for
 * the requests and reports, the report files of the charging-rack (CRTC) mode, the audio of the
 * earpiece and speaker tests, and the HTTP client of the server requests.
 */
public class Utility {

    /** Broadcast of the upload progress of a charging-rack run. */
    public static final String DEVICE_PROGRESS_UPLOAD_INTENT = "com.pelvatix.mips.mvdactive.DEVICE_PROGRESS_UPLOAD";
    /** Intent extra with the charging-rack port number. */
    public static final String PORT_ADDRESS = "PORT_ADDRESS";
    /** Charging-rack mode: off unless the rack build turns it on. */
    public static boolean CRTC_ENABLE = false;
    public static final String CRTC_MODE_START = "CRTC_START";
    public static final String CRTC_MODE_PROGRESS = "CRTC_PROGRESS";

    /** Folder of the charging-rack report files on the shared storage, and the files in it. */
    public static final String FOLDER_NAME = "MVDActive";
    /**
     * File names inside FOLDER_NAME; createReportFile, deleteReportFile and getFileContent take
     * these names or full paths, not folder-relative ones of their own.
     */
    public static final String DEVICE_INFO_TEXT_FILE = "deviceinfo.txt";
    public static final String DEVICE_PROFILE_FILE = "deviceprofile.txt";
    public static final String DEVICE_RESULT_TEXT_FILE = "deviceresult.txt";
    public static final String DEVICE_TEST_COMPLETE = "testcomplete.txt";

    /**
     * Preferences file used by every stored value in this class except the store check flags,
     * which PrefsHelper keeps.
     */
    private static final String PREFS = "ActiveTestPref";
    /**
     * The store keys reuse TestCaseConstants names, so any code that reads this same file with
     * those constants gets the same entries.
     */
    private static final String KEY_STORE_ID = TestCaseConstants.STORE_ID;
    private static final String KEY_STORE_NAME = TestCaseConstants.STORE_NAME;
    private static final String KEY_SSID = "SSID";
    private static final String KEY_SSID_REQUEST_TIME = "SSID_REQUEST_TIME";
    private static final String KEY_MDN = "MDN";
    private static final String KEY_MAC = "MAC";
    private static final String KEY_ACTIVE_ENV = "ACTIVE_ENV";
    private static final String KEY_CLNR_SERVER_URL = "CLNR_SERVER_URL";
    private static final String KEY_TRADEIN_SERVER_URL = "TRADEIN_SERVER_URL";
    private static final String KEY_SOURCE_APP_LAUNCH = "SOURCE_APP_LAUNCH";
    private static final String KEY_MVDACTIVE_CALL = "MVDACTIVE_CALL";
    private static final String KEY_UNIFIED_LAUNCH = "UNIFIED_MVDACTIVE_LAUNCH";
    private static final String KEY_MVS_UPDATE_ACTION = "MVS_UPDATE_ACTION";
    private static final String KEY_NON_CARRIER_DEVICE = "NON_CARRIER_DEVICE";

    /**
     * Exact package name that isPackageMVM accepts alongside COMPONENT_MVM_PACKAGE.
     */
    private static final String SERVICE_PACKAGE = "com.pelvatix.mips.services";

    /**
     * Non-null only between startAudio and stopAudio; both methods are synchronized on the class,
     * so these two fields change together.
     */
    private static ToneGenerator toneGenerator;
    private static AudioManager activeAudioManager;

    private static SharedPreferences prefs(Context context) {
        // The platform caches SharedPreferences per name, so opening them on every call returns
        // the same instance.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure; a read right after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    // ---- launch ----

    /**
     * Opens the store check for the dialled code (or the self-diagnostics launch key): the
     * dialog activity asks the server whether the device is in a store and goes on with the
     * cleaner or trade-in flow.
     */
    public static void startMVDActiveflows(Context context, String number, boolean fromCall) {
        Intent intent = new Intent(context, MVDActiveStoreFlowDialogActivity.class);
        intent.putExtra(TestCaseConstants.LAUNCH_MODE, number);
        intent.putExtra(TestCaseConstants.IS_STORE_BASED_POUND, fromCall);
        // NEW_TASK lets callers without an Activity, such as receivers, start the dialog.
        // CLEAR_TOP brings an existing dialog instance to the front instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /** Runs the automatic tests and gives their results as JSON. */
    public static String runOnlyAutomaticTestCases(Context context) {
        // Runs synchronously in the caller's thread and returns whatever JSON text
        // RunOnlyAutomaticTestCase builds.
        return RunOnlyAutomaticTestCase.startRunningAutomaticTestCase(context);
    }

    /** This is the stand-alone device check app rather than the main app. */
    public static boolean isActiveTestApp(Context context) {
        // Plain substring test: any package whose name contains "mvdactive" counts, wherever it
        // appears.
        return context.getPackageName().contains("mvdactive");
    }

    public static boolean isMVM(Context context) {
        return CarrierDeviceUtils.isMVM(context);
    }

    public static boolean isMVS(Context context) {
        return CarrierDeviceUtils.isMVS(context);
    }

    public static boolean isMVSServiceLibAvailable(Context context) {
        return CarrierDeviceUtils.isMVSServiceLibAvailable(context);
    }

    public static boolean disableMVDComponents(Context context) {
        return CarrierDeviceUtils.disableMVDComponents(context);
    }

    /** Turns off this app's charging-rack receiver when the carrier service does that work. */
    public static boolean disableMVDCRTCComponents(Context context) {
        try {
            // The receiver is named by a class-name string, so renaming or moving that class needs
            // this string changed too. DONT_KILL_APP keeps the running process alive while the
            // setting changes.
            ComponentName receiver = new ComponentName(context, "com.pelvatix.mips.mvdactive.crtc.PlugInReceiver");
            context.getPackageManager().setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            return true;
        } catch (Exception e) {
            // Any failure, for example a security exception when the component cannot be changed,
            // is logged and reported as false.
            VZWLog.e("disableMVDCRTCComponents " + e.getMessage());
            return false;
        }
    }

    public static boolean isMvmInstalled(Context context) {
        return DeviceUtils5.isAppInstalled(context, TestCaseConstants.COMPONENT_MVM_PACKAGE);
    }

    public static boolean isPackageMVM(String packageName) {
        // Exact comparison against two package names; a null packageName gives false, because
        // equals is called on the constants.
        return TestCaseConstants.COMPONENT_MVM_PACKAGE.equals(packageName) || SERVICE_PACKAGE.equals(packageName);
    }

    // ---- stored values ----

    public static void saveStoreID(Context context, String storeId) {
        putString(context, KEY_STORE_ID, storeId);
    }

    /** The store id of a store launch, "" otherwise. */
    public static String getStoreId(Context context) {
        return prefs(context).getString(KEY_STORE_ID, "");
    }

    public static void saveStoreName(Context context, String storeName) {
        putString(context, KEY_STORE_NAME, storeName);
    }

    public static String getStoreName(Context context) {
        return prefs(context).getString(KEY_STORE_NAME, "");
    }

    /** Shared with the self diagnostics, which read the same store check flags. */
    public static void saveStoreCheckDone(Context context, boolean done) {
        PrefsHelper.putBoolean(context, PrefsHelper.IS_STORE_CHECK_DONE, done);
    }

    public static void saveStoreFlow(Context context, boolean storeFlow) {
        PrefsHelper.putBoolean(context, PrefsHelper.IS_MVD_STORE_FLOW, storeFlow);
    }

    public static void saveSSIDRequestTime(Context context, long time) {
        // Stored as a long under its own key; the value is whatever the caller passes, with no
        // unit conversion.
        prefs(context).edit().putLong(KEY_SSID_REQUEST_TIME, time).apply();
    }

    public static void saveSourceAppLaunch(Context context, String source) {
        putString(context, KEY_SOURCE_APP_LAUNCH, source);
    }

    public static void saveSSID(Context context, String ssid) {
        putString(context, KEY_SSID, ssid);
    }

    /** The saved store Wi-Fi name, else the connected network's name, else "". */
    public static String getSSID(Context context) {
        // Null and empty saved values both fall through to the live Wi-Fi check.
        String saved = prefs(context).getString(KEY_SSID, null);
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            // UNKNOWN_SSID is what the platform reports when the name is not available. Connected
            // names come wrapped in double quotes, and every quote character is removed, so
            // "\"Store\"" becomes Store.
            if (info != null && info.getSSID() != null && !WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
                return info.getSSID().replace("\"", "");
            }
        } catch (Exception e) {
            // A missing Wi-Fi service or any other failure is logged, and the method returns "".
            VZWLog.e("getSSID " + e.getMessage());
        }
        return "";
    }

    public static void saveMdn(Context context, String mdn) {
        putString(context, KEY_MDN, mdn);
    }

    /** The MDN typed on the test settings screen, or null. */
    public static String getsavedMdn(Context context) {
        String mdn = prefs(context).getString(KEY_MDN, null);
        // An empty saved value counts as unset, so getMDN falls back to the line's own number.
        return TextUtils.isEmpty(mdn) ? null : mdn;
    }

    public static void saveMAC(Context context, String mac) {
        putString(context, KEY_MAC, mac);
    }

    /** The saved MAC address, else the Wi-Fi MAC of the device. */
    public static String getMAC(Context context) {
        String saved = prefs(context).getString(KEY_MAC, null);
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // A null connection info throws inside the try and yields "". On newer platform
            // versions this call returns a fixed placeholder address instead of the hardware one.
            return wifiManager.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    public static void saveActiveEnv(Context context, String env) {
        putString(context, KEY_ACTIVE_ENV, env);
        // Also updates the in-memory TestCaseConstants.ACTIVE_ENV, so the running process switches
        // environment without rereading preferences; the two stay in step only when set through
        // this method.
        TestCaseConstants.ACTIVE_ENV = env;
    }

    public static void saveClnrServerURL(Context context, String url) {
        putString(context, KEY_CLNR_SERVER_URL, url);
    }

    public static void saveTradeInServerURL(Context context, String url) {
        putString(context, KEY_TRADEIN_SERVER_URL, url);
    }

    /** Marks (or clears) a call placed by this app, which the dial-code receiver lets through. */
    public static void saveMvdactivecall(Context context, boolean value) {
        putBoolean(context, KEY_MVDACTIVE_CALL, value);
    }

    public static boolean isCallfromMvdactive(Context context) {
        return prefs(context).getBoolean(KEY_MVDACTIVE_CALL, false);
    }

    public static void saveUnifiedMvdactivelaunch(Context context, boolean value) {
        putBoolean(context, KEY_UNIFIED_LAUNCH, value);
    }

    public static boolean getUnifiedMvdactivelaunch(Context context) {
        return prefs(context).getBoolean(KEY_UNIFIED_LAUNCH, false);
    }

    public static void saveMVSupdateAction(Context context, String action) {
        putString(context, KEY_MVS_UPDATE_ACTION, action);
    }

    public static String getMVSupdateAction(Context context) {
        // With nothing saved, callers get the request-update action.
        return prefs(context).getString(KEY_MVS_UPDATE_ACTION, TestCaseConstants.SOFTWAREUPDATE_ACTION_REQUEST_MVS_UPDATE);
    }

    public static void saveNonCarrierDevice(Context context, boolean value) {
        putBoolean(context, KEY_NON_CARRIER_DEVICE, value);
    }

    public static boolean getNonCarrierDevice(Context context) {
        return prefs(context).getBoolean(KEY_NON_CARRIER_DEVICE, false);
    }

    // ---- device facts ----

    public static String getIMEIValue(Context context) {
        return DeviceUtils5.getImei(context);
    }

    /** The MDN saved on the test settings screen, else the line's own. */
    public static String getMDN(Context context) {
        String saved = getsavedMdn(context);
        // The saved value comes first: after saveMdn(context, ""), getsavedMdn gives null, so the
        // line's own number is used.
        return saved != null ? saved : DeviceUtils5.getMDN(context);
    }

    public static String getAppVersion(Context context) {
        return CarrierDeviceUtils.getAppVersionName(context);
    }

    public static int getAppVersionCode(Context context) {
        try {
            // Reads this package's own versionCode; if the package cannot be found, 0 is returned
            // instead of an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getManufactureName() {
        return Build.MANUFACTURER;
    }

    public static boolean isLollipopAndGreater() {
        // LOLLIPOP is API level 21, so this is true on 21 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Connected over the mobile network. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only the active network is checked: when Wi-Fi is the active network, this returns false
        // even if mobile data is also up.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void setWifiState(boolean enabled, Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Needs the Wi-Fi change permission; any exception is logged and the state is left as
            // it was.
            wifiManager.setWifiEnabled(enabled);
        } catch (Exception e) {
            VZWLog.e("setWifiState " + e.getMessage());
        }
    }

    /** A su binary in one of the usual places, or a test-keys build. */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        // Builds signed with test keys carry "test-keys" in Build.TAGS and count as rooted without
        // any file check.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/su/bin/su"};
        // The first listed path that exists returns true; none existing gives false.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** "SIM card is present", "SIM card is absent" or another SIM state text. */
    public static String getSimStatus(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service gives "", which callers can tell apart from every state text below.
        if (tm == null) {
            return "";
        }
        // Five states are named; every other state, including SIM_STATE_NOT_READY while the SIM
        // loads, gives the unknown text.
        switch (tm.getSimState()) {
            case TelephonyManager.SIM_STATE_READY:
                return "SIM card is present";
            case TelephonyManager.SIM_STATE_ABSENT:
                return "SIM card is absent";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return "SIM card is locked (PIN required)";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return "SIM card is locked (PUK required)";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return "SIM card is network locked";
            default:
                return "SIM card state is unknown";
        }
    }

    /** Display name of a test case, from the test case tables. */
    public static String getDisplayName(int testCaseId) {
        return TTestCasesHashmap.getTestCaseNameFromId(testCaseId);
    }

    /** Device facts written for the charging rack, as JSON text. */
    public static String getDeviceDetailsInformation() {
        JSONObject json = new JSONObject();
        try {
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("device", Build.DEVICE);
            json.put("osversion", Build.VERSION.RELEASE);
            // sdk goes in as a JSON number and the other keys as strings.
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("build", Build.DISPLAY);
            json.put("time", getLocalTime());
        } catch (JSONException e) {
            VZWLog.e("getDeviceDetailsInformation " + e.getMessage());
        }
        return json.toString();
    }

    // ---- times ----

    public static String getLocalTime() {
        // 24-hour clock to the second, in the device's time zone; Locale.US keeps the digits Latin
        // whatever the user's language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getDateTimeFromMilliSeconds(long milliseconds) {
        return CarrierDeviceUtils.getDateTimeFromMilliSeconds(milliseconds);
    }

    /** Time of a report, e.g. "12/08/2026 03:05 PM". */
    public static String getSpecificFormatTime(long milliseconds) {
        return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date(milliseconds));
    }

    // ---- charging-rack files ----

    private static File folder() {
        // Rebuilt on every call from the shared storage root, so the folder may be gone between
        // calls.
        return new File(Environment.getExternalStorageDirectory(), FOLDER_NAME);
    }

    public static void createReportFile(String content, String fileName) {
        File dir = folder();
        // Creates missing parent folders; when the folder neither exists nor can be made, nothing
        // is written.
        if (!dir.exists() && !dir.mkdirs()) {
            VZWLog.e("createReportFile cannot create " + dir);
            return;
        }
        FileWriter writer = null;
        try {
            // append is false, so each call replaces the whole file, and null content leaves an
            // empty file.
            writer = new FileWriter(new File(dir, fileName), false);
            writer.write(content == null ? "" : content);
        } catch (IOException e) {
            VZWLog.e("createReportFile " + e.getMessage());
        } finally {
            // Closing in finally releases the handle even after a failed write, and close also
            // flushes what FileWriter still buffers.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                    // already written
                }
            }
        }
    }

    public static void deleteReportFile(String fileName) {
        File file = new File(folder(), fileName);
        // A missing file is not an error; only a failed delete of an existing file is logged.
        if (file.exists() && !file.delete()) {
            VZWLog.e("deleteReportFile failed " + file);
        }
    }

    public static void deleteMVDActiveFolder() {
        File dir = folder();
        // File.delete cannot remove a non-empty folder, so the files go first. listFiles gives
        // null when the folder is missing or unreadable, and the delete results are not checked.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    /** Text of the file, "" when it cannot be read. */
    public static String getFileContent(Context context, String filePath) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(filePath));
            String line;
            // readLine drops line breaks, so lines are joined with no separator: a file holding
            // "a" and "b" on two lines reads as "ab".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable file lands here and returns whatever was read so far, ""
            // when nothing was read.
            VZWLog.e("getFileContent " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                    // read already
                }
            }
        }
        return builder.toString();
    }

    /** On the rack the tests run unattended: select-all and the information icon are hidden. */
    public static void initCRTCbasedUI(TextView selectAll, ImageView informationIcon, int port, Context context) {
        // The port is only logged; hiding the views is the same for every port.
        VZWLog.d("CRTC port " + port);
        if (selectAll != null) {
            selectAll.setVisibility(View.GONE);
        }
        if (informationIcon != null) {
            informationIcon.setVisibility(View.GONE);
        }
    }

    // ---- network ----

    public static HttpClient getHttpClient() {
        HttpParams params = new BasicHttpParams();
        // 30 seconds to connect, then up to 60 seconds of socket silence before a read fails.
        HttpConnectionParams.setConnectionTimeout(params, 30000);
        HttpConnectionParams.setSoTimeout(params, 60000);
        // A new client with its own connection manager is created on every call; nothing is shared
        // between requests.
        return new DefaultHttpClient(params);
    }

    public static String readIt(HttpResponse response) throws IOException {
        if (response == null || response.getEntity() == null) {
            return "";
        }
        // Reads the whole body at once; UTF-8 applies only when the response names no charset. An
        // entity stream can be read a single time.
        return EntityUtils.toString(response.getEntity(), "UTF-8");
    }

    /** Loads the picture off the main thread and shows it. */
    public static void loadImage(final ImageView imageView, final String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The bitmap must be set on the main thread, where views may be touched, so the result is
        // posted to a handler on the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream stream = null;
                try {
                    stream = new URL(url).openStream();
                    // decodeStream gives null for data it cannot decode, and setting null clears
                    // the image.
                    final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    VZWLog.e("loadImage " + e.getMessage());
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                            // loaded
                        }
                    }
                }
            }
        }).start();
    }

    // ---- audio tests ----

    /** Audio routed to the earpiece (call mode, speaker off). */
    public static AudioManager getEarpieceAudio(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Communication mode with the speaker off routes the voice stream to the earpiece. The
        // mode stays changed until stopAudio resets the manager passed to startAudio.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
        return audioManager;
    }

    /** Audio routed to the loudspeaker. */
    public static AudioManager getAudioManager(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Normal mode with the speaker forced on, so the music stream plays through the
        // loudspeaker even when a headset could take it.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        return audioManager;
    }

    /** Plays a steady tone on the earpiece (test 26) or the speaker until stopAudio. */
    public static synchronized void startAudio(Context context, AudioManager audioManager, int testId) {
        // Stopping first releases any tone still playing, so the single shared generator is never
        // doubled.
        stopAudio();
        activeAudioManager = audioManager;
        // Only the earpiece test plays on the voice call stream, which follows earpiece routing;
        // every other test id plays on the music stream.
        int stream = testId == TestCaseConstants.EARPIECE ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
        toneGenerator = new ToneGenerator(stream, ToneGenerator.MAX_VOLUME);
        // With no duration given, the tone plays until stopTone.
        toneGenerator.startTone(ToneGenerator.TONE_DTMF_1);
    }

    public static synchronized void stopAudio() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            // release frees the generator's native resources, and nulling the field makes a second
            // stopAudio call do nothing.
            toneGenerator.release();
            toneGenerator = null;
        }
        if (activeAudioManager != null) {
            // Restores normal mode with the speaker off, whichever getter prepared this manager.
            activeAudioManager.setMode(AudioManager.MODE_NORMAL);
            activeAudioManager.setSpeakerphoneOn(false);
            activeAudioManager = null;
        }
    }

    /** Sets the media volume, as a step from 0 to the stream's maximum. */
    public static void increaseVolume(int value, Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Clamped to 0 through max: with a maximum of 15, a value of 20 sets 15 and -3 sets 0. The
        // 0 flag shows no volume panel and plays no sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(value, max)), 0);
    }
}
