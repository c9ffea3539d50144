/*
 * A sticky service that, while Bluetooth is on, turns on BLE beacon notifications through
 * BluetoothLeManager and subscribes to EventBus2 for Beacon2 events. On each beacon it stores a
 * sample and parses the stored on-entry JSON. It then matches the beacon against the oath promo
 * beacon ids and sends one promo notification on a match. Notifications are turned off and the bus
 * is left on a match, when Bluetooth goes off, when a sample exists but no oath promo is
 * configured, when the promo's notification interval has elapsed, or on destroy. The static
 * isRegistered flag keeps repeated start commands from setting everything up again.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneBeconIdModel;

import java.util.Date;

import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.Beacon2;
import unnamed.BeaconSample;
import unnamed.BluetoothLeManager;
import unnamed.EventBus2;
import unnamed.FileLogger2;

public class BeaconScannerService extends Service {

    /**
     * Milliseconds passed to requestConnectionPriority. It is static, so an interval set by one
     * start command stays for later ones. For example, an interval extra of 45 makes it 45000.
     */
    public static int BREAK_TIME = 30 * 1000;
    public static final int THIRTY = 30;
    public static final int SIXTY = 60;
    public static final int THOUSAND = 1000;
    private Handler mHandler = new Handler();
    public static final String INTERVAL = "interval";
    public static String TAG = BeaconScannerService.class.getSimpleName();
    /**
     * Static, so it is shared by every instance. It becomes true only when this class initializes
     * BluetoothLeManager, and every path that turns notifications off resets it to false.
     */
    public static boolean isRegistered = false;
    protected EventBus2 eventBus;

    /**
     * Registered on the application context for adapter state changes only, and unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            switch_Case_OnReceive(intent, action);
        }
    };
    AppPreferences sharedPreferencesUtil;
    private boolean mStateReceiverRegistered = false;

    private ExploreZoneBeconIdModel mBeconData;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Injection runs on every start command and fills eventBus and sharedPreferencesUtil,
        // which registerReceiver and onEventMainThread rely on.
        MobileFirstApplication.getAppComponent(getApplicationContext()).inject(this);
        // The interval extra is in seconds. A missing or zero value keeps the previous BREAK_TIME,
        // and a null intent (a sticky restart) is handled here too.
        if(intent!=null && intent.getIntExtra(INTERVAL, 0) > 0){
            BREAK_TIME = intent.getIntExtra(INTERVAL, 0) * THOUSAND;
        }
        // checkBlueTooth returns Integer.MIN_VALUE when there is no adapter, so setup happens only
        // with an enabled adapter and while not already registered.
        if (checkBlueTooth(getApplicationContext()) == BluetoothAdapter.STATE_ON && !isRegistered) {
            FileLogger2.debug(TAG, "Inside " + TAG);
            final IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            // This per-instance flag keeps the state receiver from being registered twice.
            if (!mStateReceiverRegistered) {
                getApplicationContext().
                        registerReceiver(mReceiver, filter);
                mStateReceiverRegistered = true;
            }
            registerReceiver();
        }
        FileLogger2.debug(TAG, "In Intent of " + TAG);
        // START_STICKY lets the system restart the service with a null intent, which the checks
        // above tolerate.
        return START_STICKY;
    }

    public void stopService() {
        synchronized (this) {
            stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @SuppressLint("NewApi")
    private int checkBlueTooth(Context context) {
        BluetoothAdapter bluetoothAdapter = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bluetoothAdapter = android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 ? ((BluetoothManager) context.getSystemService(BLUETOOTH_SERVICE)).getAdapter() : BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            return Integer.MIN_VALUE;
        }
        if (!bluetoothAdapter.isEnabled()) {
            return BluetoothAdapter.STATE_OFF;
        }
        return BluetoothAdapter.STATE_ON;
    }

    /**
     * Despite its name, this leaves the broadcast receiver registered. It only turns beacon
     * notifications off, sets AppConstants.flagC and leaves the event bus, and callers reset
     * isRegistered themselves.
     */
    private void unregisterReceiver() {
        if (BluetoothLeManager.getInstance() != null) {
            BluetoothLeManager.getInstance().setNotification(false, AppConstants.ON_ENTRY_BEACON);
            AppConstants.flagC = true;
        }
        if (eventBus != null)
            eventBus.unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The manager is initialized only when no instance exists. That must happen before the
     * getInstance() calls at the end, which set the connection priority from BREAK_TIME and enable
     * entry-beacon notifications.
     */
    private void registerReceiver() {
        FileLogger2.debug(TAG, "registerReceiver");
        if (BluetoothLeManager.getInstance() == null) {
            FileLogger2.debug(TAG, "Inside Register " + TAG);
            BluetoothLeManager.initialize(getApplicationContext(), mHandler);
            isRegistered = true;
            AppConstants.flagC = false;
        }
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
            FileLogger2.debug(TAG, "Inside Register EventBus");
        }
        BluetoothLeManager.getInstance().requestConnectionPriority(BREAK_TIME);
        BluetoothLeManager.getInstance().setNotification(true, AppConstants.ON_ENTRY_BEACON);
    }

    /**
     * Called on the main thread for each Beacon2 event. mBeconData is a field, so once a beacon
     * has been seen it stays non-null for later calls, including ones with a null beacon.
     */
    public void onEventMainThread(final Beacon2 beacon) {
        if (beacon != null) {
            mBeconData = new ExploreZoneBeconIdModel();
            mBeconData.setMajor(beacon.getMajor());
            mBeconData.setMinor(beacon.getMinor());
            FileLogger2.debug(TAG, "major: " + mBeconData.getMajor() + ":minor: " + mBeconData.getMinor());
            addNewBeaconToSharePrefrence(beacon);
        }
        InStoreBaseResponse mInStoreBaseResponse = null;
        // The stored JSON is parsed on every event. When nothing is stored the response stays
        // null, which both promo matching and the stop checks below treat as no promo.
        String mStoreInfoJson = StoreSharedPref.getOnEntryJson(getApplicationContext());
        if(null != mStoreInfoJson)
        mInStoreBaseResponse = new Gson().fromJson(mStoreInfoJson,InStoreBaseResponse.class);

        // A match here may already turn notifications off, and the checks below can call
        // unregisterReceiver again.
        sendPromoNotification(beacon,mInStoreBaseResponse);
        // Scanning stops when a beacon has been seen, a sample is saved and there is no oath promo
        // to wait for. Otherwise it stops only when timedout finds the notification interval
        // elapsed.
        if (mBeconData != null && sharedPreferencesUtil.loadBeaconSample(AppConstants.BEACON_STATS) != null
                && (mInStoreBaseResponse == null || mInStoreBaseResponse.getStoreModuleMap().getSmartPromos() == null
                || mInStoreBaseResponse.getStoreModuleMap().getSmartPromos().getOathPromo() == null)) {
            unregisterReceiver();
            isRegistered = false;
        } else {
            if(timedout(mInStoreBaseResponse)){
                unregisterReceiver();
                isRegistered = false;
            }
        }
    }

    @TargetApi(24)
    private boolean timedout(InStoreBaseResponse mInStoreBaseResponse) {
        long mTimeStamp = AppPreferences.getScanningStart(getApplicationContext());
        if (String.valueOf(mTimeStamp) != null) {
            Date currentDate = new Date(System.currentTimeMillis());
            // Whole minutes since scanning started, using integer division. For example, 150000 ms
            // gives 150000 / 1000 / 60 = 2.
            int mMinutes = (int) ((currentDate.getTime() - mTimeStamp) / THOUSAND / SIXTY);
            // True when the oath promo's interval, parsed as a long, is at most the elapsed
            // minutes. For example, interval "2" with 2 minutes elapsed times out.
            if((mInStoreBaseResponse != null && mInStoreBaseResponse.getStoreModuleMap().getSmartPromos() != null) && (mInStoreBaseResponse.getStoreModuleMap().getSmartPromos().getOathPromo() != null && mInStoreBaseResponse.getStoreModuleMap().getSmartPromos().getOathPromo().getNotificationInterval() != null)
                    && Long.parseLong(mInStoreBaseResponse.getStoreModuleMap().getSmartPromos().getOathPromo().getNotificationInterval()) <= mMinutes){
                return true;
            }
        }
        return false;
    }

    /**
     * Matching runs only when a stored response with an oath promo exists and a beacon was
     * received.
     */
    private void sendPromoNotification(final Beacon2 beacon,InStoreBaseResponse mInStoreBaseResponse) {
        if(mInStoreBaseResponse != null && mInStoreBaseResponse.getStoreModuleMap() != null
                && mInStoreBaseResponse.getStoreModuleMap().getSmartPromos() != null && beacon != null
                && mInStoreBaseResponse.getStoreModuleMap().getSmartPromos().getOathPromo() != null){
            beaconValidation(beacon,mInStoreBaseResponse);
        }
    }

    /**
     * The first promo beacon with the same major and minor sends the notification, stops scanning
     * and breaks, so one event sends at most one notification.
     */
    private void beaconValidation(Beacon2 beacon,InStoreBaseResponse mInStoreBaseResponse) {
            for (com.cybemex.mobilefirst.inStore.net.tos.Beacon mBeacon : mInStoreBaseResponse.getStoreModuleMap().getSmartPromos().getOathPromo().getBeaconids()) {
                if ((mBeacon.getMajor() == beacon.getMajor()) && (mBeacon.getMinor() == beacon.getMinor())) {
                    FileLogger2.debug(TAG, "Oath Beacon Detected");
                    StoreUtil.sendPromoNotification(getApplicationContext());
                    unregisterReceiver();
                    isRegistered = false;
                    break;
                }
            }
    }

    private void addNewBeaconToSharePrefrence(Beacon2 beacon) {
        // An existing sample is kept as is. Only the first beacon's major, minor and tx power are
        // ever recorded, though the sample is saved again each time.
        BeaconSample sample = (BeaconSample) sharedPreferencesUtil.loadBeaconSample(AppConstants.BEACON_STATS);
        if (sample == null) {
            sample = new BeaconSample();
            sample.setMajor(beacon.getMajor());
            sample.setMinor(beacon.getMinor());
            sample.setSignal(beacon.getTxPower());
        }
        sharedPreferencesUtil.saveJsonEntry(sample, AppConstants.BEACON_STATS);
    }

    private void switch_Case_OnReceive(final Intent intent, final String action) {
        // Only STATE_OFF is acted on; every other adapter state leaves scanning running.
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        unregisterReceiver();
                        isRegistered = false;
                        break;
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        FileLogger2.debug(TAG, "onDestroy");
        // The state receiver is removed first, and only if this instance registered it, before
        // notifications and the bus are torn down.
        if (mStateReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mReceiver);
            mStateReceiverRegistered = false;
        }
        unregisterReceiver();
        isRegistered = false;
        super.onDestroy();
    }


}
