/*
 * Runs as a started service driven by two intent actions. The start action registers
 * DeviceEventBusHandler with the wearable client, sends a DeviceDetailsRequest built from the
 * stored node id, moves the service to the foreground with notification id 1 and begins Bluetooth
 * state monitoring. The stop action leaves the foreground and stops the service, and onDestroy
 * then undoes the Bluetooth registration. The static start and stop helpers only send those
 * actions through startService. isRunning becomes true once a start is handled and false again on
 * destroy.
 */
package com.cybemex.esim;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.cybemex.esim.common.server.request.DeviceDetailsRequest;
import com.cybemex.esim.util.EsimLog;

import unnamed.ApnFlags;
import unnamed.MvmSettings;
import unnamed.WearableClient;

/**
 * Foreground service that registers DeviceEventBusHandler, sends the device details
 * and listens for Bluetooth state changes.
 */

public class ForegroundService extends Service {
    private static final String TAG = "ForegroundService";

    BluetoothManager mBluetoothManager;
    public static boolean isRunning = false;

    @Override
    public IBinder onBind(Intent intent) {
        return  null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        EsimLog.i(TAG, "ForegroundService : " + intent);

        PageManager.getInstance();
        if (intent != null && intent.getAction() != null && intent.getAction().equals("com.cybemex.esim.action.startforeground")) {
            // The registered check keeps repeated start intents from adding the same handler more
            // than once.
            if (!WearableClient.getInstance().isRegistered(DeviceEventBusHandler.getInstance(this))) {
                WearableClient.getInstance().register(DeviceEventBusHandler.getInstance(this));
            }
            // getNodeId falls back to shared preferences and may return null, in which case the
            // request is sent with a null node id.
            DeviceDetailsRequest deviceDetailsRequest = getTestScreenData(DeviceDetailsManager.getNodeId(ForegroundService.this));
            EsimLog.d(TAG, "device details sent to wear : " + deviceDetailsRequest.toString());
            WearableClient.getInstance().sendDeviceDetails(deviceDetailsRequest, ForegroundService.this);
            NotificationManager notificationManager = new NotificationManager(this);
            // Promotes the service to the foreground using notification id 1 and a notification
            // obtained from NotificationManager.
            startForeground(1, notificationManager.getNotification(1, "phone_communicating_watch_notification"));

            // Register for bluetooth receiver
            if (mBluetoothManager == null) {
                mBluetoothManager = new BluetoothManager(this);
                // The manager is created and registered once per service instance. onDestroy
                // unregisters it.
                mBluetoothManager.register();
            }

            // Set only at the end of the start branch. A stop intent does not clear it; onDestroy
            // does.
            isRunning = true;
        }
        else if (intent != null && intent.getAction() != null && intent.getAction().equals("com.cybemex.esim.action.stopforeground")) {
            EsimLog.i(TAG, "Received Stop Foreground Intent");
            stopForeground(true);
            stopSelf();
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service, so
        // start must be sent again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        EsimLog.i(TAG, "In onDestroy");
        isRunning = false;
        // The null check covers a service that is destroyed without ever handling a start action.
        if (mBluetoothManager != null) {
            mBluetoothManager.unregister();
            mBluetoothManager = null;
        }
        super.onDestroy();
    }

    private DeviceDetailsRequest getTestScreenData(String nodeId) {
        DeviceDetailsRequest deviceDetailsRequest = new DeviceDetailsRequest();
        deviceDetailsRequest.setNodeId(nodeId);
        // When the flag is false only the node id is set. Otherwise six more fields are read from
        // MvmSettings keys, with the push-notification mdn defaulting to an empty string and the
        // rest to null.
        if (ApnFlags.apnRequired) {
            deviceDetailsRequest.setIccId(MvmSettings.getInstance(this).getStringOrDefault("ESIM_ICCID", null));
            deviceDetailsRequest.setMdn(MvmSettings.getInstance(this).getStringOrDefault("ESIM_MOBILE_MDN", null));
            deviceDetailsRequest.setImeiId(MvmSettings.getInstance(this).getStringOrDefault("ESIM_IMEI", null));
            deviceDetailsRequest.setEid(MvmSettings.getInstance(this).getStringOrDefault("ESIM_EID", null));
            deviceDetailsRequest.setSmsMdn(MvmSettings.getInstance(this).getStringOrDefault("ESIM_SMS_MDN", null));
            deviceDetailsRequest.setPushNotificationMdn(MvmSettings.getInstance(this).getStringOrDefault("ESIM_PUSH_NOTIFICATION_MDN", ""));
            EsimLog.d(TAG, "Device details from esim test screen:\n" + deviceDetailsRequest.toString());
            return deviceDetailsRequest;
        }

        return deviceDetailsRequest;
    }

    /**
     * This method is to stop the foreground service
     * @param ctx   context of the application
     */
    public static void stop(Context ctx) {
        EsimLog.d(TAG, "**Stop ForegroundService**");
        Intent stopIntent = new Intent(ctx, ForegroundService.class);
        stopIntent.setAction("com.cybemex.esim.action.stopforeground");
        // The stop action arrives in onStartCommand. If no instance is running, startService
        // creates one that then immediately stops itself.
        ctx.startService(stopIntent);
    }

    /**
     * This method is to start the foreground service
     * @param ctx   context of the application
     */
    public static void start(Context ctx) {
        EsimLog.d(TAG, "**Start ForegroundService**");
        // isRunning is only logged here. The start intent is sent either way, and onStartCommand
        // skips registering the handler and Bluetooth receiver again on a repeat start.
        if (isRunning) {
            EsimLog.d(TAG, "Foreground service already running");
        }
        Intent startIntent = new Intent(ctx, ForegroundService.class);
        startIntent.setAction("com.cybemex.esim.action.startforeground");
        ctx.startService(startIntent);
    }
}
