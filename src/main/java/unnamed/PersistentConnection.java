/*
 * Keeps one socket session to a diagnostics server open and answers the commands the server pushes
 * over it. connect2 gathers device identifiers and versions into a key/value payload and picks one
 * of two server URLs. It hands both to the shared static socket, and when connect returns it
 * reports any failure by broadcast and SMS and decides whether to arm a retry alarm. While
 * connected, the socket calls back onConnectionAccepted, onStatusMessage and onMessage; onMessage
 * runs each command on a new thread and writes one reply chunk shaped like prefix:xid:cmd:body.
 * Three AlarmManager alarms aimed at the connection service drive the session: a repeating
 * heartbeat, a one-shot disconnect timer that each command pushes back, and a repeating retry. The
 * socket, token and disconnect flag are static, so the static helpers and every instance act on
 * the same session.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.cybemex.hss.myverizon.rdd.accessibility.TalkbackActivity;
import com.cybemex.hss.myverizon.rdd.datausage.RDDDataUsageActivity;
import com.cybemex.hss.myverizon.rdd.guidednav.GuidedNavActivity;
import com.cybemex.hss.myverizon.rdd.guidednav.GuidedNavResponseDto;
import com.cybemex.hss.myverizon.rdd.locationrequest.RDDLocationRequestActivity;
import com.cybemex.hss.myverizon.rdd.network.RDDSocketConnection;
import com.cybemex.hss.myverizon.rdd.service.RDDConnectionService;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the socket listener. The instance that connect2 passes to the socket receives its
 * callbacks, so the poundDiag flag and the upload fields read in those callbacks belong to that
 * instance.
 */
public class PersistentConnection implements RDDSocketConnection.Listener {

	/**
	 * Shared by all instances and by the static helpers. Each connect2 call with a non-empty push
	 * id replaces it with a new socket object, so later sends go to the newest one. It stays null
	 * until that first call, which is why the static senders test it before use.
	 */
	private static RDDSocketConnection socketConnection;
	/**
	 * disconnect() sets this to true and connect2 resets it to false just before connecting. After
	 * connect returns it is read to suppress the generic-error SMS when the session ended because
	 * a disconnect was asked for.
	 */
	private static boolean disconnectRequested;
	/**
	 * Holds the last token given to connect2; scheduleRetry copies it into the retry intent as the
	 * "tok" extra.
	 */
	private static String token;

	/**
	 * True when the connection was opened for an on-demand pound diagnostic. Once the session is
	 * accepted that report is sent, any failure is broadcast even after an earlier session, and no
	 * retry is scheduled.
	 */
	private boolean poundDiag = false;
	private String serverURL = null;

	/**
	 * Builds the registration payload and opens the session. When pushId is null or empty it only
	 * logs, so no alarm or preference changes. Any exception, from a helper or from the socket, is
	 * caught and logged at the end, and alarms stay in whatever state the earlier steps left them.
	 */
	@SuppressLint("NewApi")
	public void connect2(final Context context, String pushId, final String token, final boolean poundDiag, String trigger,
                         String arrivalTime, Network network) {

		Logger7.debug("Connecting....");
		this.poundDiag = poundDiag;
		// Decides which identifiers go in the payload: LTE devices send IMSI, ICCID and IMEI, and
		// other devices send MEID.
		boolean isLTESupported = CarrierDeviceUtils.isLteSupported(context);
		try {
            if (pushId == null || pushId.isEmpty()) {
                Logger7.debug("PushID/MDN is null or empty, do not send request");
            } else {
                // Stored statically before connecting so that a later scheduleRetry can carry the
                // same token.
                PersistentConnection.token = token;

                // A new socket object is made for each attempt, with this instance as its
                // listener; from here on every static helper sends through it.
                socketConnection = new RDDSocketConnection(this);

                // Read before the resets below run. A registered device whose MDN changed is still
                // cleared through the modifyMDN branch.
                boolean registered = RddPrefs.isRegistered(context);
                boolean modifyMDN = CarrierDeviceUtils.hasMdnChanged(context);
                int deviceInfoChangeCode = CarrierDeviceUtils.getDeviceInfoChangeCode(context);
                // An MDN change re-enables a permanently disabled device and clears registration
                // before the change handler runs.
                if (modifyMDN) {
                    RddPrefs.setPermanentlyDisabled(context, false);
                    RddPrefs.setRegistered(context, false);
                    DeviceChangeHandler.handleChange(context);
                }
                // An unregistered device, or any nonzero change code, clears both the registration
                // flag and the stored feature set; zero is the only code treated as no change.
                if (!registered || deviceInfoChangeCode != 0) {
                    RddPrefs.setRegistered(context, false);
                    RddPrefs.setFeatures(context, null);
                }

                HashMap<String, String> payload = new HashMap<>();
                payload.put("PUSHID", pushId);
                payload.put("TOK", token);

                // On dual-SIM dual-standby devices the identifiers come from the first carrier SIM
                // manager in the list, and ALTMDNINFO describes a second line.
                if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {
                    final ArrayList<TelephonyManager> telephonyManagerList = CarrierDeviceUtils
                            .getCarrierSimManagers(context);
                    TelephonyManager tmp0 = telephonyManagerList.get(0);

                    if (isLTESupported) {
                        // This branch has no fallback to a stored IMEI, unlike the single-SIM
                        // branch, so whatever the helper returns is put as it is.
                        payload.put("IMSI", DeviceUtils5.getImsiForSim(context, tmp0));
                        payload.put("ICCID", DeviceUtils5.getIccidForSim(context, tmp0));
                        payload.put("IMEI", DeviceUtils5.getImeiForSim(context, tmp0));
                    } else {
                        // MEID is put first even when it is null or empty, then replaced by the
                        // stored MEID if one exists. With neither value, the device's empty or
                        // null value stays in the map.
                        String meid0 = DeviceUtils5.getMeidForSim(context, tmp0);
                        payload.put("MEID", meid0);
                        // if can't get the meid from device, send MEID from
                        // sharedpreferences
                        if (meid0 == null || meid0.isEmpty()) {
                            String prefs_meid = RddPrefs.getMeid(context);
                            if (prefs_meid != null && prefs_meid.isEmpty() == false) {
                                payload.put("MEID", prefs_meid);
                            }
                        }
                    }
                    // With two or more carrier SIMs the second one is described, with flag true.
                    // Otherwise the first SIM of another carrier is used, with flag false. If that
                    // other list is empty, get(0) throws, the outer catch logs it, and no
                    // connection is attempted.
                    if (telephonyManagerList.size() >= 2) {
                        payload.put("ALTMDNINFO",
                                CarrierDeviceUtils.getAltMdnInfoJson(context, telephonyManagerList.get(1), true).toString());
                    } else {
                        payload.put("ALTMDNINFO",
                                CarrierDeviceUtils.getAltMdnInfoJson(context, CarrierDeviceUtils.getOtherCarrierSimManagers(context).get(0), false).toString());
                    }

                } else {
                    if (isLTESupported) {
                        payload.put("IMSI", DeviceUtils5.getIMSI(context));
                        payload.put("ICCID", DeviceUtils5.getIccid(context));
                        // IMEI falls back to the value saved in preferences when the device
                        // returns null or empty. If both are missing, the IMEI key is left out
                        // entirely.
                        String imei = DeviceUtils5.getImei2(context);
                        if (imei != null && imei.isEmpty() == false) {
                            payload.put("IMEI", imei);
                        } else {
                            String prefs_imei = RddPrefs.getImei(context);
                            if (prefs_imei != null && prefs_imei.isEmpty() == false) {
                                payload.put("IMEI", prefs_imei);
                            }
                        }
                    } else {
                        // MEID uses the same fallback order: the device value first, then the
                        // stored value, else no MEID key at all.
                        String meid1 = DeviceUtils5.getMeid(context);
                        if (meid1 == null || meid1.isEmpty()) {
                            String prefs_meid = RddPrefs.getMeid(context);
                            if (prefs_meid != null && prefs_meid.isEmpty() == false) {
                                payload.put("MEID", prefs_meid);
                            }
                        } else {
                            payload.put("MEID", meid1);
                        }
                    }
                }
                payload.put("CT", DeviceUtils5.getActiveNetworkTypeName(context));
                payload.put("APPVERSION", CarrierDeviceUtils.getMvmVersion(context));
                payload.put("MVSVERSION", CarrierDeviceUtils.getMvsVersion(context));

                payload.put("OS", DeviceUtils5.getOSName());
                payload.put("OSVERSION", CarrierDeviceUtils.getOsVersionFingerprint());
                // The API level is sent as a decimal string, for example "33".
                payload.put("SDKINT", "" + Build.VERSION.SDK_INT);
                payload.put("SOFTWAREVERSION", CarrierDeviceUtils.getSoftwareVersion());

                payload.put("MODEL", DeviceUtils5.getDeviceModel());
                payload.put("FEATURES", CarrierDeviceUtils.getSupportedFeaturesString(context));
                payload.put("MAKE", Build.MANUFACTURER);
                // Sent as the literal string "true" or "false".
                payload.put("POUNDDIAG", (poundDiag ? "true" : "false"));
                // TRIGGER and ARRIVAL_TIME are optional; when null the key is absent rather than
                // empty.
                if (trigger != null) {
                    payload.put("TRIGGER", trigger);
                }
                if (arrivalTime != null) {
                    payload.put("ARRIVAL_TIME", arrivalTime);
                }
                // Any pending retry alarm is dropped before this attempt. It is armed again below
                // only if the attempt qualifies.
                cancelRetry(context);
                // The stored flag keeps each reconnect from pushing the 28-minute disconnect
                // deadline later, so the alarm is armed once per session window; cancelDisconnect
                // clears the flag.
                if (!RddPrefs.isDisconnectScheduled(context)) {
                    scheduleDisconnect(context);
                } else {
                    Logger7.debug("Disconnect alarm already scheduled, do not schedule again");
                }

                // Reset before connect, so only a disconnect() call made during this attempt can
                // suppress the generic failure SMS.
                disconnectRequested = false;
                String serverUrl = selectServerUrl(context);

                this.serverURL = serverUrl;

                // The code treats the return of connect as the end of this attempt: everything
                // after it reports the returned error code and plans the next attempt.
                int error_code = socketConnection.connect(context, serverUrl, payload, network);

                Logger7.debug("error code: " + error_code);
                // The repeating heartbeat armed by onConnectionAccepted is removed now that
                // connect has returned.
                cancelHeartbeat(context);
                // In this file wasConnected is set by onConnectionAccepted and cleared only by
                // disableDiagnostics. False means no session was ever accepted, so every error is
                // broadcast with ERROR_CODE, and most are also sent by SMS.
                if (!RddPrefs.isWasConnected(context)) {
                    Logger7.debug("Connection failed, send INTENT_ACTION_RDD_CONNECTION_FAILED broadcast");
                    Intent intent = new Intent("intent.action.rdd.connection.failed");
                    intent.setPackage(context.getApplicationContext().getPackageName());
                    intent.putExtra("ERROR_CODE", error_code);
                    BroadcastHelper.getInstance(context).send(intent);
                    // Each known code maps to a fixed SMS text, and 3003 sends none. For example,
                    // code 1004 sends the UNKNOWN_HOST_ERROR text, while an unlisted code such as
                    // 500 sends the generic text with "500" appended.
                    switch (error_code) {
                        case 1001:
                            SmsSender.sendSms(context, "Can not connect server: MALFORMED_URI_ERROR");
                            break;
                        case 1002:
                            SmsSender.sendSms(context, "Can not connect server: SOCKET_SETUP_ERROR");
                            break;
                        case 1003:
                            SmsSender.sendSms(context, "Can not connect server: SOCKET_TIMEOUT_ERROR");
                            break;
                        case 1004:
                            SmsSender.sendSms(context, "Can not connect server: UNKNOWN_HOST_ERROR");
                            break;
                        case 1005:
                            SmsSender.sendSms(context, "Can not connect server: HTTP_POST_ERROR");
                            break;
                        case 1006:
                            SmsSender.sendSms(context, "Can not connect server: SSL_KEYSTORE_ERROR");
                            break;
                        case 1007:
                            SmsSender.sendSms(context, "Can not connect server: HTTP_STATUS_ERROR");
                            break;
                        case 2000:
                            SmsSender.sendSms(context, "Can not connect server: CONTROLLER_UNAVAIL_ERROR");
                            break;
                        case 2001:
                            SmsSender.sendSms(context, "Can not connect server: LRP_UNAVAIL_ERROR");
                            break;
                        case 3003:
                            Logger7.debug("SERVER_CLOSES_CONNECTION_ERROR_CODE, do not send SMS");
                            break;
                        case 103:
                            SmsSender.sendSms(context, "Can not connect server: INVALID_INPUT_PARAMETER_ERROR");
                            break;
                        case 112:
                            SmsSender.sendSms(context, "Can not connect server: INVALID_TOKEN_ERROR");
                            break;
                        // The generic message is skipped when disconnect() was called during this
                        // attempt.
                        default:
                            if (!disconnectRequested) {
                                SmsSender.sendSms(context, "Can not connect server, error code " + error_code);
                            }
                    }
                } else {
                    // After a session had been accepted, only pound-diagnostic runs still
                    // broadcast the failure, and this branch never sends an SMS.
                    if (poundDiag) {
                        Logger7.debug("Connection failed, send INTENT_ACTION_RDD_CONNECTION_FAILED broadcast");
                        Logger7.debug("isPoundDiag? " + poundDiag);
                        Intent intent = new Intent("intent.action.rdd.connection.failed");
                        intent.setPackage(context.getApplicationContext().getPackageName());
                        intent.putExtra("ERROR_CODE", error_code);
                        BroadcastHelper.getInstance(context).send(intent);
                    }
                    Logger7.debug("It was connected, do not send SMS");
                }

                // A retry needs all of these: not a pound-diagnostic run, connection time not used
                // up, a session accepted before, a non-null token, and an error code other than
                // 3003, 2001, 112 and 103. For example, a 1003 timeout after a prior session
                // retries every minute, while a 112 never retries.
                if (!poundDiag
                        && !RddPrefs.isConnectionTimesUp(context)
                        && RddPrefs.isWasConnected(context)
                        && (token != null)
                        && (error_code != 3003)
                        && (error_code != 2001)
                        && (error_code != 112)
                        && (error_code != 103)) {
                    scheduleRetry(context);
                } else {
                    Logger7.debug("No retry: isPoundDiag: " + poundDiag + " timesup: "
                            + RddPrefs.isConnectionTimesUp(context) + " wasConnected: "
                            + RddPrefs.isWasConnected(context) + " token: " + token + " code: "
                            + error_code);
                    // Without a retry the session window ends, so the disconnect alarm and its
                    // stored flag are cleared as well.
                    cancelDisconnect(context);
                }

            }
            Logger7.debug("Raw analytics raw data upload is disabled in MVD session.");
        } catch (Exception e) {
            Logger7.error("Excpetion in: connect() in RDDPersistantConnection : " + e.getMessage());
        }
    }
	

    /**
     * True only when a socket exists and reports itself connected; before the first connect2 call
     * it is false.
     */
    public static boolean isConnected() {
        return socketConnection != null && socketConnection.isConnected();
    }
	
	/**
	 * Arms a wake-up alarm that fires the heartbeat action at the connection service 240000 ms (4
	 * minutes) from now, then every 4 minutes. All three alarms use request code 0, and the
	 * different actions keep their PendingIntents apart. With FLAG_UPDATE_CURRENT, arming again
	 * replaces the alarm instead of adding a second one.
	 */
	public static void scheduleHeartbeat(Context context) {
        Logger7.debug("Set heartbeat alarm: 240000");
        Intent intent = new Intent(context, RDDConnectionService.class);
        intent.setAction("rdd.send.heartbeat");
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 240000L,
                240000L, pendingIntent);
    }

    /**
     * Cancels by rebuilding an equal PendingIntent, with the same component, action and request
     * code. Changing any of these in one method but not in its partner leaves the alarm running.
     */
    public static void cancelHeartbeat(Context context) {
        Intent intent = new Intent(context, RDDConnectionService.class);
        intent.setAction("rdd.send.heartbeat");
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        Logger7.debug("Heartbeat canceled");
    }

    /**
     * Sends one heartbeat on a new thread. It does nothing when there is no socket or the socket
     * is not ready, and it logs a send error instead of throwing.
     */
    public static void sendKeepAlive() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (socketConnection != null && socketConnection.isReady()) {
                    try {
                        socketConnection.sendHeartbeat2();
                    } catch (Exception e) {
                        Logger7.error("Exception: " + e.getMessage());
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Sends one chunk DD:xid:cmd:json on a new thread, for callers outside the command thread such
     * as sendGuidedNavError. While the socket is missing or not ready, nothing is sent and nothing
     * is queued.
     */
    public static void sendDiagData(final Context context, final String xid, final String cmd, final String json) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (socketConnection != null && socketConnection.isReady()) {
                    Logger7.debug("DD:" + xid + ":" + cmd + ":" + json);
                    socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + json);
                }
            }
        });
        thread.start();
    }
    /**
     * Writes json unchanged with no prefix, so the caller must supply the whole chunk text.
     */
    public static void sendResponse(final Context context, final String json) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (socketConnection != null && socketConnection.isReady()) {
                    Logger7.debug(json);
                    socketConnection.sendChunk2(json);
                }
            }
        });
        thread.start();
    }

    /**
     * Static path for an on-demand pound diagnostic. It pushes the disconnect deadline out first,
     * then builds the report on a new thread. Because xid and cmd are null, the chunk reads
     * "PD:null:null:" followed by the report, or by the quoted "Not Retrievable".
     */
    public static void sendPoundDiagData2(final Context context) {
        extendDisconnectAlarm(context);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final String xid = (String)null;
                final String cmd = (String)null;
                Logger7.debug("RDDPersistantConnection sendPoundDiagData() Thread enter!");

                boolean isOnDemand2 = true;
                String combinedDiagJson = AnalyticsReport.buildReport(context, xid, isOnDemand2);

                if (combinedDiagJson != null) {
                    socketConnection.sendChunk2("PD:" + xid + ":" + cmd + ":" + combinedDiagJson);
                } else {
                    Logger7.debug("combinedDiagJson is null");
                    socketConnection.sendChunk2("PD:" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
                }
                Logger7.debug("WakeLock released!");
                Logger7.debug("RDDPersistantConnection sendPoundDiagData() Thread exit!");
            }
        });
        thread.start();
    }
    /**
     * Arms a one-shot wake-up alarm 1680000 ms (28 minutes) ahead that fires the disconnect
     * action. The stored flag records that it is armed, so connect2 does not arm it again.
     */
    public static void scheduleDisconnect(Context context) {
        Logger7.debug("Set disconnect alarm: 1680000");
        Intent intent = new Intent(context, RDDConnectionService.class);
        intent.setAction("rdd.disconnect.connection");
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1680000L,
                pendingIntent);
        RddPrefs.setDisconnectScheduled(context, true);
    }

    /**
     * Cancels the disconnect alarm and clears the stored flag, so the next connect2 arms a fresh
     * 28-minute window.
     */
    public static void cancelDisconnect(Context context) {
        Intent intent = new Intent(context, RDDConnectionService.class);
        intent.setAction("rdd.disconnect.connection");
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);

        RddPrefs.setDisconnectScheduled(context, false);
        Logger7.debug("Disconnect conenction alarm canceled");
    }

    /**
     * Cancelling and then scheduling restarts the 28-minute countdown from now. Each incoming
     * command calls this, so the disconnect action fires only after 28 minutes pass with no
     * command and no pound diagnostic.
     */
    public static void extendDisconnectAlarm(Context context) {
        Logger7.debug("Extend disconnect alarm");
        cancelDisconnect(context);
        scheduleDisconnect(context);
    }

    /**
     * Arms a repeating wake-up alarm that fires 60000 ms from now and then every 60000 ms until
     * cancelled, carrying the current static token as "tok". Extras are not part of PendingIntent
     * equality, so arming again with FLAG_UPDATE_CURRENT replaces the old token with the newer
     * one.
     */
    public static void scheduleRetry(Context context) {
        Logger7.debug("Set retry connection alarm: 60000");
        Intent intent = new Intent(context, RDDConnectionService.class);
        intent.setAction("rdd.retry.connection");
        intent.putExtra("tok", token);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000L,
                60000L, pendingIntent);
    }

    /**
     * Called at the start of each connect2 and when a session is accepted, so retries stop once a
     * connection succeeds.
     */
    public static void cancelRetry(Context context) {
        Intent intent = new Intent(context, RDDConnectionService.class);
        intent.setAction("rdd.retry.connection");
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        Logger7.debug("Retry connection alarm canceled");
    }

    /**
     * Returns one of two configured URLs. The last digit of the clock splits the choice about
     * evenly: a time ending in 3 gives West and one ending in 7 gives East. A stored home site
     * then overrides that choice with the other site, compared ignoring case: "W" gives East and
     * "E" gives West. Any other value keeps the clock's choice.
     */
    public static String selectServerUrl(Context context) {
        String serverUrl;

        // pick one of the two sites at random unless a home site is known
        if (System.currentTimeMillis() % 10 < 5) {
        	serverUrl = RddConstants.pushWest;
        } else {
        	serverUrl = RddConstants.pushEast;
        }

        if ("W".equalsIgnoreCase(RddPrefs.getHomeSite(context))) {
            serverUrl = RddConstants.pushEast;
        } else if ("E".equalsIgnoreCase(RddPrefs.getHomeSite(context))) {
            serverUrl = RddConstants.pushWest;
        }

        return serverUrl;
    }

	/**
	 * Entry point for every server command. The disconnect deadline is pushed out before the work
	 * starts, and the command runs on its own thread so the socket callback returns at once.
	 * Handlers reply through the shared socket with xid and cmd echoed back.
	 */
	@Override
	public void onMessage(final Context context, final String xid, final String cmd) {
		extendDisconnectAlarm(context);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Logger7.debug("RDDPersistantConnection onEvent() Thread enter!");

					Logger7.debug("CMD is : " + cmd + " xid is: " + xid);

					// enableDiag is tested before the disabled check, so a permanently disabled
					// device can still be switched back on. While disabled, every other command,
					// PortalTerminated included, gets DF:xid:cmd:InvalidDeviceIsDisabled.
					if ("enableDiag".equals(cmd)) {
						enableDiagnostics(context, xid, cmd);
					} else if (RddPrefs.isPermanentlyDisabled(context)) {
						socketConnection.sendChunk2("DF:" + xid + ":" + cmd + ":InvalidDeviceIsDisabled");
					} else if ("standardDiag".equals(cmd)) {
						sendStandardDiag(context, xid, cmd);
					} else if ("applicationDiag".equals(cmd)) {
						sendApplicationDiag(context, xid, cmd);
					} else if ("processDiag".equals(cmd)) {
						sendProcessDiag(context, xid, cmd);
					} else if (cmd != null && cmd.startsWith("showappinfo")) {
						showAppInfo(context, xid, cmd);
					} else if ("showmobilenetworksettings".equals(cmd)) {
						showMobileNetworkSettings(context, xid, cmd);
					} else if (cmd != null && cmd.startsWith("batterystats")) {
						sendBatteryStats(context, xid, cmd);
					} else if (cmd != null && cmd.startsWith("usageData")) {
						showUsageDataConsent(context, xid, cmd);
					} else if (cmd != null && cmd.startsWith("downloadbooster")) {
						sendDownloadBooster(context, xid, cmd);
					} else if ("disableDiag".equals(cmd)) {
						disableDiagnostics(context, xid, cmd);
					} else if ("useranalyticsDiag".equals(cmd)) {
						sendUserAnalytics(context, xid, cmd);
					} else if ("poundDiag".equals(cmd)) {
						// Pound diagnostics reply with null xid and cmd, whatever values the
						// server sent.
						sendPoundDiag(context, null, null);
					} else if ("qualityDiag".equals(cmd)) {
						sendQualityData(context, xid, cmd);
					} else if ("upgradeMVS".equals(cmd)) {
						sendUpgradeMvsBroadcast(context, xid, cmd);
					} else if ("checkMVSVersion".equals(cmd)) {
						sendMvsVersionInfo(context, xid, cmd);
					} else if ("accessibilityDiag".equals(cmd)) {
						launchAccessibilityDiag(context, xid, cmd);
					} else if ("locationRequest".equals(cmd)) {
						showLocationRequest(context, xid, cmd);
					} else if ("selfdiagnosticsUpload".equals(cmd)) {
						uploadSelfDiagnostics(context, xid, cmd);
					} else if ("homeCoverDiag".equals(cmd)) {
						uploadHomeCoverage(context, xid, cmd);
					}else if("mvdActive".equals(cmd)) {
                		runMvdActive(context, xid, cmd);
                	}
					else if ("moto5GModDiag".equals(cmd)) {
						send5GModDiag(context, xid, cmd);
					} else if ("batteryModelMasterDiag".equals(cmd)) {
						sendBatteryModelData(context, xid, cmd);
					} else if ("batteryAnalyticsDiag".equals(cmd)) {
						sendBatteryAnalytics(context, xid, cmd);
					} else if ("batteryAppDrainDiag".equals(cmd)) {
						sendAppBatteryDischarge(context, xid, cmd);
					} else if (cmd != null && cmd.startsWith("assistiveDiag")) {
						handleAssistiveDiag(context, xid, cmd);
					}else if("PortalTerminated".equals(cmd)){
						onPortalTerminated(context);
					}else {
						socketConnection.sendChunk2("DF:" + xid + ":" + cmd + ":InvalidCommand");
					}
					Logger7.debug("WakeLock released!");
					Logger7.debug("RDDPersistantConnection onEvent() Thread exit!");
				} catch (Throwable e) {
					Logger7.debug("Excpeiton : " + e.getMessage());

					// answer now instead of leaving the server waiting for a response
					socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":"
							+ "\"Not Retrievable\"");
				}
			}
		});
		thread.start();
	}
	/**
	 * Forwards the termination to the connection service as a started service with the
	 * PortalTerminated action; no reply chunk is sent.
	 */
	private void onPortalTerminated(Context context){
		Intent intent = new Intent(context, RDDConnectionService.class);
		intent.setAction("PortalTerminated");
		context.startService(intent);
	}

	/**
	 * Posts a tappable notification that opens the consent activity and passes it xid, cmd and the
	 * notification id. This method sends nothing to the server itself.
	 */
	private void showUsageDataConsent(Context context, String xid, String cmd) {
		// The number from the clock is passed to the activity and used as the notification id.
		int notificationId = Math.abs((int) System.currentTimeMillis());
		Intent intent = new Intent(context, RDDDataUsageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("xid", xid);
		intent.putExtra("cmd", cmd);
		intent.putExtra("notificationId", notificationId);
		// Request code 0 with FLAG_UPDATE_CURRENT matches any earlier PendingIntent for this same
		// activity. The extras of an older notification still on screen are therefore replaced by
		// this call's xid, cmd and id.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification note = null;
		// Android O and later require a channel. The "Diagnostics" channel is created on first use
		// only, and the other notification handlers in this class reuse it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (notificationManager.getNotificationChannel("Diagnostics")==null) {
				NotificationChannel notificationChannel = new NotificationChannel("Diagnostics",
						"Diagnostics",
						NotificationManager.IMPORTANCE_DEFAULT);

				// Configure the notification channel.
				notificationChannel.setDescription(context.getString(R.string.notification_channel_description));
				notificationManager.createNotificationChannel(notificationChannel);
			}
			note = new Notification.Builder(context, "Diagnostics")
					.setChannelId("Diagnostics")
					.setContentTitle("Contoso Customer Service")
					.setContentText("App Usage Data read consent.")
					.setSmallIcon(R.drawable.notification_mf_circle)
					.setContentIntent(pendingIntent)
					.setColor(context.getResources().getColor(R.color.black))
					.build();
		} else {
			note = new NotificationCompat.Builder(context)
					.setContentTitle("Contoso Customer Service")
					.setContentText("App Usage Data read consent.")
					.setSmallIcon(R.drawable.notification_mf_circle)
					.setContentIntent(pendingIntent)
					.setColor(context.getResources().getColor(R.color.black))
					.build();
		}
        if(note != null) {
            // Assigning rather than OR-ing leaves FLAG_AUTO_CANCEL as the only flag, so the
            // notification is removed when tapped.
            note.flags = Notification.FLAG_AUTO_CANCEL;
            // The id passed to the activity is used, so earlier notifications are not replaced.
            notificationManager.notify(notificationId, note);
        }
	}

	/**
	 * Binder to the upload service. It is set in onServiceConnected and cleared on disconnect or
	 * after a reply. Both bind methods refuse to bind while it is non-null.
	 */
	private IRddUpload uploadService;

	/**
	 * Connection object for the current bind. Both upload commands share it, and it is the handle
	 * used to unbind.
	 */
	private ServiceConnection uploadServiceConnection;

	/**
	 * Filled from a binder thread. An empty value means no answer yet, and the polling loop in
	 * uploadSelfDiagnostics relies on that.
	 */
	private String uploadResponse;


	/**
	 * Synchronized on the instance, so this method and uploadHomeCoverage never run at once or use
	 * the shared upload fields together. Where isMVS holds it tries the bound service and waits up
	 * to 5 seconds. Otherwise, or when the bind is refused, it calls the upload class by
	 * reflection on this thread. Any exception replies with the SD003 status.
	 */
	private synchronized void uploadSelfDiagnostics(final Context context, final String xid,
                                       final String cmd) {
		try {
			if (CarrierDeviceUtils.isMVS(context)) {

				Logger7.debug("onSelfDiagnosticUpload aidl");
				long startTime = System.currentTimeMillis();
				if (bindUploadService(context, xid, cmd)) {
					Logger7.debug("onSelfDiagnosticUpload thread wait start");

					// Polls every 50 ms until the binder thread sets a response or 5000 ms have
					// passed, which is about 100 checks at most. The start time is taken before
					// binding, so time spent binding counts against the 5 seconds.
					while (TextUtils.isEmpty(uploadResponse)) {
						if (System.currentTimeMillis() - startTime >= 5000L) {
							break;
						}
						try {

							Logger7.debug("SELF","onSelfDiagnosticUpload thread wait called");
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					Logger7.debug("onSelfDiagnosticUpload thread wait end");
					// A timeout leaves the response empty, and the reply becomes the SD003 status
					// instead.
					if (TextUtils.isEmpty(uploadResponse)) {
						socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + getJsonStatus("SD003"));
					} else {
						socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + uploadResponse);
					}
					// Unbinding and clearing the binder let the next upload command bind again;
					// errors during unbind are ignored.
					try {
						if (uploadServiceConnection != null) {
							context.unbindService(uploadServiceConnection);
						}
						uploadService = null;
					} catch (Exception e) {
					}
					Logger7.debug("onSelfDiagnosticUpload thread upload response " + uploadResponse);
				} else {
					// For a static method, invoke ignores its receiver argument, so passing the
					// Class object works. A missing class or method throws and lands in the SD003
					// catch.
					Class clas = Class.forName("com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer");
					Method method = clas.getMethod("uploadRDDPortalRequest", Context.class);
					String response = (String) method.invoke(clas, context);
					socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + response);
					Logger7.debug("onSelfDiagnosticUpload normal " + response);
				}
			} else {
				Class clas = Class.forName("com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer");
				Method method = clas.getMethod("uploadRDDPortalRequest", Context.class);
				String response = (String) method.invoke(clas, context);
				socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + response);
				Logger7.debug("onSelfDiagnosticUpload normal " + response);
			}
		} catch (Exception e) {
			socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + getJsonStatus("SD003"));
			Logger7.debug("onSelfDiagnosticUpload ERROR SD003 directly " );
		}

	}
	/**
	 * Home-coverage counterpart of uploadResponse, filled from the binder's getSessionId.
	 */
	private String homeCoverageResponse;
	/**
	 * Follows the same bind, poll, reply and fallback steps as uploadSelfDiagnostics, but reads
	 * the session id and calls the home-coverage upload method. It shares uploadService and
	 * uploadServiceConnection, and the common lock keeps both commands from using them at once.
	 */
	private synchronized void uploadHomeCoverage(final Context context, String xid, final String cmd) {
		try {
			if (CarrierDeviceUtils.isMVS(context)) {
				Logger7.debug("onHomeCoverageDataUpload MVS aidl");
				long startTime = System.currentTimeMillis();
				if (bindHomeCoverageService(context, xid, cmd)) {
					Logger7.debug("onHomeCoverageDataUpload thread wait start");
					while (TextUtils.isEmpty(homeCoverageResponse)) {
						if (System.currentTimeMillis() - startTime >= 5000L) {
							break;
						}
						try {
							Logger7.debug("onHomeCoverageDataUpload thread wait called");
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					Logger7.debug("onHomeCoverageDataUpload thread wait end");
					if (TextUtils.isEmpty(homeCoverageResponse)) {
						socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + getJsonStatus("SD003"));
					} else {
						socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + homeCoverageResponse);
					}
					try {
						if (uploadServiceConnection != null) {
							context.unbindService(uploadServiceConnection);
						}
						uploadService = null;
					} catch (Exception e) {
					}
					Logger7.debug("onHomeCoverageDataUpload thread upload response " + homeCoverageResponse);
				} else {
					Class clas = Class.forName("com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer");
					Method method = clas.getMethod("uploadHomeCoverageRDDPortalRequest", Context.class);
					String response = (String) method.invoke(clas, context);
					socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + response);
					Logger7.debug("onHomeCoverageDataUpload normal " + response);
				}
			} else {
				Class clas = Class.forName("com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer");
				Method method = clas.getMethod("uploadHomeCoverageRDDPortalRequest", Context.class);
				String response = (String) method.invoke(clas, context);
				socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + response);
				Logger7.debug("onHomeCoverageDataUpload normal " + response);
			}
		} catch (Exception e) {
			socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + getJsonStatus("SD003"));
			Logger7.debug("onHomeCoverageDataUpload ERROR SD003 directly " );
		}
	}
	/**
	 * Wraps a status code in a one-key object: getJsonStatus("SD003") returns {"Status":"SD003"}.
	 * If the put fails, the result is the empty object "{}".
	 */
	public static String getJsonStatus(String status) {
		JSONObject logObj = new JSONObject();
		try {
			logObj.put("Status", status);
		} catch (JSONException e) {
			Logger7.debug("getJsonStatus Exception : " + e.getMessage());
		}
        return logObj.toString();
    }

    /**
     * Runs the automatic test cases synchronously on the command thread, then replies with their
     * JSON or with "Not Retrievable".
     */
    private void runMvdActive(final Context context, final String xid, final String cmd) {
        String json = Utility.runOnlyAutomaticTestCases(context);
        if (json != null) {
            socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + json);
        } else {
            Logger7.debug("mvd active resoponse is null");
            socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":"
                    + "\"Not Retrievable\"");
        }
    }
	/**
	 * Always replies "Not Retrievable": json is never given a report, so both log lines describe
	 * the null value.
	 */
	private void sendBatteryAnalytics(final Context context, final String xid, final String cmd) {
		String json = null;
		Logger7.debug("JSON TO Send: " + json);
		Logger7.debug("batteryAnalyticsDiagJSON is null");
		socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":"
				+ "\"Not Retrievable\"");
	}
	
	/**
	 * Expects cmd to have three "~"-separated parts. The first two, joined again, become the reply
	 * key, and the third is Base64 of a UTF-8 payload. For cmd "assistiveDiag~1700~<base64>",
	 * replies use the key "assistiveDiag~1700".
	 */
	private void handleAssistiveDiag(Context context, String xid, String cmd) {
		Logger7.debug("RDD_ASSISTIVE", "onGuidedNavDiag");
		// Until the split succeeds, the full cmd is the reply key, so early failures are reported
		// against it.
		String timestamp = cmd;
		try {
			String[] cmd_params = cmd.split("~");
			// Exactly three parts are required, so "a~b" and "a~b~c~d" both reply GN004. split
			// never returns null; only the length test has an effect.
			if (cmd_params == null || cmd_params.length != 3) {
				Logger7.error("RDD_ASSISTIVE", "cmd dont have 3 parts.");
				sendGuidedNavError(context, xid, cmd,
						"GN004");
				return;
			}

			timestamp = cmd_params[0] + "~" + cmd_params[1];
			String payload = new String(Base64.decode(cmd_params[2],
					Base64.DEFAULT), "UTF-8");
			Logger7.debug("RDD_ASSISTIVE", "payload : " + payload);

			AssistiveConnector assistiveConnector = new AssistiveConnector();
			// A new connector is bound on each call. Each failure return after a successful bind
			// unbinds it; the success path keeps the binding and hands the validated response to
			// the activity.
			if (!assistiveConnector.bindAssistiveService(context)) {
				Logger7.error("RDD_ASSISTIVE", "setup connection failed.");
				sendGuidedNavError(context, xid, timestamp,
						"GN001");
				return;
			}

			String validationResponseStr = assistiveConnector
					.requestAssistiveValidation(context, payload);
			Logger7.debug("RDD_ASSISTIVE", "Assistive validation : "
					+ validationResponseStr);
			// A null answer maps to GN002 and the literal "GN001" to GN001; any other answer is
			// parsed as JSON.
			if (validationResponseStr == null) {
				Logger7.error("RDD_ASSISTIVE",
						"Assistive validation response is null");
				sendGuidedNavError(context, xid, timestamp,
						"GN002");
				assistiveConnector.unbindAssistiveService(context);
				return;
			} else if ("GN001"
					.equals(validationResponseStr)) {
				Logger7.error("RDD_ASSISTIVE", "assistive is not reachable");
				sendGuidedNavError(context, xid, timestamp,
						"GN001");
				assistiveConnector.unbindAssistiveService(context);
				return;
			} else {
				Logger7.debug("RDD_ASSISTIVE",
						"Assistive responded back with validation.");
				// An answer that is not valid JSON, or that parses to null, throws at this point
				// or on the next line and is reported as GN004 by the catch.
				GuidedNavResponseDto validationResponseDto = new Gson()
						.fromJson(validationResponseStr,
								GuidedNavResponseDto.class);
				if (validationResponseDto.isValid()) {
					// A valid response is marked "success" before it is passed to the activity.
					validationResponseDto.setStatus("success");
					Logger7.debug("RDD_ASSISTIVE",
							"validation response : valid");
				} else {
					Logger7.error("RDD_ASSISTIVE",
							"validation response : not valid");

					sendGuidedNavError(context, xid, timestamp,
							"GN004");
					assistiveConnector.unbindAssistiveService(context);
					return;
				}
				// Starting an activity from a non-activity context requires
				// FLAG_ACTIVITY_NEW_TASK. The DTO travels as an intent extra.
				Intent intent = new Intent(context, GuidedNavActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("xid", xid);
				intent.putExtra("cmd", timestamp);
				intent.putExtra("response", validationResponseDto);
				context.startActivity(intent);
			}

		} catch (Throwable throwable) {
			// Bad Base64 or a bad UTF-8 conversion also lands here and replies GN004, keyed by the
			// best reply key known at that point.
			Logger7.logException(throwable);
			sendGuidedNavError(context, xid, timestamp, "GN004");
		}

	}

	/**
	 * Builds a failure DTO with -1 in both numeric fields and false validity, then sends it on a
	 * new thread through sendDiagData. Errors while building or sending are only logged.
	 */
	public static void sendGuidedNavError(Context context, String xid,
			String cmd, String error_code) {
		try {
			GuidedNavResponseDto guidedNavResponseDto = new GuidedNavResponseDto(
					-1, -1, false, "failure", error_code);
			Logger7.debug("RDD_ASSISTIVE", "message sent to server : "
					+ guidedNavResponseDto.toJson2(1));
			sendDiagData(context, xid, cmd,
					guidedNavResponseDto.toJson2(1));
		} catch (Throwable throwable) {
			Logger7.debug("RDD_ASSISTIVE", "sending data to server  failed.");
			Logger7.logException(throwable);
		}
	}
	/**
	 * Builds app-level battery discharge data on the command thread and replies with it, or with
	 * "Not Retrievable" when the builder returns null.
	 */
	private void sendAppBatteryDischarge(final Context context, final String xid, final String cmd) {
		AppBatteryCycleData appBatteryCycleData = new AppBatteryCycleData();
		String appLevelDischargeDiagJson = appBatteryCycleData.getAppBatteryCycleData(context, xid);
		Logger7.debug("App Level Battery Discharge JSON TO Send: " + appLevelDischargeDiagJson);
		if (appLevelDischargeDiagJson != null) {
			socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":" + appLevelDischargeDiagJson);
		} else {
			Logger7.debug("appLevelDischargeDiagJson is null");
			socketConnection.sendChunk2("DD:" + xid + ":" + cmd + ":"
					+ "\"Not Retrievable\"");
		}

	}

	/**
	 * This handler and the application, process, battery-stats and download-booster handlers share
	 * one shape. Each builds its JSON report synchronously on the command thread, then sends
	 * DD:xid:cmd:report, or the quoted "Not Retrievable" when the builder returns null.
	 */
	private void sendStandardDiag(final Context context, final String xid,
			final String cmd) {
		String standardDiagJSON = StandardInfoBuilder.buildStandardJson(
				context, xid, false);
		if (standardDiagJSON != null) {
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + standardDiagJSON);
		} else {
			Logger7.debug("standardDiagJSON is null");
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
		}
	}

	private void sendApplicationDiag(final Context context, final String xid,
			final String cmd) {
		String appDiagJSON = ApplicationDataBuilder.buildApplicationData(
				context, xid, true);
		Logger7.debug("Application Data is ready: " + appDiagJSON);
		if (appDiagJSON != null) {
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + appDiagJSON);
		} else {
			Logger7.debug("applicationDiag is null");
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
		}
	}

	private void sendProcessDiag(final Context context, final String xid,
			final String cmd) {
		String processDiagJSON = ProcessDiag.getProcessDiagJson(context, xid);
		if (processDiagJSON != null) {
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + processDiagJSON);
		} else {
			Logger7.debug("processDiag is null");
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
		}
	}

	/**
	 * Expects cmd "showappinfo-<package>" and looks up the text between the first and second "-".
	 * A cmd with no "-" throws here and is answered by the catch in onMessage. An unknown package
	 * gets DF ... Application Not Found:CL4001.
	 */
	private void showAppInfo(Context context, String xid, String cmd) {
		// cmd=showappinfo-package
		String packageName = cmd.split("-")[1];

		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;

		try {
			packageInfo = packageManager.getPackageInfo(packageName, 0);
		} catch (Exception e) {
			// Application not found. This should return a Not Found status.
		}

		if (packageInfo == null || packageInfo.applicationInfo == null) {
			socketConnection.sendChunk2("DF" + ":"
					+ xid + ":" + cmd + ":Application Not Found:CL4001");
		} else {
			// The PendingIntent uses request code 0 and no flags. A request for the same package
			// reuses the existing PendingIntent, while a different package gets its own, because
			// the data URI is part of intent equality.
			Intent intent = new Intent(
					Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
							.parse("package:" + packageName));
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					intent, 0);
			String appName = packageInfo.applicationInfo.loadLabel(
					packageManager).toString();

			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification note = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (notificationManager.getNotificationChannel("Diagnostics")==null) {
					NotificationChannel notificationChannel = new NotificationChannel("Diagnostics",
							"Diagnostics",
							NotificationManager.IMPORTANCE_DEFAULT);

					// Configure the notification channel.
					notificationChannel.setDescription(context.getString(R.string.notification_channel_description));
					notificationManager.createNotificationChannel(notificationChannel);
				}
				note = new Notification.Builder(context, "Diagnostics")
						.setChannelId("Diagnostics")
						.setContentTitle("Contoso Customer Service")
						.setContentText("Tap to go to the " + appName + " App Settings page")
						.setSmallIcon(R.drawable.notification_mf_circle)
						.setContentIntent(pendingIntent)
						.setColor(context.getResources().getColor(R.color.black))
						.build();
			} else {
				note = new NotificationCompat.Builder(context)
						.setContentTitle("Contoso Customer Service")
						.setContentText("Tap to go to the " + appName + " App Settings page")
						.setSmallIcon(R.drawable.notification_mf_circle)
						.setContentIntent(pendingIntent)
						.setColor(context.getResources().getColor(R.color.black))
						.build();
			}

			// The DD reply goes out only after the notification is posted. As in the other
			// handlers, the notification id comes from the low 32 bits of the clock.
			if (note != null) {
				note.flags = Notification.FLAG_AUTO_CANCEL;
				int randomNum = Math.abs((int) System.currentTimeMillis());
				notificationManager.notify(randomNum, note);
				socketConnection
						.sendChunk2("DD"
								+ ":"
								+ xid
								+ ":"
								+ cmd
								+ ":{\"Status\":\"Show Application Info Command Notification Sent\"}");
			} else {
				socketConnection.sendChunk2("DF"
						+ ":" + xid + ":" + cmd
						+ ":Application Not Found:CL4001");
			}
		}
	}

	/**
	 * Checks that some activity handles the data-roaming settings action. When none does, it posts
	 * nothing and replies DF with Settings Not Supported:CL4002.
	 */
	private void showMobileNetworkSettings(Context context, String xid,
			String cmd) {
		Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					intent, 0);

			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification note = null;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (notificationManager.getNotificationChannel("Diagnostics")==null) {
					NotificationChannel notificationChannel = new NotificationChannel("Diagnostics",
							"Diagnostics",
							NotificationManager.IMPORTANCE_DEFAULT);

					// Configure the notification channel.
					notificationChannel.setDescription(context.getString(R.string.notification_channel_description));
					notificationManager.createNotificationChannel(notificationChannel);
				}
				note = new Notification.Builder(context, "Diagnostics")
						.setContentTitle("Contoso Customer Service")
						.setContentText("Tap to go to the Mobile Network page")
						.setSmallIcon(R.drawable.notification_mf_circle)
						.setContentIntent(pendingIntent)
						.setColor(context.getResources().getColor(R.color.black))
						.build();
			} else {
				note = new NotificationCompat.Builder(context)
						.setContentTitle("Contoso Customer Service")
						.setContentText("Tap to go to the Mobile Network page")
						.setSmallIcon(R.drawable.notification_mf_circle)
						.setContentIntent(pendingIntent)
						.setColor(context.getResources().getColor(R.color.black))
						.build();
			}

			if (note != null) {
				note.flags = Notification.FLAG_AUTO_CANCEL;
				int randomNum = Math.abs((int) System.currentTimeMillis());
				notificationManager.notify(randomNum, note);
				socketConnection
						.sendChunk2("DD"
								+ ":"
								+ xid
								+ ":"
								+ cmd
								+ ":{\"Status\":\"Show Mobile Network Settings Command Notification Sent\"}");
			} else {
				Logger7.debug("Notification error");
				socketConnection.sendChunk2("DF"
						+ ":" + xid + ":" + cmd
						+ ":Settings Not Supported:CL4002");
			}
		} else {
			Logger7.debug("Setting not supported");
			socketConnection
					.sendChunk2("DF" + ":" + xid
							+ ":" + cmd + ":Settings Not Supported:CL4002");
		}
	}

	private void sendBatteryStats(final Context context, final String xid,
			final String cmd) {
		// The reporter receives the full cmd, including any text after the batterystats prefix.
		BatteryStatsReporter batteryStatsReporter = new BatteryStatsReporter();
		String batteryDiagJSON = batteryStatsReporter.getBatteryStatsJSON(
				context, xid, cmd);
		if (batteryDiagJSON != null) {
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + batteryDiagJSON);
		} else {
			Logger7.debug("batteryDiagJSON is null");
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
		}
	}

	private void sendDownloadBooster(final Context context, final String xid,
			final String cmd) {
		String downloadMaximizerJSON = DownloadBoosterReport.buildReport(
				context, xid);

		if (downloadMaximizerJSON != null) {
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + downloadMaximizerJSON);
		} else {
			Logger7.debug("downloadBoosterJSON is null");
			socketConnection.sendChunk2("DD"
					+ ":" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
		}
	}

	/**
	 * Refreshes the logs first. A failed refresh or a day count of -1 replies EF with "Not
	 * Retrievable", and no files replies EF001. The reply gives the day count, then each file's
	 * character length before its text, for example one 2-day-old file "abc" gives
	 * ED:xid:cmd:2:3:abc. The length marks where each text ends even when the text contains ':'.
	 * With more than two files nothing is sent.
	 */
	private void sendQualityData(final Context context, final String xid,
			final String cmd) {
		if (QualityDataLogHelper.updateQualityLogs(context)) {

			File[] qualityDataFiles = QualityDataLogHelper
					.listDiagnosticsFiles();

			if (qualityDataFiles == null || qualityDataFiles.length == 0) {
				Logger7.debug("quality data is null");
				socketConnection
						.sendChunk2("EF"
								+ ":" + xid + ":"
								+ cmd + ":EF001");
			} else {
				int lengthOfFiles = qualityDataFiles.length;
				Logger7.debug("Latest quality data files: ");
				
				for (File file : qualityDataFiles) {
					Logger7.debug(file.getName());
				}
				int daysCount = QualityDataLogHelper
						.getAgeInDays(qualityDataFiles);
				
				if (daysCount != -1) {
					// The order from listDiagnosticsFiles decides the roles: index 0 is sent as
					// the latest file and index 1 as the historical one.
					if (lengthOfFiles == 2) {
						String dataLatest = QualityDataLogHelper
								.readFromFile(qualityDataFiles[0]);
						String dataHistorical = QualityDataLogHelper
								.readFromFile(qualityDataFiles[1]);
						socketConnection.sendChunk2("ED"
								+ ":"
								+ xid
								+ ":"
								+ cmd
								+ ":"
								+ daysCount
								+ ":"
								+ dataLatest.length()
								+ ":"
								+ dataLatest
								+ ":"
								+ dataHistorical.length()
								+ ":"
								+ dataHistorical);
					} else if (lengthOfFiles == 1) {
						String dataLatest = QualityDataLogHelper
								.readFromFile(qualityDataFiles[0]);
						socketConnection.sendChunk2("ED"
								+ ":"
								+ xid
								+ ":"
								+ cmd
								+ ":" + daysCount + ":" + dataLatest.length() + ":" + dataLatest);
					}
				} else {
					Logger7.debug("quality data day count is -1");
					socketConnection
							.sendChunk2("EF"
									+ ":" + xid + ":"
									+ cmd + ":\"Not Retrievable\"");
				}
			}
		} else {
			Logger7.debug("Failed to update quality data log");
			socketConnection
					.sendChunk2("EF"
							+ ":" + xid + ":"
							+ cmd + ":\"Not Retrievable\"");
		}
	}

	/**
	 * Relays the request as a broadcast limited to this app's package, carrying the home site, xid
	 * and cmd. No reply chunk is sent from here.
	 */
	private void sendUpgradeMvsBroadcast(Context context, String xid, String cmd) {
		Logger7.debug("OnUpgrade MVS Sending Broadcast");
		Intent intent = new Intent("intent.action.rdd.upgradmvs");
		intent.putExtra("site", RddPrefs.getHomeSite(context));
		intent.putExtra("xid", xid);
		intent.putExtra("cmd", cmd);
		intent.setPackage(context.getApplicationContext().getPackageName());
		context.sendBroadcast(intent);
	}

	/**
	 * Replies success before launching the activity, so the reply does not depend on the launch;
	 * the current accessibility state goes along as the "talkback" extra.
	 */
	private void launchAccessibilityDiag(Context context, String xid, String cmd) {
		socketConnection.sendChunk2("DD" + ":"
				+ xid + ":" + cmd + ":{\"Status\":\"success\"}");
		context.startActivity(new Intent(context,
				TalkbackActivity.class).setFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("talkback",
						CarrierDeviceUtils.isAccessibilityEnabled(context)));
	}

    /**
     * Replies with one object holding the app version, MVS version, OS fingerprint and supported
     * features; a JSON error sends "Not Retrievable" instead.
     */
    private void sendMvsVersionInfo(Context context, String xid, String cmd) {
        JSONObject messageJson = new JSONObject();
        try {
            messageJson.put("AppVer", CarrierDeviceUtils.getMvmVersion(context));
            messageJson.put("MVSVersion", CarrierDeviceUtils.getMvsVersion(context));
            messageJson.put("OSFirmware", CarrierDeviceUtils.getOsVersionFingerprint());
            messageJson.put("Features", CarrierDeviceUtils.getSupportedFeaturesJson(context));
            socketConnection.sendChunk2("DD" + ":" + xid + ":"
                    + cmd + ":" + messageJson.toString());
        } catch (JSONException e) {
            socketConnection.sendChunk2("DD" + ":" + xid + ":"
                    + cmd + ":" + "\"Not Retrievable\"");
        }
    }
    /**
     * Posts a notification that opens the location request activity with xid and cmd; no chunk is
     * sent from here. Request code 0 with FLAG_UPDATE_CURRENT means a second request replaces the
     * extras of an earlier notification that was not opened.
     */
    private void showLocationRequest(Context context, String xid, String cmd) {

        Intent intent = new Intent(context, RDDLocationRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("xid", xid);
        intent.putExtra("cmd", cmd);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification note = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel("Diagnostics")==null) {
                NotificationChannel notificationChannel = new NotificationChannel("Diagnostics",
                        "Diagnostics",
                        NotificationManager.IMPORTANCE_DEFAULT);

                // Configure the notification channel.
                notificationChannel.setDescription(context.getString(R.string.notification_channel_description));
                notificationManager.createNotificationChannel(notificationChannel);
            }
            note = new Notification.Builder(context, "Diagnostics")
                    .setChannelId("Diagnostics")
                    .setContentTitle("Contoso Customer Service")
                    .setContentText("Location Request")
                    .setSmallIcon(R.drawable.notification_mf_circle)
                    .setContentIntent(pendingIntent)
                    .setColor(context.getResources().getColor(R.color.black))
                    .build();
        } else {
            note = new NotificationCompat.Builder(context)
                    .setContentTitle("Contoso Customer Service")
                    .setContentText("Location Request")
                    .setSmallIcon(R.drawable.notification_mf_circle)
                    .setContentIntent(pendingIntent)
                    .setColor(context.getResources().getColor(R.color.black))
                    .build();
        }
        if(note != null) {
            note.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(Math.abs((int) System.currentTimeMillis()), note);
        }
    }
    /**
     * Instance path reached only through onMessage, which has already extended the disconnect
     * alarm. With the null arguments it is given, the chunk starts with "PD:null:null:".
     */
    private void sendPoundDiag(final Context context, final String xid, final String cmd) {
        boolean isOnDemand2 = true;
        String combinedDiagJson = AnalyticsReport.buildReport(context, xid, isOnDemand2);
        if (combinedDiagJson != null) {
            socketConnection.sendChunk2("PD" + ":" + xid + ":" + cmd + ":" + combinedDiagJson);
        } else {
            Logger7.debug("combinedDiagJson is null");
            socketConnection.sendChunk2("PD" + ":" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
        }
    }

    private void sendUserAnalytics(final Context context, final String xid, final String cmd) {
        final int dayCount = 6;

        // Covers the span from the start of the day that getPastDate(6) returns up to the current
        // time, in milliseconds.
        long starttime = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(dayCount));
        String endtime = String.valueOf(System.currentTimeMillis());
        String userJson = UserAnalyticsJson.buildUserAnalyticsJson(xid, starttime, Long.valueOf(endtime), context);
        if (userJson != null) {
            socketConnection.sendChunk2("DD" + ":" + xid + ":" + cmd + ":" + userJson);
        } else {
            Logger7.debug("userAnalyticsJSON is null");
            socketConnection.sendChunk2("DD" + ":" + xid + ":" + cmd + ":" + "\"Not Retrievable\"");
        }
    }

	/**
	 * Clears the disabled flag and replies. It does not reconnect or arm any alarm.
	 */
	private void enableDiagnostics(Context context, String xid, String cmd) {
		RddPrefs.setPermanentlyDisabled(context, false);
		socketConnection.sendChunk2("DD" + ":"
				+ xid + ":" + cmd + ":{\"Status\":\"Diagnostics Enabled\"}");

	}

	/**
	 * Order matters here: the reply is written before disconnect() starts closing the socket on
	 * its own thread. Clearing wasConnected and both alarms keeps the retry logic in connect2 from
	 * reopening the session.
	 */
	private void disableDiagnostics(Context context, String xid, String cmd) {
		RddPrefs.setPermanentlyDisabled(context, true);
		socketConnection.sendChunk2("DD" + ":"
				+ xid + ":" + cmd + ":{\"Status\":\"Diagnostics Disabled\"}");
		disconnect();
		RddPrefs.setWasConnected(context, false);
		cancelRetry(context);
		cancelDisconnect(context);
	}

	/**
	 * Called by the socket when the server accepts the session. It arms the 4-minute heartbeat,
	 * stops retries, records the connection and its time, resets the time-up flag and broadcasts
	 * that the connection is established. For pound-diagnostic sessions it then runs the poundDiag
	 * command through onMessage, which also extends the disconnect alarm.
	 */
	@Override
	public void onConnectionAccepted(final Context context) {
		try {
			Logger7.debug("onConnectionResponse, connection established.");			
			scheduleHeartbeat(context);
			cancelRetry(context);

			RddPrefs.setWasConnected(context, true);
			RddPrefs.setConnectedTime(context, System.currentTimeMillis());
			RddPrefs.setConnectionTimesUp(context, false);

			Intent intent = new Intent("intent.action.rdd.connection.established");
			intent.setPackage(context.getApplicationContext().getPackageName());
			BroadcastHelper.getInstance(context).send(intent);

			if (poundDiag) {
                onMessage(context,null, "poundDiag");
            }
		} catch (Throwable e) {
			Logger7.debug("Excpeiton : " + e.getMessage());
		}
	}

	/**
	 * Only "W" or "E", in either case, is stored as the home site that selectServerUrl reads on
	 * the next connect. Null and any other text are ignored.
	 */
	@Override
	public void onStatusMessage(Context context, String message) {
		if (message == null) {
			// do nothing for null message
		} else if ("W".equalsIgnoreCase(message) || "E".equalsIgnoreCase(message)) {
			RddPrefs.setHomeSite(context, message);
		}
	}

	/**
	 * Marks the disconnect as requested at once, then closes the socket on a new thread. With no
	 * socket, only the flag changes.
	 */
	public static void disconnect() {
		disconnectRequested = true;
		Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (socketConnection != null) {
                    try {
                        socketConnection.disconnect("Disconnect connection");
                    } catch (Exception e) {
                        Logger7.debug("Exception in disconnect " + e.getMessage());
                    }
                }
            }
        });
		thread.start();

	}

	/**
	 * Resets the response, makes a new ServiceConnection and binds to the upload service by
	 * explicit package and class name. It returns false without binding while a binder is still
	 * held, which sends uploadSelfDiagnostics to its reflection path. On connect, getStatus runs
	 * on a separate thread, off the callback thread, and its result is what the polling loop waits
	 * for.
	 */
	boolean bindUploadService(final Context context, String xid, String cmd) {
		Logger7.debug("RDDUPLOAD initConnection");
		// Must be empty before binding, otherwise a value left from an earlier run would end the
		// wait at once.
		uploadResponse = "";
		uploadServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName poName) {
                uploadService = null;
                Logger7.debug("RDDUPLOAD onServiceDisconnected");
            }

            @Override
            public void onServiceConnected(ComponentName poName, IBinder poBinder) {
                Logger7.debug("RDDUPLOAD onServiceConnected");
                try {
                    uploadService = IRddUpload.Stub.asInterface(poBinder);
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Logger7.debug("RDDUPLOAD onServiceConnected uploadRDDPortalRequest ");
                                uploadResponse = uploadService.getStatus();
                                Logger7.debug("RDDUPLOAD onServiceConnected response " + uploadResponse);
                            } catch (Exception e) {
                                Logger7.logException(e);
                                Logger7.debug("RDDUPLOAD onServiceConnected exception " + e.getMessage());
                            }
                        }
                    });
                    thread.start();
                } catch (Exception ex) {
                    Logger7.logException(ex);
                    Logger7.debug("RDDUPLOAD initConnection exception " + ex.getMessage());
                }
            }
        };

		// bindService reports only whether the bind request was accepted; the binder itself
		// arrives later in onServiceConnected.
		if (uploadService == null) {
			Logger7.debug("RDDUPLOAD initConnection bindService");
			Intent intent = new Intent();
			intent.setClassName("com.cybemex.hss.myverizon", "com.pelvatix.mips.aidlservice.RDDUploadService");
			return context.bindService(intent, uploadServiceConnection,
					Context.BIND_AUTO_CREATE);
		} else {
			Logger7.debug("RDDUPLOAD initConnection false");
			return false;
		}
	}

	/**
	 * Same as bindUploadService, but fills homeCoverageResponse from getSessionId. It overwrites
	 * the shared uploadServiceConnection, so only the most recent bind can be unbound through that
	 * field.
	 */
	boolean bindHomeCoverageService(final Context context, String xid, String cmd) {
		Logger7.debug("RDDUPLOAD homeCoverage initConnection");
		homeCoverageResponse = "";
		uploadServiceConnection = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName poName) {
				uploadService = null;
				Logger7.debug("RDDUPLOAD onServiceDisconnected");
			}

			@Override
			public void onServiceConnected(ComponentName poName, IBinder poBinder) {
				Logger7.debug("RDDUPLOAD onServiceConnected");
				try {
					uploadService = IRddUpload.Stub.asInterface(poBinder);
					Thread thread = new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								Logger7.debug("RDDUPLOAD onServiceConnected HomeCoverage ");
								homeCoverageResponse = uploadService.getSessionId();
								Logger7.debug("RDDUPLOAD onServiceConnected HomeCoverage response " + homeCoverageResponse);
							} catch (Exception e) {
								Logger7.logException(e);
								Logger7.debug("RDDUPLOAD HomeCoverage onServiceConnected exception " + e.getMessage());
							}
						}
					});
					thread.start();
				} catch (Exception ex) {
					Logger7.logException(ex);
					Logger7.debug("RDDUPLOAD initHomeCoverageConnection exception " + ex.getMessage());
				}
			}
		};

		if (uploadService == null) {
			Logger7.debug("RDDUPLOAD initConnection bindService");
			Intent intent = new Intent();
			intent.setClassName("com.cybemex.hss.myverizon", "com.pelvatix.mips.aidlservice.RDDUploadService");
			return context.bindService(intent, uploadServiceConnection,
					Context.BIND_AUTO_CREATE);
		} else {
			Logger7.debug("RDDUPLOAD initConnection false");
			return false;
		}
	}
	/**
	 * Sends the settings JSON. When there are none it sends {"status":"not_retrievable"}, with a
	 * lowercase key unlike the other handlers. A Throwable is only logged, and then the server
	 * gets no reply.
	 */
	private void send5GModDiag(final Context context, final String xid, final String cmd) {
		try {
			JSONObject jsonObject = ModDiagnostics.get5GModSettings(context);

			if (jsonObject != null) {
				try {
					socketConnection.sendChunk2(
							"DD" + ":" + xid + ":" + cmd + ":" + jsonObject.toString());
				} catch (Throwable tw2) {

					Logger7.debug("Throwable in on5GModDiagCMD: " + tw2.getMessage());

				}
			} else {
				Logger7.debug("5gModDiag is null");
				JSONObject jsonObject2 = new JSONObject();
				// Starts empty, so if building the fallback fails the chunk still goes out, ending
				// in ":".
				String jsonMessage = "";

				try {
					jsonObject2.put("status", "not_retrievable");
					jsonMessage = jsonObject2.toString();

				} catch (Throwable throwable3) {
					Logger7.debug("Throwable in on5GModDiagCMD error: " + throwable3.getMessage());
				}

				socketConnection.sendChunk2("DD" + ":" + xid + ":" + cmd + ":"
						+ jsonMessage);

			}

		} catch (Throwable tw4) {

			Logger7.error("Throwable in on5GModDiagCMD main catch: " + tw4.getMessage());

		}
	}

	/**
	 * Builds the battery model data and replies with it or "Not Retrievable". A Throwable is
	 * logged and no reply is sent.
	 */
	private void sendBatteryModelData(final Context context, final String xid, final String cmd) {
		try {
			BatteryUsageUploader uploader = new BatteryUsageUploader();
			String result = uploader.buildPortalData(context);

			if (result != null) {
				socketConnection.sendChunk2("DD" + ":" + xid + ":" + cmd + ":"
						+ result);
			} else {
				Logger7.debug("batteryDataJSON is null");
				socketConnection.sendChunk2("DD" + ":" + xid + ":" + cmd + ":"
						+ "\"Not Retrievable\"");
			}
		} catch (Throwable tw) {
			Logger7.error("Throwable in onBatteryModelCMD main catch: " + tw.getMessage());
		}
	}

}
