package com.cybemex.hss.myverizon.rdd.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.SignalStrength;

import unnamed.AppUtils;
import unnamed.Logger7;
import unnamed.PersistentConnection;

/**
 * Runs the alarms of the remote diagnostics connection (PersistentConnection schedules them with
 * these actions): the heartbeat sends a keep-alive, the disconnect alarm and a terminated portal
 * close the connection, the retry alarm connects again with the saved token. It also keeps the
 * latest radio readings that the registration service collects (service state, signal strength,
 * ambient temperature) for the diagnostics reports.
 */
public class RDDConnectionService extends Service {

    public static final String ACTION_HEARTBEAT = "rdd.send.heartbeat";
    public static final String ACTION_DISCONNECT = "rdd.disconnect.connection";
    public static final String ACTION_RETRY = "rdd.retry.connection";
    public static final String ACTION_PORTAL_TERMINATED = "PortalTerminated";

    private static int serviceState = -1;
    private static SignalStrength signalStrength;
    private static int ambientTemperature;

    public static int getServiceState() {
        return serviceState;
    }

    public static void setServiceState(int state) {
        serviceState = state;
    }

    /**
     * Null until the registration service has seen a signal strength change.
     */
    public static SignalStrength getSignalStrength() {
        return signalStrength;
    }

    public static void setSignalStrength(SignalStrength strength) {
        signalStrength = strength;
    }

    /**
     * Degrees Celsius, whole degrees; 0 until the ambient sensor has reported.
     */
    public static int getAmbientTemperature() {
        return ambientTemperature;
    }

    public static void setAmbientTemperature(int celsius) {
        ambientTemperature = celsius;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        Logger7.debug("RDDConnectionService action: " + action);
        if (ACTION_HEARTBEAT.equals(action)) {
            PersistentConnection.sendKeepAlive();
        } else if (ACTION_DISCONNECT.equals(action) || ACTION_PORTAL_TERMINATED.equals(action)) {
            PersistentConnection.cancelHeartbeat(this);
            PersistentConnection.cancelRetry(this);
            PersistentConnection.disconnect();
        } else if (ACTION_RETRY.equals(action)) {
            // Without a connection the saved token is used to connect again; a live connection
            // needs no retry.
            if (!PersistentConnection.isConnected()) {
                new PersistentConnection().connect2(getApplicationContext(), AppUtils.getMDN(this),
                        intent.getStringExtra("tok"), false, "retry",
                        String.valueOf(System.currentTimeMillis()), null);
            } else {
                PersistentConnection.cancelRetry(this);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
