/*
 * Registers the device with a pair of registration servers as queued background work, and gathers
 * radio and sensor readings for a sibling service before that work runs. While the service is
 * being created, it waits up to five seconds each for service state and signal strength, then for
 * an ambient temperature reading, and hands the values to RDDConnectionService through static
 * setters. For each work item, it picks one of two servers at random, then tries it and, if that
 * fails, the other. Each try sends identifiers as request headers and a JSON diagnostics body, and
 * counts as a success when the reply contains "RS:". The server URLs, a lock and the success flag
 * are static, so they are shared by every instance in the process, and `registerRdd` reads the URL
 * the loop last chose.
 */
package com.cybemex.hss.myverizon.rdd.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.core.app.JobIntentService;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import unnamed.ApnChecks;
import unnamed.ApnNetworkProvider;
import unnamed.ApnUtils;
import unnamed.ApplicationDataBuilder;
import unnamed.CellInfoUtils;
import unnamed.DeviceUtils;
import unnamed.DiagnosticsUpdater;
import unnamed.FileUtils;
import unnamed.Logger;
import unnamed.MvsPreferences;
import unnamed.RddConstants;
import unnamed.RddPrefs;
import unnamed.StandardInfoBuilder;
import unnamed.CarrierDeviceUtils;

public class RDDRegistrationJobIntentService extends JobIntentService {

    /**
     * The server for the current attempt. It is static and is read directly by both send methods,
     * so the loop must assign it before calling registerRdd.
     */
    private static String registrationUrl;
    /**
     * The other server of the pair, copied into registrationUrl on the second pass of the attempt
     * loop.
     */
    private static String fallbackRegistrationUrl;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * Static monitor that serializes registration attempts across every instance of this service
     * in the process, so two jobs never run registerRdd at the same time.
     */
    private static Object syncLock = new Object();
    /**
     * Static and volatile: once an attempt succeeds, every later pass of the loop sees true and
     * skips registration, including passes in later jobs within the same process.
     */
    private static volatile boolean success = false;
    private SensorManager mSensorManager;
    private Sensor ambientSensor;
    private SensorEventListener sensorListener;
    /**
     * Refreshed from CellInfoUtils on every HTTPS send, and applied to that send's connection.
     */
    private SSLSocketFactory sslSocketFactory = null;
    /**
     * Background looper that receives the phone-state and sensor callbacks, so that onCreate can
     * block on a latch without starving the thread that delivers them.
     */
    private HandlerThread collectorThread;

    public static void enqueueRegistration(Context context, Intent intent)
    {
        // JobIntentService expects the same job id for all work queued to the same service class,
        // so 3013 must not change between calls.
        enqueueWork(context, RDDRegistrationJobIntentService.class, 3013, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.debug("RDDRegistrationJobIntentService onCreate");
        // The thread must be started before the collectors run, because both of them ask it for
        // its Looper.
        collectorThread = new HandlerThread("RDDCollector");
        collectorThread.start();
        try{

            // Both collectors block the calling thread on a latch, so onCreate can take up to
            // about ten seconds: five for telephony and five for the sensor.
            collectTelephonyData();
            collectSensorData();
        }catch (Throwable t)
        {
            Logger.LogException(t);
        }
    }

    /**
     * Returns after the registration has run on the job's worker thread. The registration result
     * is never reported back to the job.
     */
    @Override
    public void onHandleWork(final Intent intent) {
        Logger.debug("RDD_Registration", "RDDRegistrationJobIntentService onStartCommand() enter!" + intent.getAction());
        final Context context = getApplicationContext();

        // When roaming without Wi-Fi, nothing is sent and the job just logs and returns. The
        // diagnostics update below is skipped too.
        if (DeviceUtils.isRoaming(context) && !DeviceUtils.isWifiConnected(context)){
            Logger.debug("Device is roaming and no WIFI connected");
        } else {

            // Refresh diagnostics first when required
            if (CarrierDeviceUtils.isDiagnosticsEnabled()) {
                DiagnosticsUpdater.update(context);
            }

            // A missing trigger extra becomes -1, which the send methods report as "BC", because
            // only 0 maps to "OT".
            final int trigger = intent.getIntExtra("trigger", -1);
            final String reason = intent.getStringExtra("reason");
            // run() is called directly instead of start(), so no new thread begins and the body
            // executes inline. onHandleWork therefore does not return until both attempts are
            // done.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("RDD_Registration", "RDDRegistrationJobIntentService Thread enter!");
                    // Splits traffic between the two servers by the last digit of the clock. For
                    // example, a time ending in 3 makes East primary and West fallback, and one
                    // ending in 7 does the reverse.
                    if (System.currentTimeMillis() % 10 < 5) {
                        registrationUrl = RddConstants.registerEast;
                        fallbackRegistrationUrl = RddConstants.registerWest;
                    } else {
                        fallbackRegistrationUrl = RddConstants.registerEast;
                        registrationUrl = RddConstants.registerWest;
                    }

                    // At most two passes: i = 0 uses the primary server and i = 1 uses the
                    // fallback. The loop ends early once success is true.
                    for (int i = 0; i < 2; i++) {
                        if (!success) {
                            try {
                                // Overwrites the static registrationUrl so that registerRdd, which
                                // reads the field rather than taking a parameter, targets the
                                // fallback server.
                                if (i > 0) {
                                    registrationUrl = fallbackRegistrationUrl;
                                }
                                // Only the host is passed to ApnUtils, for example the host part
                                // of the chosen URL. A malformed URL is logged, and the attempt
                                // still goes ahead below.
                                URL urlToCheck = new URL(registrationUrl);
                                String urlHostName = urlToCheck.getHost();
                                ApnUtils.setRetryCount(5);
                                ApnUtils.setRouteHost(urlHostName);
                                Logger.debug("Set APN routing hostname: " + urlHostName);
                            } catch (Exception e) {
                                Logger.debug("Exception: " + e.getMessage());
                            }

                            // success is checked again inside the lock, because another job may
                            // have registered while this one was waiting for the monitor.
                            synchronized (syncLock) {

                                if (!success) {
                                    int attempt = i + 1;
                                    Logger.debug("RDD_Registration", "Executing registration attempt " + attempt + " on server " + registrationUrl);

                                    // The attempt time is saved before any network work, so it is
                                    // recorded even when the attempt fails or cannot start.
                                    RddPrefs.setLastRegistrationAttemptTime(context, System.currentTimeMillis());
                                    Network network;
                                    // Three routes. In production, when the app APN is needed, a
                                    // dedicated Network is used, and a null network means no
                                    // attempt. Otherwise, in production, the older APN must start
                                    // before anything is sent. In non-production builds, or once
                                    // that APN has started, the request goes over the default
                                    // route, with a null network.
                                    if (!RddConstants.isNonProduction() && ApnChecks.isApnNeeded(context)) {
                                        Logger.debug("Using new APP APN. ");
                                        network = ApnNetworkProvider.getApnNetwork(context);
                                        // With a null network, success keeps its previous value
                                        // (false here), so the loop falls through to the fallback
                                        // server.
                                        if (network != null) {
                                            Logger.debug("network.hashCode() = " + network.hashCode());
                                            Logger.debug("New APP APN started. Open url connection ");
                                            success = registerRdd(context, trigger, reason, network);
                                        } else {
                                            Logger.debug("Can't start New APN to register");
                                        }

                                    } else if (!RddConstants.isNonProduction() && !ApnUtils.startApn(context)) {
                                        // No request is sent on this branch, so the attempt counts
                                        // as failed and the next pass tries the fallback.
                                        Logger.debug("Can't start APN to register");
                                    } else {
                                        Logger.debug("Using old APP APN. ");
                                        success = registerRdd(context, trigger, reason, null);
                                    }

                                    if (success) {
                                        Logger.debug("RDD_Registration", "registration attempt " + attempt + " succeeded");
                                        // Identifiers and versions are saved only after a
                                        // confirmed registration, never after a failed attempt.
                                        RddPrefs.setRegistered(context, true);

                                        // Save MDN, IMSI, ICCID and version info to preferences.
                                        saveDeviceInfo(context);
                                    } else {
                                        Logger.debug("RDD_Registration", "registration attempt " + attempt + " failed");
                                    }

                                    Logger.debug("Raw analytics from registration disabled...");
                                } else {
                                    Logger.debug("RDD is already registered.");
                                }
                            }
                        } else {
                            // Reached when an earlier pass, or an earlier job in the same process,
                            // has already set success.
                            Logger.debug("RDD_Registration", "First attempt succeeded. Cancelling 2nd attempt");
                            break;
                        }
                    }

                    Logger.debug("Stop RDDRegistration Service");
                    Logger.debug("RDDRegistrationJobIntentService Thread exit!");
                }
            }).run();
        }

        Logger.debug("RDDRegistrationJobIntentService onStartCommand() exit!");
    }

    private void collectTelephonyData() {
        Logger.debug("getTelephonyData");

        // Count 2 lets the wait end after any two callbacks. Two service-state callbacks can
        // release it on their own, without any signal reading.
        CountDownLatch latch = new CountDownLatch(2);
        Logger.debug("Latch count : " + latch.getCount());

        // On dual-SIM devices the home-carrier SIM's manager is used. If looking it up throws,
        // telephonyManager stays null: no listener is registered and there is no wait.
        if(CarrierDeviceUtils.isDualSim(getApplicationContext())){
            try{
                telephonyManager = CarrierDeviceUtils.getHomeCarrierSimManager(getApplicationContext());
            }catch (Exception e){
                Logger.debug("No verizon sim found");
            }
        }else{
            telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        }

        // The listener is built on the collector thread, so that its callbacks arrive on that
        // looper and not on the thread blocked in latch.await below.
        new Handler(collectorThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onServiceStateChanged(ServiceState serviceState) {
                        super.onServiceStateChanged(serviceState);
                        Logger.debug("onServiceStateChanged");
                        // The raw ServiceState state code is forwarded unchanged.
                        int regionalIndication = serviceState.getState();

                        RDDConnectionService.setServiceState(regionalIndication);
                        latch.countDown();
                        Logger.debug("Latch count : " + latch.getCount());
                    }

                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        super.onSignalStrengthsChanged(signalStrength);
                        Logger.debug("onSignalStrengthsChanged");
                        RDDConnectionService.setSignalStrength(signalStrength);

                        // The check only skips the log line when the latch is already zero, since
                        // countDown on a zero latch does nothing.
                        if(latch.getCount() != 0) {
                            latch.countDown();
                            Logger.debug("Latch count : " + latch.getCount());
                        }

                    }
                };

                // The listener stays registered after the latch is released and keeps updating
                // RDDConnectionService until onDestroy clears it.
                if (telephonyManager != null) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE |
                            PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                }
            }
        });

        // The await starts right away, possibly before the posted Runnable has registered the
        // listener, and the 5000 ms timeout is counted from this point.
        if (telephonyManager != null) {

            try {
                // The return value is ignored, so a timeout and a full count are treated alike,
                // and the service carries on with whatever values arrived.
                latch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void collectSensorData() {
        Logger.debug("getSensorData");

        // One reading is enough to release the wait.
        CountDownLatch latch = new CountDownLatch(1);
        Logger.debug("Latch count : " + latch.getCount());
        mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // The ambient temperature sensor is optional hardware. When it is absent, the method only
        // logs, and no listener or wait is set up.
        ambientSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);

        if (mSensorManager != null && ambientSensor != null) {
            sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {

                    Logger.debug("onSensorChanged");
                    // The Celsius reading is truncated toward zero before it is stored, for
                    // example 23.7 becomes 23 and -0.5 becomes 0.
                    int temperature = (int) event.values[0];
                    RDDConnectionService.setAmbientTemperature(temperature);
                    latch.countDown();
                    Logger.debug("Latch count : " + latch.getCount());
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    // No need to implement
                }
            };
            // The Handler routes sensor events to the collector thread, so that they can count
            // down the latch while this thread waits.
            mSensorManager.registerListener(sensorListener, ambientSensor, SensorManager.SENSOR_DELAY_NORMAL,
                    new Handler(collectorThread.getLooper()));

            try {
                // As with telephony, a timeout is not treated as an error, and the listener stays
                // registered until onDestroy.
                latch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            if (mSensorManager == null)
                Logger.debug("Cant get instance of Sensor Manager!");
            else if (ambientSensor == null)
                Logger.debug("Ambient sensor not available!");
        }
    }

    @SuppressLint("NewApi")
    private boolean registerRdd(Context context, int trigger, String reason, Network network) {

        // Dual-SIM devices read the number from the home-carrier SIM. A failed lookup passes a
        // null manager on to DeviceUtils.
        String mdn = "";
        if(CarrierDeviceUtils.isDualSim(context)){
            TelephonyManager telephonyManager = null;
            try{
                telephonyManager = CarrierDeviceUtils.getHomeCarrierSimManager(context);
            }catch (Exception e){
                Logger.debug("No verizon sim found");
            }
            mdn = DeviceUtils.getMdnForSim(context, telephonyManager);
        }else{
            mdn = DeviceUtils.getMDN(context);
        }

        // Without a phone number nothing is sent, and the attempt counts as failed.
        if (mdn == null || mdn.isEmpty())
            return false;

        String response = null;
        // The Network-bound HTTPS path needs API 21 (Lollipop) or later, where android.net.Network
        // exists. Older releases go through the Apache HttpClient path, which ignores the network
        // argument.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             response = sendRegistrationOverHttps(context, network, mdn, trigger, reason);
        }
        else{
            response = sendRegistrationOverHttpClient(context, mdn, trigger, reason);
        }

        Logger.debug("Registration response: " + response);

        // Success is a substring test on the whole body. For example "RS:0\n" passes, while null,
        // an empty body or any text without "RS:" fails.
        return response != null && response.contains("RS:");
    }

    @SuppressLint("NewApi")
    private String sendRegistrationOverHttps(Context context, Network network, String mdn, int trigger, String reason){
        try {
            // A null factory ends the send before any connection is opened, and the attempt is
            // treated as failed.
            sslSocketFactory = CellInfoUtils.getSslSocketFactory(context);
            if (sslSocketFactory == null) {
                Logger.debug("RDD_Registration", "Exception in getting SSL factory");
                return null;
            }

            URL uploadUrl = new URL(registrationUrl);
            Logger.debug("RDD_Registration", "upload registration_server: " + registrationUrl);
            HttpsURLConnection urlConnection = null;
            // When a Network is given, the connection is bound to it so the request uses that APN.
            // Otherwise the default connection is wrapped by Firebase Performance monitoring.
            if(network != null) {
                urlConnection = (HttpsURLConnection) network.openConnection(uploadUrl);
            }
            else {
                // The cast assumes an https URL. Any ClassCastException is caught by the Throwable
                // handler below, and the method returns null.
                urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(uploadUrl.openConnection());
            }
            if (urlConnection != null) {
                Logger.debug("Register RDD: "+ registrationUrl);
                urlConnection.setSSLSocketFactory(sslSocketFactory);
                urlConnection.setRequestMethod("POST");
                urlConnection.addRequestProperty("PUSHID", mdn);
                Logger.debug("MDN: " + mdn);
                boolean isLteSupported = CarrierDeviceUtils.isLteSupported(context);
                boolean isDualSim = CarrierDeviceUtils.isDualSim(context);

                // On dual-SIM devices the identifiers come from the manager at index 0.
                // LTE-capable devices send IMSI, ICCID and IMEI, with IMEI only when non-empty,
                // and other devices send MEID only when non-empty.
                if (isDualSim) {
                    ArrayList<TelephonyManager> telephonyManagers = CarrierDeviceUtils.getAllSimManagers(context);
                    TelephonyManager tm = telephonyManagers.get(0);
                    String imsi = null;
                    String iccid = null;
                    String imei = null;
                    String meid = null;
                    if (isLteSupported) {
                        imsi = DeviceUtils.getImsiForSim(context, tm);
                        urlConnection.addRequestProperty("IMSI", imsi);

                        iccid = DeviceUtils.getIccidForSim(context, tm);
                        urlConnection.addRequestProperty("ICCID", iccid);

                        imei = DeviceUtils.getImeiForSim(context, tm);
                        if (imei != null && !imei.isEmpty()) {
                            urlConnection.addRequestProperty("IMEI", imei);
                        }
                        Logger.debug("IMSI: " + imsi);
                        Logger.debug("ICCID: " + iccid);
                        Logger.debug("IMEI: " + imei);
                    } else {
                        meid = DeviceUtils.getMeidForSim(context, tm);
                        if (meid != null && !meid.isEmpty())
                            urlConnection.addRequestProperty("MEID", meid);
                        Logger.debug("MEID: " + meid);
                    }
                    // With two or more SIM managers, the second one describes the alternate line,
                    // and the flag is true. Otherwise the other-carrier SIM is looked up and the
                    // flag is false.
                    if (telephonyManagers.size() >= 2) {
                        urlConnection.addRequestProperty("ALTMDNINFO", CarrierDeviceUtils.getAltMdnInfoJson(context, telephonyManagers.get(1), true).toString());
                    } else {
                        urlConnection.addRequestProperty("ALTMDNINFO", CarrierDeviceUtils.getAltMdnInfoJson(context, CarrierDeviceUtils.getOtherCarrierSim(context), false).toString());
                    }
                } else {
                    if (isLteSupported) {
                        String imsi = DeviceUtils.getIMSI(context);
                        urlConnection.addRequestProperty("IMSI", imsi);
                        String iccid = DeviceUtils.getICCID(context);
                        urlConnection.addRequestProperty("ICCID", iccid);
                        String imei = DeviceUtils.getIMEI(context);
                        if (imei != null && !imei.isEmpty()) {
                            urlConnection.addRequestProperty("IMEI", imei);
                        } else {
                            // A blank live IMEI falls back to the copy stored in RddPrefs, so the
                            // header can still be sent when the live read is blank. MEID below
                            // follows the same rule.
                            imei = RddPrefs.getImei(context);
                            if (imei != null && !imei.isEmpty()) {
                                urlConnection.addRequestProperty("IMEI", imei);
                            }
                        }
                        Logger.debug("IMSI: " + imsi);
                        Logger.debug("ICCID: " + iccid);
                        Logger.debug("IMEI: " + imei);
                    } else {
                        String meid = DeviceUtils.getMEID(context);
                        if (meid != null && !meid.isEmpty()) {
                            urlConnection.addRequestProperty("MEID", meid);
                        } else {
                            meid = RddPrefs.getMeid(context);
                            if (meid != null && !meid.isEmpty()) {
                                urlConnection.addRequestProperty("MEID", meid);
                            }
                        }
                        Logger.debug("MEID: " + meid);
                    }
                    Logger.debug("PUSHID: " + mdn);
                }

                // These headers are sent on every HTTPS request, whatever the SIM layout.
                urlConnection.addRequestProperty("APPVERSION", CarrierDeviceUtils.getAppVersion(context));
                urlConnection.addRequestProperty("MVSVERSION", CarrierDeviceUtils.getMvsVersion(context));
                urlConnection.addRequestProperty("OS", DeviceUtils.getOSName());
                urlConnection.addRequestProperty("OSVERSION", DeviceUtils.getOSVersion());
                urlConnection.addRequestProperty("SDKINT", Build.VERSION.SDK_INT + "");
                urlConnection.addRequestProperty("MODEL", DeviceUtils.getDeviceModel());
                urlConnection.addRequestProperty("SOFTWAREVERSION", CarrierDeviceUtils.getSoftwareVersion());
                // Trigger 0 becomes "OT" and any other value becomes "BC", followed by a space and
                // the reason. For example, 0 with "boot" gives "OT boot", and a null reason gives
                // the literal text "null".
                urlConnection.addRequestProperty("TRIGGER", (trigger == 0 ? "OT" : "BC") + " " + reason);
                urlConnection.addRequestProperty("FEATURES", CarrierDeviceUtils.getSupportedFeaturesString(context));
                urlConnection.addRequestProperty("MAKE", Build.MANUFACTURER);

                Logger.debug("APPVERSION: " + CarrierDeviceUtils.getAppVersion(context));
                Logger.debug("MVSVERSION: " + CarrierDeviceUtils.getMvsVersion(context));
                Logger.debug("OS: " + DeviceUtils.getOSName());
                Logger.debug("OSVERSION: " + DeviceUtils.getOSVersion());
                Logger.debug("SDKINT: " + Build.VERSION.SDK_INT);
                Logger.debug("SOFTWAREVERSION :" + CarrierDeviceUtils.getSoftwareVersion());
                Logger.debug("MODEL: " + DeviceUtils.getDeviceModel());
                Logger.debug("TRIGGER: " + (trigger == 0 ? "OT" : "BC") + " " + reason);
                Logger.debug("FEATURES: " + CarrierDeviceUtils.getSupportedFeaturesString(context));
                Logger.debug("MAKE: " + Build.MANUFACTURER);

                // The body is the JSON built from the standard and application diagnostics. When
                // it is null, the POST goes out with headers only.
                String diagnosticsData = buildDiagnosticsData(context);
                if (diagnosticsData != null)
                {
                    OutputStream os = urlConnection.getOutputStream();

                    // The body is written in 1024-byte chunks, with a flush after each one.
                    int index = 0;
                    int size = 1024;
                    byte[] bytes = diagnosticsData.getBytes();
                    // longValue counts full chunks and length holds the remainder. For 2500 bytes
                    // that is 2 full chunks and 452 left over.
                    int longValue = bytes.length / size;
                    int length = bytes.length % size;
                    // Tracing 2500 bytes: the first pass writes 0 to 1023, the second 1024 to
                    // 2047, and the third, now with longValue 0, writes 452 bytes from 2048, after
                    // which the count drops to -1 and the loop stops. An empty body writes zero
                    // bytes once.
                    for(;;){
                        if(longValue == 0){
                            os.write(bytes, index, length);
                            os.flush();
                        }else{
                            os.write(bytes, index, size);
                            os.flush();
                        }
                        index += size;
                        // The pre-decrement makes the loop run longValue + 1 times: once for each
                        // full chunk and once more for the remainder.
                        if(!(--longValue >= 0))
                            break;
                    }

                    Logger.debug("setEntity for diagnosticsData");
                }
                else
                    Logger.debug("dianosticsData in registration is NULL");


                // Reading the input stream sends the request and waits for the reply. The reply is
                // decoded as UTF-8, one line at a time.
                BufferedReader br = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                StringBuilder response = new StringBuilder();
                String responseLine = null;
                Logger.debug("Response-- > :");
                try {
                    // Each line gets a '\n' appended, so the returned text ends with a newline
                    // whenever it is not empty.
                    while ((responseLine = br.readLine()) != null) {
                        response.append(responseLine + '\n');
                        Logger.debug(responseLine);
                    }
                } finally {
                    // The reader is closed and the connection released even if reading fails. The
                    // exception still propagates to the outer handler, which returns null.
                    br.close();
                    urlConnection.disconnect();
                }

                return response.toString();
            }
        } catch (Throwable e) {
            // Any failure, including errors and not just exceptions, is logged and ends in a null
            // response, which registerRdd treats as failure.
            Logger.debug("Excpetion in registerRDD: " + e.getMessage());
            Logger.LogException(e);
        }
        return null;
    }

    private String sendRegistrationOverHttpClient(Context context, String mdn, int trigger, String reason){
        // A new client is created on every call, and the request goes over the default route,
        // since this path takes no Network.
        HttpClient httpclient = new DefaultHttpClient();

        HttpPost httpPost = new HttpPost(registrationUrl);
        Logger.debug("Register RDD: "+ registrationUrl);
        String response;
        try {
            httpPost.addHeader("PUSHID", mdn);
            // The header rules match the HTTPS path, except that ALTMDNINFO is added only when
            // there are at least two SIM managers, with the LTE capability as its flag.
            if (CarrierDeviceUtils.isDualSim(context)) {
                ArrayList<TelephonyManager> telephonyManagers = CarrierDeviceUtils.getAllSimManagers(context);
                TelephonyManager tm = telephonyManagers.get(0);
                String imsi = null;
                String iccid = null;
                String imei = null;
                String meid = null;
                if (CarrierDeviceUtils.isLteSupported(context)) {
                    imsi = DeviceUtils.getImsiForSim(context, tm);
                    httpPost.addHeader("IMSI", imsi);

                    iccid = DeviceUtils.getIccidForSim(context, tm);
                    httpPost.addHeader("ICCID", iccid);

                    imei = DeviceUtils.getImeiForSim(context, tm);
                    if (imei != null && !imei.isEmpty()) {
                        httpPost.addHeader("IMEI", imei);
                    }
                } else {
                    meid = DeviceUtils.getMeidForSim(context, tm);
                    if (meid != null && !meid.isEmpty())
                        httpPost.addHeader("MEID", meid);
                }
                if (telephonyManagers.size() >= 2) {
                    httpPost.addHeader("ALTMDNINFO", CarrierDeviceUtils.getAltMdnInfoJson(context, telephonyManagers.get(1), CarrierDeviceUtils.isLteSupported(context)).toString());
                }
            } else {
                if (CarrierDeviceUtils.isLteSupported(context)) {
                    String imsi = DeviceUtils.getIMSI(context);
                    httpPost.addHeader("IMSI", imsi);
                    String iccid = DeviceUtils.getICCID(context);
                    httpPost.addHeader("ICCID", iccid);
                    String imei = DeviceUtils.getIMEI(context);
                    if (imei != null && !imei.isEmpty()) {
                        httpPost.addHeader("IMEI", imei);
                    } else {
                        imei = RddPrefs.getImei(context);
                        if (imei != null && !imei.isEmpty()) {
                            httpPost.addHeader("IMEI", imei);
                        }
                    }
                } else {
                    String meid = DeviceUtils.getMEID(context);
                    if (meid != null && !meid.isEmpty()) {
                        httpPost.addHeader("MEID", meid);
                    } else {
                        meid = RddPrefs.getMeid(context);
                        if (meid != null && !meid.isEmpty()) {
                            httpPost.addHeader("MEID", meid);
                        }
                    }
                }
                // These log lines read identifiers again: IMSI and ICCID live from DeviceUtils,
                // IMEI and MEID from RddPrefs.
                Logger.debug("PUSHID: " + mdn);
                if (CarrierDeviceUtils.isLteSupported(context)) {
                    Logger.debug("IMSI: "+DeviceUtils.getIMSI(context));
                    Logger.debug("ICCID: " + DeviceUtils.getICCID(context));
                    Logger.debug("IMEI: "+RddPrefs.getImei(context));
                } else {
                    Logger.debug("MEID: "+RddPrefs.getMeid(context));
                }
            }

            httpPost.addHeader("APPVERSION", CarrierDeviceUtils.getAppVersion(context));
            httpPost.addHeader("MVSVERSION", CarrierDeviceUtils.getMvsVersion(context));
            httpPost.addHeader("OS", DeviceUtils.getOSName());
            httpPost.addHeader("OSVERSION", DeviceUtils.getOSVersion());
            httpPost.addHeader("SDKINT", Build.VERSION.SDK_INT + "");
            httpPost.addHeader("MODEL", DeviceUtils.getDeviceModel());
            httpPost.addHeader("SOFTWAREVERSION",CarrierDeviceUtils.getSoftwareVersion());
            httpPost.addHeader("TRIGGER", (trigger == 0 ? "OT" : "BC") + " " + reason);
            httpPost.addHeader("FEATURES", CarrierDeviceUtils.getSupportedFeaturesString(context));
            httpPost.addHeader("MAKE", Build.MANUFACTURER);

            Logger.debug("APPVERSION: "+CarrierDeviceUtils.getAppVersion(context));
            Logger.debug("MVSVERSION: "+CarrierDeviceUtils.getMvsVersion(context));
            Logger.debug("OS: "+DeviceUtils.getOSName());
            Logger.debug("OSVERSION: "+DeviceUtils.getOSVersion());
            Logger.debug("SDKINT: "+Build.VERSION.SDK_INT);
            Logger.debug("SOFTWAREVERSION :"+CarrierDeviceUtils.getSoftwareVersion());
            Logger.debug("MODEL: "+ DeviceUtils.getDeviceModel());
            Logger.debug("TRIGGER: "+(trigger == 0 ? "OT" : "BC") + " " + reason);
            Logger.debug("FEATURES: "+CarrierDeviceUtils.getSupportedFeaturesString(context));
            Logger.debug("MAKE: "+Build.MANUFACTURER);

            String diagnosticsData = buildDiagnosticsData(context);
            if (diagnosticsData != null)
            {
                // Unlike the HTTPS path, the body is encoded explicitly as UTF-8 and attached
                // whole, not streamed in chunks.
                ByteArrayEntity diagnosticsDataEntity = new ByteArrayEntity(diagnosticsData.getBytes("UTF-8"));
                httpPost.setEntity(diagnosticsDataEntity);
                Logger.debug("setEntity for diagnosticsData");
            }
            else
                Logger.debug("dianosticsData in registration is NULL");

            // Runs the POST synchronously and blocks this thread until the server replies or the
            // client gives up.
            HttpResponse resp = httpclient.execute(httpPost);

            // The whole response body is turned into text by FileUtils. A failure here is caught
            // below and returned as null.
            response = FileUtils.inputStreamToString(resp.getEntity().getContent());
        }catch (Exception e)
        {
            // Only Exception is caught on this path, so an Error thrown here propagates out of
            // registerRdd.
            Logger.debug("Excpetion in registerRDD: " + e.getMessage());
            return null;
        }

       return response;
    }

    private String buildDiagnosticsData(Context context){
        // The result has up to two keys, "Standard" and "Application", each filled in its own try
        // block, so one failing leaves the other in place.
        JSONObject diagnosticsJSONObject = new JSONObject();
        try {
            // The standard JSON text is parsed back into an object so that it nests as JSON rather
            // than as an escaped string. A parse failure just leaves the key out.
            String diagnosticsData = StandardInfoBuilder.buildStandardJson(context, "0", true);

            JSONObject standardJSONObject = new JSONObject(diagnosticsData);
            diagnosticsJSONObject.put("Standard", standardJSONObject);
        }catch (Exception e)
        {
            Logger.error("Exception in standard diag: " +e.getMessage());
        }

        try{
            // Application data is left out when the stored app-info setting equals "disabled" in
            // any letter case, or when the device is a feature phone. Any other value, including
            // one that was never set, includes it.
            if ("disabled".equalsIgnoreCase(MvsPreferences.getAppInfo(context))||
                    DeviceUtils.isFeaturePhone(context))
            {
                Logger.debug("RDDRegistrationJobIntentService: AppUsage flag is disabled or device is featurephone");
            }
            else
            {
                Logger.debug("RDDRegistrationJobIntentService: AppUsage flag is enabled or undefined");
                String applicationData = ApplicationDataBuilder.buildApplicationData(context, "0", true);
                JSONObject applicationJSONObject = new JSONObject(applicationData);
                diagnosticsJSONObject.put("Application", applicationJSONObject);
            }
        }catch (Exception e)
        {
            Logger.error("Exception in Application diag: " +e.getMessage());
        }

        // If both blocks failed, the result is the empty object "{}", not null.
        String diagnosticsData = null;
        try {
            // On Android, JSONObject.toString() returns null rather than throwing when
            // serialization fails, so this result can still be null.
            diagnosticsData = diagnosticsJSONObject.toString();
            Logger.debug("diagnosticsData: " + diagnosticsData);
        }catch (Exception e)
        {
            Logger.debug("Exception: " + e.getMessage());
        }

        // Both send methods check this value, and a null result means the request is sent with no
        // body.
        return diagnosticsData;
    }

    private void saveDeviceInfo(Context context) {

        // Get OS Version
        String osVersion = DeviceUtils.getOSVersion() + ":" + Build.FINGERPRINT;
        // Get App Version
        String appVersionName = CarrierDeviceUtils.getAppVersionName(context);
        // Get App Version Code
        String appVersionCode = CarrierDeviceUtils.getAppVersionCode(context);
        // Check if App is whitelisted from Battery Optimizations
        boolean isIgnoringBatteryOptimizations = CarrierDeviceUtils.isBatteryOptimizationIgnored(context);
        // Get MVM Version Code
        int mvmVersionCode = CarrierDeviceUtils.getMvmVersionCode(context);

        // Values are logged first, and most of the saves happen at the end of the method.
        Logger.debug("Save Device Info");
        Logger.debug("OS Version: " + osVersion);
        Logger.debug("App Version Name: " + appVersionName);
        Logger.debug("App Version Code: " + appVersionCode);
        Logger.debug("isIgnoringBatteryOptimizations: " + isIgnoringBatteryOptimizations);

        // On DSDS devices with two or more SIMs, the values for the SIM at index 1 are saved as
        // the second set. The home-carrier SIM is always saved as the first.
        if (CarrierDeviceUtils.isDualSim(context)) {
            // Get MDN, IMSI, ICCID for the second SIM Card
            if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {
                // Index 1 of getAllSimManagers is treated as the second SIM, matching how the send
                // paths pick the alternate line.
                TelephonyManager simCard = CarrierDeviceUtils.getAllSimManagers(context).get(1);
                String mdn2 = DeviceUtils.getMdnForSim(context, simCard);
                String imsi2 = DeviceUtils.getImsiForSim(context, simCard);
                String iccid2 = DeviceUtils.getIccidForSim(context, simCard);

                RddPrefs.setSecondMdn(context, mdn2);
                RddPrefs.setSecondImsi(context, imsi2);
                RddPrefs.setSecondIccid(context, iccid2);

                Logger.debug("Saved MDN 2: " + mdn2);
                Logger.debug("Saved IMSI 2 : " + imsi2);
                Logger.debug("Saved ICCID 2 : " + iccid2);
            }

            // Get the MDN, IMSI, ICCID for the default (first) Sim Card
            TelephonyManager simCard = CarrierDeviceUtils.getHomeCarrierSimManager(context);
            // Reads from the home-carrier SIM manager rather than from index 0, so the saved first
            // set follows the carrier SIM and not a slot position.
            String mdn = DeviceUtils.getMdnForSim(context, simCard);
            String imsi = DeviceUtils.getImsiForSim(context, simCard);
            String iccid = DeviceUtils.getIccidForSim(context, simCard);

            RddPrefs.setMdn(context, mdn);
            RddPrefs.setImsi(context, imsi);
            RddPrefs.setIccid(context, iccid);

            Logger.debug("Saved MDN 1: " + mdn);
            Logger.debug("Saved IMSI 1 : " + imsi);
            Logger.debug("Saved ICCID 1 : " + iccid);
        } else {

            // Single-SIM devices use the device-wide accessors, not the per-SIM ones.
            String mdn = DeviceUtils.getMDN(context);
            String imsi = DeviceUtils.getIMSI(context);
            String iccid = DeviceUtils.getICCID(context);

            RddPrefs.setMdn(context, mdn);
            RddPrefs.setImsi(context, imsi);
            RddPrefs.setIccid(context, iccid);

            Logger.debug("Saved MDN: " + mdn);
            Logger.debug("Saved IMSI: " + imsi);
            Logger.debug("Saved ICCID: " + iccid);
        }

        Logger.debug("MVM Version Code: " + mvmVersionCode);

        // The OS value joins the version and the build fingerprint with a colon, so it changes
        // with any new firmware build, not only a new OS release.
        RddPrefs.setOsVersion(context, osVersion);
        RddPrefs.setAppVersionName(context, appVersionName);
        RddPrefs.setAppVersionCode(context, appVersionCode);
        RddPrefs.setIgnoringBatteryOptimizations(context, isIgnoringBatteryOptimizations);
        RddPrefs.setMvmVersionCode(context, mvmVersionCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the listener registered in collectTelephonyData, which otherwise keeps running
        // past the end of the work.
        if(telephonyManager != null) {
            Logger.debug("cancelling phonestate listener.");
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Repeats the conditions collectSensorData used when it registered, so unregistering
        // happens exactly when a listener was added.
        if(mSensorManager != null && ambientSensor != null) {
            Logger.debug("cancelling sensor listener.");
            mSensorManager.unregisterListener(sensorListener);
        }
        // Quitting the looper comes after both listeners are released, so no callbacks are left
        // queued for a looper that has stopped.
        if (collectorThread != null) {
            collectorThread.quit();
        }
        Logger.debug("RDDRegistrationJobIntentService onDestroy()");
    }

}
