/*
 * Singleton that starts a remote-view session through the library's IRemoteViewManager and reacts
 * to its SessionListener callbacks. initRemoteView must run first: it stores mContext, collects
 * phone identifiers (from two SIM slots when several are active), picks the endpoint from the
 * environment name, then creates and connects the manager with this object as the callback. The
 * callbacks then hold a screen wake lock from session start, clear the library's static state and
 * release the lock on a status code, and start the overlay service, a permission screen or
 * NotificationService. A separate path posts a decline status with the same identifiers in HTTPS
 * headers on a background task.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pelvatix.mips.remote.library.RemoteOverlayService;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.pelvatix.mips.remote.library.interfaces.IRemoteViewManager;
import com.pelvatix.mips.remote.sdk.NotificationService;
import com.pelvatix.mips.remote.sdk.OverlayPermissionActivityui;
import com.pelvatix.mips.remote.sdk.SessionTerminatedActivity;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * One shared instance keeps all state; mContext is replaced by initRemoteView,
 * processDeclineRequest and launchDataUsageActivity, and every callback uses whichever context was
 * stored last.
 */
public class RemoteViewShell implements SessionListener  {
    private static RemoteViewShell instance;
    Context mContext=null;
    private String baseUrl = null;
    private IRemoteViewManager remoteViewManager = null;
    /**
     * Created and acquired by enableWakeLock on session start and released by disableWakeLock in
     * onStatusCode; null before the first session.
     */
    PowerManager.WakeLock mWakeLock=null;
    public boolean mIsPaused=false;
    private int retryCode = 111;

    /**
     * Private constructor to ensure singleton
     */

    private RemoteViewShell(){

    }

    public static RemoteViewShell getInstance() {
        if (instance == null) {
            instance = new RemoteViewShell();
        }
        return instance;
    }

    /**
     * enableWakeLock reads mContext, so initRemoteView must have stored a context before the
     * library calls back here.
     */
    @Override
    public void onSessionStart() {

        RemoteLog.debug("shell onConnect: start");
        enableWakeLock();

        // resetApn is called only when isMVM is true, and its boolean result is logged but not
        // otherwise acted on.
        if (RemoteUtils.isMVM(mContext)) {
            RemoteLog.debug("onConnect reached, caller is MVM. Resetting APN");
            boolean nativeCallSuccess = ApnUtils.resetApn(mContext);
            RemoteLog.debug("resetAPN result: " + nativeCallSuccess);
        } else {
            RemoteLog.debug("onConnect reached, but caller is not MVM");
        }

    }

    /**
     * onAccepted, onConnecting, onSessionEnded, onError and onPointerMoved only write a debug log.
     */
    @Override
    public void onAccepted() {
        RemoteLog.debug("SDK annotationStarted");
    }

    @Override
    public void onConnecting() {
        RemoteLog.debug("SDK onEndDraw");
    }

    @Override
    public void onSessionEnded() {
            RemoteLog.debug("SDK annotationended");

    }

    /**
     * statusCode and message are not read: every status ends the session by clearing library
     * state, releasing the wake lock, starting NotificationService with action 1 and showing the
     * termination screen or notification.
     */
    @SuppressLint("NewApi")
    @Override
    public void onStatusCode(int statusCode,String message) {
            // These static setters return the library to disconnected defaults before any step
            // below that can fail.
            RemoteViewManager.setConnected(false);
            RemoteViewManager.setInitialized(false);
            RemoteViewManager.setToken("unavailable");
            RemoteViewManager.setActive(false);
            RemoteViewManager.setSource("unavailable");
            RemoteViewManager.setApplication("unavailable");
            RemoteViewManager.setCurrentActivity(null);
            RemoteViewManager.setOverlayShown(false);

        // disableWakeLock tolerates a null or unheld lock, so this step works even if
        // onSessionStart never ran.
        disableWakeLock();
        try {
            // Action 1 here, versus 2 in onStateChanged, is the only difference between the two
            // service starts; catching Throwable keeps a failed start from skipping the
            // termination screen below.
            Intent mCallerService = new Intent(mContext, NotificationService.class);
            mCallerService.putExtra("action", 1);
            mContext.startService(mCallerService);

        }catch(Throwable th){
            RemoteLog.debug("Exception in onDisconnect:"+th.getMessage());
        }



            // When isAndroidQOrAbove is true and canDrawOverlays is false,
            // showTerminateNotification replaces the activity; in every other case
            // SessionTerminatedActivity is started.
            if (DeviceUtils5.isAndroidQOrAbove()) {
                if (!RemoteUtils.canDrawOverlays(mContext)) {
                    RemoteUtils.showTerminateNotification(mContext);
                } else {
                    Intent intent = new Intent(mContext, SessionTerminatedActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity, such as an application or service context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, SessionTerminatedActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
    }

    @Override
    public void onError(Exception error) {
            RemoteLog.debug("  onError:  " + error.getMessage());
    }

    @Override
    public void onMessage(String message) {
        // The message text is ignored; any message triggers the overlay or permission flow.
        launchDataUsageActivity(mContext);

    }


    @Override
    public void onDeclined() {

        // The log line runs before the assignment, so it shows the previous value.
        RemoteLog.debug("  mIsPaused:-----------------  " + mIsPaused);
        mIsPaused=true;
    }

    public IRemoteViewManager getRemoteViewManager() {
        return remoteViewManager;
    }

    /**
     * Stores mContext, gathers identifiers, builds the endpoint, creates the manager and connects;
     * the outer catch of Throwable means failures are only logged and nothing reaches the caller.
     */
    public void initRemoteView(String environment, String sessionId, Context mContext, String huToken) {
        try {
            this.mContext = mContext;
            ArrayList<String> knownThirdPartyApns = new ArrayList<>();
            knownThirdPartyApns = RemoteConfig2.getKnownPackages();
            String endPoint = "";

            // All five identifiers start empty, so any not filled below reach create as empty
            // strings.
            String mdn = "";
            String meid = "";
            String imsi = "";
            String iccid = "";
            String mdnAlt = "";

            //if device has multiple active sims, get the device info from both slots
            if (RemoteUtils.hasMultipleActiveSims(mContext)) {
                // Slot 0 supplies mdn, meid, imsi and iccid; a second manager, when the list has
                // one, supplies only mdnAlt.
                ArrayList<TelephonyManager> tmList = RemoteUtils.getAllTelephonyManagers(mContext);
                TelephonyManager telephonyManager0 = tmList.get(0);

                //get slot 0 info
                mdn = DeviceUtils5.getMdnForSim(mContext, telephonyManager0);
                meid = DeviceUtils5.getMeidForSim(mContext, telephonyManager0);
                imsi = DeviceUtils5.getImsiForSim(mContext, telephonyManager0);
                iccid = DeviceUtils5.getIccidForSim(mContext, telephonyManager0);

                // get slot 1 mdn if possible
                if (tmList.size() >= 2) {
                    TelephonyManager telephonyManager1 = tmList.get(1);
                    mdnAlt = DeviceUtils5.getMdnForSim(mContext, telephonyManager1);
                }
            } else { //otherwise, just get the info like normal
                // getMDN can give the NOT RETRIEVABLE marker or a number cut to ten characters,
                // and getDeviceId gives an empty string without the privileged permission.
                mdn = getMDN(mContext);
                meid = getDeviceId(mContext);
                imsi = DeviceUtils5.getIMSI(mContext);
                iccid = DeviceUtils5.getIccid(mContext);
                mdnAlt = "";
            }
            String req_id_auth = "d";
            String tenant = sessionId;
            // Boolean.parseBoolean of this string is false, so create always receives false for
            // this argument.
            String userContext = "false";
            try {
                // For example RMT-E, or the short code e, selects rmtEastHost, and the push path
                // is appended to it.
                baseUrl = resolveBaseUrl(environment);
                endPoint = baseUrl + "/rmt/push";


                RemoteLog.debug("PARAM : " + baseUrl + "--" + mdn + "---" + endPoint + "--" + meid);

                RemoteLog.debug("Setting remoteViewManager to null, then calling getManager");
                RemoteViewManager.instance = null;
                remoteViewManager = RemoteViewManager.create(mContext, req_id_auth, endPoint, tenant, mdn, meid, Boolean.parseBoolean(userContext), huToken, imsi, iccid, mdnAlt);


                //If the Logger level is set to debug i.e. 2, then debug logging will be enabled.
                if (RemoteLog.getLogLevel() == 2) {
                    RemoteLog.debug("Enabling Remote library logging");
                    remoteViewManager.setLoggingEnabled(true);
                } else {
                    RemoteLog.debug("RemoteLog level is not debug");
                    remoteViewManager.setLoggingEnabled(false);
                }
            } catch (Exception e) {
                RemoteLog.debug("Exception in initRemoteView: " + e.getMessage());
                e.printStackTrace();
            }
            // If create or the logging call above threw, remoteViewManager still holds its
            // previous value; on a first call that is null, so these calls throw, the outer catch
            // logs it and connect is never reached.
            remoteViewManager.setOverlayEnabled(false);
            RemoteViewManager.setDisplayMode(Color.parseColor("#D3D3D3"));

            // The callback is registered before connect so that callbacks fired while connecting
            // reach this object.
            remoteViewManager.setRemoteConnectionCallback(this);
            RemoteLog.debug("starting RemoteView");
            remoteViewManager.connect();
        } catch(Throwable th){
            RemoteLog.debug("Exception in initRemoteview: "+th.getMessage());
        }
    }

    /**
     * Case-insensitive match on four environment names, or a launch link's short site code e or w
     * (as RMT-E and RMT-W). Any other value, null included, returns null.
     */
    public static String resolveBaseUrl(String environment) {
        // The long names use equalsIgnoreCase but the short codes use equals, so rmt-w matches
        // while W returns null.
        if ("RDD-W".equalsIgnoreCase(environment)) {
            return RemoteConfig2.rddWestHost;
        } else if ("RDD-E".equalsIgnoreCase(environment)) {
            return RemoteConfig2.rddEastHost;
        } else if ("RMT-W".equalsIgnoreCase(environment) || "w".equals(environment)) {
            return RemoteConfig2.rmtWestHost;
        } else if ("RMT-E".equalsIgnoreCase(environment) || "e".equals(environment)) {
            return RemoteConfig2.rmtEastHost;
        }
        return null;
    }

    /**
     * Returns an empty string unless isReadPrivilegedPhoneStateGranted passes; otherwise it
     * returns whatever TelephonyManager.getDeviceId gives, which can be null.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = "";

        // return device ID only if phone is allowed to access telephony manager and permission has been granted by user

        if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
            deviceId = tm.getDeviceId();
        }


        return deviceId;
    }

    /**
     * Stores mContext first because sendDeclineMessage reads it, then runs that method on an
     * AsyncTask background thread, since Android throws NetworkOnMainThreadException for network
     * I/O on the main thread; this method returns at once and the outcome is only logged.
     */
    public void processDeclineRequest(final String status, final String declineUrl, final String token, Context mContext) {
        RemoteLog.debug("DataUsageActivity processDeclineRequest status =  " + status);
        this.mContext = mContext;
        final String finalstatus  = status;
        AsyncTask task  = new AsyncTask() {

            @Override
            protected Object doInBackground(Object[] objects) {
                RemoteLog.debug("DataUsageActivity processDeclineRequest doInBackground ");
                sendDeclineMessage(finalstatus,declineUrl,token);
                return null;
            }

        };
        task.execute();
    }

    @SuppressLint("InvalidWakeLockTag")
    public void enableWakeLock() {
        RemoteLog.debug("shell enableWakeLock start");
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // A screen-bright wake lock keeps the screen on; acquire has no timeout, so the lock stays
        // held until disableWakeLock releases it.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "RemoteViewShellWakeLock");
        mWakeLock.acquire();
        RemoteLog.debug("shell enableWakeLock end");

    }

    @SuppressLint("InvalidWakeLockTag")
    public void disableWakeLock() {
        RemoteLog.debug("shell disableWakeLock start");
        try {
            if (mWakeLock != null) {
                // Checking isHeld first avoids release throwing on a lock that is not held;
                // anything else thrown is caught and logged.
                if (mWakeLock.isHeld()) {
                    RemoteLog.debug("releasing wakelock");
                    mWakeLock.release();
                } else {
                    RemoteLog.debug("wakelock is not held");
                }

            } else {
                RemoteLog.debug("mWakeLock is null");
            }
        }catch(Throwable th){
            RemoteLog.debug("Exception in releasing wakelock: "+th.getMessage());
        }
        RemoteLog.debug("shell disableWakeLock end");

    }

    /**
     * Posting to the main looper lets this be called from any thread; the method returns before
     * the service or activity starts.
     */
    public  void launchDataUsageActivity(Context context) {
        RemoteLog.debug("launchDataUsageActivity   start");
        this.mContext = context;

        new Handler(mContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // Settings.canDrawOverlays exists only from API 23, so older releases skip the
                // check and start RemoteOverlayService directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RemoteLog.debug("launchDataUsageActivity   start ===============================1");
                    if (!Settings.canDrawOverlays(mContext)) {
                        RemoteLog.debug("launchDataUsageActivity   start ===============================2");
                        // Without overlay permission the permission screen is started from a
                        // further message posted to the same main looper.
                        new Handler(mContext.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mContext, OverlayPermissionActivityui.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(mContext, RemoteOverlayService.class);
                        mContext.startService(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, RemoteOverlayService.class);
                    mContext.startService(intent);
                }
            }
        });
        RemoteLog.debug("launchDataUsageActivity   end");
    }

    @Override
    public void onStateChanged(boolean started) {
        // started is not read; true and false both start NotificationService with action 2.
        RemoteLog.debug("onStartCapture called");
        try {
            Intent mCallerService = new Intent(mContext, NotificationService.class);
            mCallerService.putExtra("action", 2);
            mContext.startService(mCallerService);

        }catch(Throwable th){
            RemoteLog.debug("Exception in onStartCapture: "+th.getMessage());
        }
    }


    @Override
    public void onPointerMoved(float x, float y) {
        RemoteLog.debug("SDK onDrawStart");
    }


    @Override
    public void onSessionCancelled() {
        // Acts only on Android Q or later without overlay permission; setPackage limits the
        // broadcast to receivers in this app, and every other case does nothing.
        if (DeviceUtils5.isAndroidQOrAbove()) {
            if (!RemoteUtils.canDrawOverlays(mContext)) {
                RemoteLog.debug("Sending broadcast: " + RemoteUtils.sessionInitializedAction);
                Intent intent = new Intent(RemoteUtils.sessionInitializedAction);
                intent.setPackage(mContext.getPackageName());
                mContext.sendBroadcast(intent);
            }
        }
    }

    /**
     * Does blocking network I/O on the calling thread, so it must run off the main thread, as
     * processDeclineRequest arranges.
     */
    public void sendDeclineMessage(String status, String declineUrl, String token) {
        try {
            // startApn is called only when isNonProduction is false; if it then returns false,
            // nothing is sent and only a log line is written.
            if(RemoteConfig2.isNonProduction() || ApnUtils.startApn(mContext)) {
                String mdn;
                String meid;

                String mdnAlt="";

                // Identifiers are gathered as in initRemoteView, but imsi and iccid are not read
                // here.
                if (RemoteUtils.hasMultipleActiveSims(mContext)) {
                    ArrayList<TelephonyManager> tmList = RemoteUtils.getAllTelephonyManagers(mContext);
                    TelephonyManager telephonyManager0 = tmList.get(0);

                    mdn = DeviceUtils5.getMdnForSim(mContext, telephonyManager0);
                    meid = DeviceUtils5.getMeidForSim(mContext, telephonyManager0);


                    // get slot 1 mdn if possible
                    if (tmList.size() >= 2) {
                        TelephonyManager telephonyManager1 = tmList.get(1);
                        mdnAlt = DeviceUtils5.getMdnForSim(mContext, telephonyManager1);
                    }
                } else {

                    mdn = getMDN(mContext);
                    meid = getDeviceId(mContext);


                }

                RemoteLog.debug("sendDeclineMessage declineUrl = " + declineUrl);
                URL url = new URL(declineUrl);
                // The cast needs an https URL; a plain http URL makes it throw ClassCastException,
                // which the outer catch logs.
                HttpsURLConnection httpsConn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                if (httpsConn!=null)
                {
                    httpsConn.setRequestMethod("POST");
                    httpsConn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    httpsConn.setRequestProperty("Accept", "application/json");
                    httpsConn.setDoOutput(true);
                    httpsConn.setDoInput(true);

                    httpsConn.setReadTimeout(15000);
                    httpsConn.setConnectTimeout(15000);
                    JSONObject jsonObject = new JSONObject();
                    String mvsVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                    int versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
                    String mvmVersion = mvsVersion;
                    // The body is a fixed placeholder object; the identifiers, versions, token and
                    // status all travel in request headers.
                    jsonObject.put("dummyBodyKey", "dummyBody");

                    httpsConn.setRequestProperty("MDN", mdn);
                    httpsConn.setRequestProperty("MEID", meid);


                   // Check for valid alt mdn

                    if((!TextUtils.isEmpty(mdnAlt)) && (!"NA".equalsIgnoreCase(mdnAlt))){

                       // ALT_MDNS is sent only for a non-empty value other than NA in any letter
                       // case, so an empty string or na leaves it out.
                       httpsConn.setRequestProperty("ALT_MDNS",mdnAlt);
                    }else{
                       RemoteLog.debug("Device only has 1 Acmecell sim");
                    }
                    httpsConn.setRequestProperty("MVSVERSION", mvsVersion);
                    httpsConn.setRequestProperty("MVMVERSION", mvmVersion);
                    httpsConn.setRequestProperty("TOKEN", token);
                    httpsConn.setRequestProperty("STATUS", status);
                    // All headers are set before getOutputStream, which opens the connection;
                    // setting a request property after that throws IllegalStateException.
                    String postData = jsonObject.toString();
                    try {
                        OutputStream os = httpsConn.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                        try {
                            writer.write(postData);
                            writer.flush();
                        } finally {
                            writer.close();
                        }
                        RemoteLog.debug("Writing to decline URL complete");
                        // getResponseCode completes the request; the code is only logged and the
                        // response body is not read.
                        int code = httpsConn.getResponseCode();
                        RemoteLog.debug("decline URL response code : " + code);
                    } finally {
                        httpsConn.disconnect();
                    }

                }else{
                    RemoteLog.debug("httpsConn is null, can't send decline message");
                }

            }else {
                RemoteLog.debug("sendDeclineMessage is not lower env or start APN failed");
            }
        } catch (Throwable th) {
            // Every failure, checked or not, ends here as a log line and stack trace, with no
            // retry and no result returned.
            RemoteLog.debug("sendDeclineMessage exception: "+th.getMessage());
            th.printStackTrace();
        }

    }

    /**
     * Returns NOT RETRIEVABLE without the phone-state permission, an empty string when no line
     * number is available, and otherwise the number cut to its last ten characters.
     */
    @SuppressLint("MissingPermission")
    private String getMDN(Context context)  {

        String phoneNumber;

        //return an error if we do not have access to call getLine1Number

        if (!DeviceUtils5.isReadPhoneStateGranted(context)) {
            phoneNumber = "NOT RETRIEVABLE";
            return phoneNumber;
        }

        phoneNumber = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getLine1Number() != null) {
            phoneNumber = tm.getLine1Number();
            int len = tm.getLine1Number().length();
            // For example a 12-character value such as +1 followed by ten digits keeps only those
            // ten digits.
            if (len > 10) {
                phoneNumber = phoneNumber.substring(len - 10, len);
            }
        }

        return phoneNumber;

    }

}
