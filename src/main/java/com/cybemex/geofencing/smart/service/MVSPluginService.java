/*
 * When started, binds to a messenger service in another package through MVMServiceConnector and
 * then reacts to its callbacks. onMVMPrefsSuccess sends DISABLE_SMART_COMPONENT and unbinds. The
 * unbind then triggers onDisableSuccess, which disables the MVSPrefsReceiver component.
 */
package com.cybemex.geofencing.smart.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.cybemex.geofencing.smart.receiver.MVSPrefsReceiver;
import com.cybemex.geofencing.smart.service.MVMServiceConnector.IMVSPluginService;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * Service will bind to the MVM service, fetch MVMPrefs and finally will disable
 * the MVSPrefsReceiver component.
 *
 */
public class MVSPluginService extends Service implements IMVSPluginService {

    MVMServiceConnector connector = null;
    Context mContext = null;

    public MVSPluginService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        SmartLogger.d("MVSPluginService onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmartLogger.d("MVSPluginService onDestroy()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SmartLogger.d("MVSPluginService onHandleIntent");
        // Each start creates a new connector. START_NOT_STICKY means the system will not restart
        // the service if it is killed.
        ConnectToMVMService();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void ConnectToMVMService() {
        connector = new MVMServiceConnector(mContext, this);
        connector.doBindService();
    }

    @Override
    public void onMVMPrefsSuccess() {
        SmartLogger.d("onMVMPrefsSuccess triggered");
        // Sent while the connection is still bound; doUnbindService then unregisters and unbinds.
        connector.sendMessage(MVMServiceConnector.DISABLE_SMART_COMPONENT);

        connector.doUnbindService();
    }

    @Override
    public void onDisableSuccess() {
        SmartLogger.d("onDisableSuccess triggered");
        // DONT_KILL_APP disables the receiver without stopping the running app process.
        getApplicationContext().getPackageManager().setComponentEnabledSetting(
                new ComponentName(getApplicationContext(), MVSPrefsReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

}
