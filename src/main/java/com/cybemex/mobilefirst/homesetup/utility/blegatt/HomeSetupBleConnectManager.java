/*
 * Finds one configured 5G receiver over Bluetooth LE, connects to it over GATT, bonds with a PIN
 * where the BLE API version requires it, and then exchanges JSON payloads through characteristic
 * reads, writes and notifications. startProvisioning turns the adapter off and on,
 * adapterStateReceiver runs a short classic discovery and then initScan, and scanCallback matches
 * advertisements against advertisedName so that onDeviceFound can open the GATT connection. The
 * GATT callback, bondReceiver and pairingReceiver share the singleton's connection flags and
 * report numeric state codes to one BluetoothGattListener. Once services are found, every read,
 * write, descriptor write and MTU request goes through writeQueue, and queueBusy lets only one run
 * at a time. Callers must call registerReceivers, then loadBleConfig or initBleConfig, before
 * startProvisioning, because an unconfigured manager ignores the request.
 */
package com.cybemex.mobilefirst.homesetup.utility.blegatt;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.BleAdv;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.CharacteristicUUID;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid_;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.Service;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.MvmSettings;
import unnamed.FileLogger;
import unnamed.SignalMetrics;
import unnamed.FiveGSignalContainer;
import unnamed.FirmwareStatus;
import unnamed.ActivationWrapper;
import unnamed.SignalWrapper;
import unnamed.DeviceUtils6;
import unnamed.GattAction;
import unnamed.GattOperation;
import unnamed.BleUuids;
import unnamed.BluetoothGattListener;
import unnamed.FivegPreferences;
import unnamed.ImageLoader4;

/**
 * This Class manages the search process for the 5G Router. It Determines the 5G Router's
 * state and returns the state so that the UI View can display correct Message to the Customer.
 */

public final class HomeSetupBleConnectManager {

    // Scan states reported through onStateChanged
    private static final int SEARCHING = 0;
    /**
     * Scan-phase codes share one integer space with the connection, signal and activation codes
     * below, so a listener can tell them apart by value alone; for example TIMEOUT is 1 and
     * CONNECTED is 7.
     */
    private static final int TIMEOUT = 1;
    private static final int STOPPED = 2;
    private static final int PAIRING = 3;
    private static final int ERROR = 4;
    private static final int BLUETOOTH_NOT_ENABLED = 5;
    private static final int BLUETOOTH_NOT_AVAILABLE = 6;

    // Connection states reported through onStatusChanged
    private static final int CONNECTED = 7;
    private static final int DISCONNECTED = 8;
    private static final int CONNECTION_STOPPED = 9;
    private static final int SERVICES_DISCOVERED = 10;
    private static final int SERVICE_NOT_DISCOVERED = 11;
    /**
     * Reported through onStatusChanged when no PIN can be found, or when bonding ends in BOND_NONE
     * or a GATT error while a bond was pending.
     */
    private static final int CONNECTION_ERR_PIN = 30;

    // Signal levels
    private static final int GREEN = 12;
    private static final int YELLOW = 13;
    private static final int RED = 14;
    /**
     * RESEARCH is the neutral level: signalState and previousSignalState start with it, and
     * colorToLevel returns it for any color string it does not recognize.
     */
    private static final int RESEARCH = 15;
    private static final int GREEN_CONFIRM = 16;

    // Activation states
    private static final int STATE_ACTIVATION_ACTIVE = 20;
    private static final int STATE_ACTIVATION_INACTIVE = 21;
    /**
     * activationState keeps this value until a parsed activation payload sets it to ACTIVE or
     * INACTIVE; a payload that fails to parse leaves it unchanged.
     */
    private static final int STATE_ACTIVATION_UNKNOWN = -1;

    public enum ScanType {
        DEFAULT,
        FIRST_TIME_SCAN,
        MULTIPLE_TIME_SCAN
    }
    private ScanType scanType = ScanType.DEFAULT;
    /**
     * Eagerly created singleton: receivers, queue and connection flags all live on this single
     * instance, so every screen that calls getInstance drives the same connection.
     */
    private static final HomeSetupBleConnectManager instance =
            new HomeSetupBleConnectManager();
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner leScanner;
    private ScanSettings scanSettings;
    /**
     * Delay in milliseconds before each queued GATT operation runs on the main looper, and the
     * base step that nextQueueDelay adds to.
     */
    private final long queueDelayMs = 200L;
    private long lastWriteTime = 0L;
    /**
     * Set by startProvisioning before it toggles the adapter; adapterStateReceiver re-enables the
     * adapter on STATE_OFF while it is set and clears it just before calling initScan.
     */
    private boolean adapterTogglePending = false;
    private String fotaStatus = null;
    private String fotaStatusUuid, fotaOperationUuid, fotaUuid;
    private BluetoothManager bluetoothManager;
    private ScanInfoData scanInfo;
    private BluetoothDevice connectingDevice;
    private BluetoothDevice savedDevice;
    private BluetoothGatt gatt;
    /**
     * Holds every kind of GATT operation (MTU request, descriptor write, read, write), not just
     * writes; processQueue and runQueueItem take them from the head one at a time.
     */
    private LinkedList<GattOperation> writeQueue = new LinkedList<>();
    /**
     * True from the moment processQueue posts an item until the matching GATT completion callback,
     * runQueueItem on an empty queue, or clearQueue sets it back to false.
     */
    private volatile boolean queueBusy = false;
    /**
     * Set when service discovery succeeds and cleared by processQueue once the queue drains, which
     * is when a 2.0 listener first hears SERVICES_DISCOVERED.
     */
    private boolean discoveringServices = false;
    private String advertisedName;
    private int threshold = 0;
    private int upperThreshold = 0;
    private int lowerThreshold = 0;
    private List<Service> services;
    private List<BleAdv> advertisers;

    private Handler mHandler;
    private Context context;
    private String signalUuid,activationUuid,speedTestUuid,statusUuid,rsrpUuid,configUuid;
    private boolean fullyConnected = false;
    private boolean connectStarted = false;
    private BluetoothGattService gattService;
    FivegBleUuid_ fivegBleUuid;
    private BluetoothGattListener callback;
    /**
     * Other receivers seen during a scan, keyed by their advertised name; only names containing
     * the receiver prefix are stored, and scanLeDevice(true) empties the map each time a scan
     * starts.
     */
    private HashMap<String, ScanResult> scanResults = new HashMap<>();
    private String rsrpText = "";
    private JsonObject bleLogs;

    private Gson gson = new Gson();
    public String getThresholdText() {
        return String.valueOf(threshold);
    }

    public ScanType getScanType() {
        return scanType;
    }

    public void setScanType(ScanType scanType) {
        this.scanType = scanType;
    }

    public static HomeSetupBleConnectManager getInstance() {
        return instance;
    }

    /**
     * Builds the three broadcast receivers once; they only start receiving after
     * registerReceivers, and all of them read and write the singleton's connection flags directly.
     */
    private HomeSetupBleConnectManager() {
        bondReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Bond events are used only by 2.0 flows; with API version 1.0 the connection is
                // treated as complete as soon as GATT connects, so bond changes are ignored.
                if ("1.0".equalsIgnoreCase(getBleApiVersion())) return;
                final String action = intent.getAction();
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // Without an open GATT object only the device currently being connected matters;
                // its bond events are reported as ERROR, while bond events for any other device
                // are dropped quietly.
                if (gatt == null) {
                    if (device == null || !device.equals(connectingDevice)) return;
                    logMessage("Gatt is null. Throwing error", true);
                    if (callback != null) {
                        callback.onStateChanged(ERROR);
                    }
                    return;
                }

                if (gatt.getDevice() == null) {
                    logMessage("Gatt Device is null. Throwing error", true);
                    if (callback != null) {
                        callback.onStateChanged(ERROR);
                    }
                    return;
                }

                if (device == null) {
                    logMessage("Device is null", true);
                    return;
                }

                if (device.getAddress() == null) {
                    logMessage("Device address is null", true);
                    return;
                }

                // Bond broadcasts arrive for every device on the phone, so only those whose
                // address equals the open GATT device's address move this connection forward.
                if (!device.getAddress().equals(gatt.getDevice().getAddress())) {
                    logMessage("Bonding receiver: device address does not match mGatt device address", true);
                    return;
                }

                if (action == null) {
                    logMessage("Bonding action is null", true);
                    return;
                }

                if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {


                    int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);

                    switch (state) {
                        case BluetoothDevice.BOND_BONDING:
                            logMessage("device is trying to bond", true);
                            break;
                        // A successful bond is what completes a 2.0 connection:
                        // handleConnectionState skips onFullyConnected for an unbonded device, so
                        // this call starts service discovery instead. The fullyConnected check
                        // stops a second discovery when the device was already bonded at connect
                        // time.
                        case BluetoothDevice.BOND_BONDED:
                            connecting = false;
                            if (fullyConnected) {
                                logMessage("Device is bonded and fully connected already. Doing nothing.", true);
                                return;
                            }

                            logMessage("Device bonded. Finishing connection process.", true);
                            bondPending = false;
                            onFullyConnected(gatt);

                            break;
                        // Falling back to BOND_NONE while bondPending is true means the bond
                        // attempt started by createBond failed, which is reported as a PIN error;
                        // pinErrorReported then makes pairingReceiver skip its next PIN handling.
                        case BluetoothDevice.BOND_NONE:
                            logMessage("device not bonded.", true);
                            connecting = false;
                            if (bondPending) {
                                logMessage("Issue creating the bond. Throwing error to UI", true);
                                bondPending = false;
                                pinErrorReported = true;
                                if (callback != null) {
                                    callback.onStatusChanged(CONNECTION_ERR_PIN);
                                }
                            }
                            break;

                    }
                }
            }
        };

        // Drives the adapter toggle that startProvisioning begins: OFF leads to enable(), and ON
        // leads to a short forced discovery followed by the scan.
        adapterStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action == null) {
                    return;
                }

                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (state) {
                        // Sequence after the adapter reports ON: startDiscovery now,
                        // cancelDiscovery after 500 ms, then initScan 500 ms later if the toggle
                        // is still pending, so the LE scan starts about one second after ON.
                        case BluetoothAdapter.STATE_ON:
                            logMessage("Bluetooth Adapter is on.", true);
                            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                            if(adapter.isEnabled()){
                                logMessage("Starting forceful device discovery", true);
                                if (!adapter.isDiscovering()) {
                                    adapter.startDiscovery();
                                }
                                new Handler().postDelayed(() -> finishBluetoothDeviceDiscovery(adapter), 500L);
                            } else {
                                if(callback != null){
                                    callback.onStateChanged(BLUETOOTH_NOT_ENABLED);
                                }
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            logMessage("Bluetooth Adapter is turning on.", true);
                            break;
                        // Only a toggle started by startProvisioning turns the adapter back on
                        // here; an adapter switched off for any other reason stays off.
                        case BluetoothAdapter.STATE_OFF:
                            logMessage("Bluetooth Adapter is off.", true);
                            if (adapterTogglePending) {
                                logMessage("Turning Bluetooth Adapter On.", true);
                                getBluetoothAdapter().enable();
                            }
                            break;

                        case BluetoothAdapter.STATE_TURNING_OFF:
                            logMessage("Bluetooth Adapter is turning off.", true);
                            break;

                    }
                }
            }

            // Runs 500 ms after discovery starts; it ends the classic discovery so that it is not
            // still running alongside the LE scan that resetBluetoothAdapter is about to start.
            private void finishBluetoothDeviceDiscovery(BluetoothAdapter adapter) {
                adapter.cancelDiscovery();
                logMessage("Cancelling forceful device discovery", true);
                new Handler().postDelayed(() -> resetBluetoothAdapter(), 500L);
            }

            // Clearing the flag before initScan means later ON events from other adapter toggles
            // do not start a second scan.
            private void resetBluetoothAdapter(){
                if (adapterTogglePending) {
                    adapterTogglePending = false;
                    initScan();
                }
            }
        };

        // Handles the system PIN pairing request for the device being connected, supplying the
        // configured PIN through createBond.
        pairingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                logMessage("in pairing receiver", false);
                if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                    logMessage("is action pairing request", true);
                    final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    // Pairing requests for other devices pass through untouched, because
                    // abortBroadcast further down is never reached for them.
                    if (device == null || !device.equals(connectingDevice))
                        return;
                    int pairingType = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR);
                    logMessage("pairing type: " + pairingType, true);
                    if (pairingType == BluetoothDevice.PAIRING_VARIANT_PIN) {
                        logMessage("is paring variant pin", true);

                        final int bondState = device.getBondState();
                        StringBuilder stateName = new StringBuilder();
                        stateName.append(device.getName())
                                .append(" bondState: ")
                                .append(bondState)
                                .append(" - ");
                        switch (bondState){
                            case BluetoothDevice.BOND_BONDING:
                                stateName.append("Bonding");
                                break;
                            case BluetoothDevice.BOND_BONDED:
                                stateName.append("Bonded");
                                break;
                            case BluetoothDevice.BOND_NONE:
                                stateName.append("No Bond");
                                break;
                            default:
                                stateName.append("Unknown State");
                        }
                        logMessage(stateName.toString(), true);


                        // After a PIN error the PIN is not offered again; setting bondPending lets
                        // the BOND_NONE that follows raise CONNECTION_ERR_PIN once more through
                        // bondReceiver.
                        if(pinErrorReported) {
                            bondPending = true;
                            return;
                        }


                        // loadPinFromCache returns true when no PIN exists anywhere, so this
                        // branch reports the missing PIN; otherwise a bond is created unless the
                        // device is already bonded.
                        if (loadPinFromCache()) {
                            reportMissingPin();
                        } else if (bondState != BluetoothDevice.BOND_BONDED) {
                            createBond(device);
                        }


                        // PAIRING_REQUEST is an ordered broadcast, and with the priority of 999
                        // set in registerReceivers, aborting it stops it from reaching
                        // lower-priority receivers for this device.
                        abortBroadcast();

                    } else {
                        logMessage("Unexpected pairing type: " + pairingType, false);
                    }
                }
            }
        };


    }

    /**
     * Converts seconds to milliseconds for the shared timeout that scanLeDevice posts; for example
     * 30 gives 30000 ms.
     */
    public static void setScanTimeout(int timeoutInSeconds) {
        DeviceUtils6.timeoutMs = timeoutInSeconds * 1000;
    }


    /**
     * Entry point for a new connection attempt. If the manager is already CONNECTED, only the
     * listener is replaced. Otherwise the per-attempt state is reset and the adapter is toggled,
     * and the scan starts from adapterStateReceiver rather than from here.
     */
    public void startProvisioning(final Context context, final BluetoothGattListener callback) {
        logMessage("Starting ble provision process", false);
            connecting = false;
            if (qrCache == null) {
                qrCache = new FivegPreferences(PreferenceManager.getDefaultSharedPreferences(context));
            }

            // isConfigured needs advertisers, services or an advertised name from loadBleConfig or
            // initBleConfig; without them nothing is scanned and the listener is not notified.
            if (!isConfigured()) {
                logMessage("Ble not configured ignoring request to connect", true);
                return;
            }

        /**
         * Set scan result listener
         */
        this.callback = callback;

        if (connectionState == CONNECTED) {
            return;
        }


        // context must be stored before getBluetoothManager runs, because that method reads this
        // field.
        this.context = context;

        connectStarted = false;
        fullyConnected = false;
        scanInfo = null;
        connectingDevice = null;
        gatt = null;


        mHandler = new Handler();
        bluetoothManager = getBluetoothManager();
        mBluetoothAdapter = getBluetoothAdapter();


        if (mBluetoothAdapter == null) {
            this.callback.onStateChanged(BLUETOOTH_NOT_AVAILABLE);
            return;
        }

            // Toggle the adapter; the adapter state receiver turns it back on and starts the scan.
            adapterTogglePending = true;
            // Both branches rely on adapterStateReceiver: disabling leads to STATE_OFF and then
            // enable(), while enabling leads straight to STATE_ON and the scan.
            if(mBluetoothAdapter.isEnabled()){
                logMessage("Bluetooth adapter state: " + mBluetoothAdapter.getState(), false);
                logMessage("Turning off bluetooth adapter.", true);
                mBluetoothAdapter.disable();
            } else {
                logMessage("BT Adapter is disabled. Turning on bluetooth adapter.", true);
                mBluetoothAdapter.enable();
            }

    }


    /**
     * Reads the cached module map JSON, passes its BLE section to initBleConfig, and returns true
     * only if that section supplied at least one advertiser entry or one service. A null
     * repository, an empty cache entry or a missing BLE section returns false without changing the
     * configuration.
     */
    public boolean loadBleConfig(CacheRepository cacheRepository) {

        boolean result = false;
        if (cacheRepository == null) {
            return result;
        }

        Key key = new Key("fghsCPEModulemap");
        String jsonString = cacheRepository.findStringResourceByKey(key);
        logMessage("bleconfig response " + jsonString, false);
        if (!TextUtils.isEmpty(jsonString)) {
            PageModuleMapInfo mPageModuleMapInfo = gson.fromJson(jsonString, PageModuleMapInfo.class);
            if (mPageModuleMapInfo != null && mPageModuleMapInfo.getFivegBleUuid() != null
                    && mPageModuleMapInfo.getFivegBleUuid().getFivegBleUuid() != null) {
                initBleConfig(mPageModuleMapInfo.getFivegBleUuid().getFivegBleUuid());
                if (advertisers != null && advertisers.size() > 0) {
                    result = true;
                }
                if (services != null && services.size() > 0) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Copies the server BLE settings into fields: advertised name, signal thresholds, PIN and
     * characteristic UUIDs. The app settings override and the QR cache can replace the name and
     * PIN.
     */
    public void initBleConfig(FivegBleUuid_ bleUuid) {

        String advName = bleUuid.getAdvertisedData();
        String threshold = bleUuid.getBleSignalThreshold();
        String lowerThreshold = bleUuid.getBleSignalLowerBound();
        String upperThreshold = bleUuid.getBleSignalUpperBound();
        String blePin = bleUuid.getPin();
        services = bleUuid.getService();
        advertisers = bleUuid.getBleAdv();
        fivegBleUuid = bleUuid;
        // A settings override replaces both the server name and PIN, building the name from the
        // receiver prefix and an id taken from settings.
        if (MvmSettings.peekInstance().getBoolean("5goverridecpe")) {
            advName = "VZ5G_RECEIVER_" + MvmSettings.peekInstance().getString("5goverridecpeid");
            blePin = MvmSettings.peekInstance().getString("5goverridecpePin");
        }

        if (!TextUtils.isEmpty(advName)) {
            // With API version 2.0, a name must pass isValidAdvertisedName (prefix plus exactly 20
            // characters) before it is used; 1.0 accepts any non-empty name.
            if (isBleV1() || isValidAdvertisedName(advName)) {
                this.advertisedName = advName;
            } else {
                // The advertised name may come from QR scanned data kept in preferences.
                logMessage("Advertised name is invalid. Attempting to get from QR scanned data.", true);
                // Any failure here falls back to the server name, including a QR map without an
                // advertisedData key or a qrCache that has not been set yet, since both throw
                // inside this try.
                try {
                    Map<String, JsonElement> qrData = qrCache.getFivegParams();
                    if (qrData == null) {
                        logMessage("QR Data not available.", true);
                    } else {

                            this.advertisedName = qrData.get("advertisedData").getAsString();
                            logMessage("Setting advertised name as: " + this.advertisedName, true);

                         JsonElement pinFromQr = qrData.get("pin");
                        if (pinFromQr != null) {
                            blePin = pinFromQr.getAsString();
                            logMessage("Setting pin from QR scanned data.", true);
                        }

                    }

                } catch (Exception e) {
                    logMessage("QR Scanned BLE Advertising Name does not exist in local cache.", true);
                    this.advertisedName = advName;
                }
            }
        }


        // Defaults when a value is absent: threshold 0, upper bound 0 and lower bound -140.
        // classifySignal compares against these three values.
        if (!TextUtils.isEmpty(threshold)) {
            this.threshold = Integer.parseInt(threshold);
        } else {
            this.threshold = 0;
        }

        if (!TextUtils.isEmpty(upperThreshold)) {
            this.upperThreshold = Integer.parseInt(upperThreshold);
        } else {
            this.upperThreshold = 0;
        }

        if (!TextUtils.isEmpty(lowerThreshold)) {
            this.lowerThreshold = Integer.parseInt(lowerThreshold);
        } else {
            this.lowerThreshold = -140;
        }

        if (!TextUtils.isEmpty(blePin)) {
            this.blePin = blePin;
        }

        // Each service entry that has characteristic UUIDs overwrites the fields, so with several
        // such services the UUIDs of the last one are used; the read and write helpers only search
        // services again when a field is empty.
        if(services != null){
            for (Service service : services) {


                CharacteristicUUID uuids = service.getCharacteristicUUID();

                if (uuids != null) {
                    signalUuid = uuids.getFiveG();
                    activationUuid = uuids.getActivation();
                    speedTestUuid = uuids.getSpeedTest();
                    statusUuid = uuids.getSpeedTestResults();

                    rsrpUuid = uuids.getRouterPia();
                    configUuid = uuids.getReceiverMode();

                    fotaStatusUuid = uuids.getFotaStatus();
                    fotaOperationUuid = uuids.getFotaCheck();
                    fotaUuid = uuids.getRouterWifi();
                }


            }
        }


        logMessage("initBleConfig threshold: " + this.threshold + ", upper: " + this.upperThreshold +
                ", lower: " + this.lowerThreshold + ", advName: " + advName + ", bleApiVer: " + getBleApiVersion() + ", blePin set: " + !TextUtils.isEmpty(blePin), true);
    }

    /**
     * Stops scanning (which reports STOPPED), closes any GATT connection and resets the connection
     * flags. The adapter reference is dropped, so the next attempt has to go through
     * startProvisioning again.
     */
    public void stopProvisionAndDisconnect() {
        logMessage("stopProvisionProcessAndDisconnect start", true);
        try {
            scanLeDevice(false);
        } catch (Exception ignore) {
        }

        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                // ignore
            }
        }

        gatt = null;
        mBluetoothAdapter = null;

        /* Initialize BLE connection state to default values */
        connecting = false;
        fullyConnected = false;
        bondPending = false;
        connectionState = DISCONNECTED;
    }

    /**
     * True when any one of the three configuration sources is present, so a name with no
     * advertisers or services is enough to allow scanning.
     */
    public boolean isConfigured() {
        return advertisers != null || services !=null || !TextUtils.isEmpty(advertisedName)  ;
    }

    /**
     * An empty argument validates the stored advertisedName instead; a name counts as valid when
     * it contains the receiver prefix and is exactly 20 characters long, which is the 14-character
     * prefix plus 6 more.
     */
    public boolean isValidAdvertisedName(String name) {
        if (TextUtils.isEmpty(name)) {
            name = advertisedName;
        }
        return name != null && name.contains("VZ5G_RECEIVER_") && name.length() == 20;
    }

    public void setQrCache(FivegPreferences qrCache) {
        this.qrCache = qrCache;
    }


    private String signalStateName(int level) {
        String msg;
        switch (level) {
            case GREEN:
                msg = "GREEN";
                break;
            case YELLOW:
                msg = "YELLOW";
                break;
            case RED:
                msg = "RED";
                break;
            case GREEN_CONFIRM:
                msg = "GREEN_CONFIRM";
                break;
            default:
                msg = "Neutral";
                break;
        }
        return msg;
    }

    public void setCallback(BluetoothGattListener callback) {

        if (callback != null) {
            logMessage("updateCallbackReference to " + callback.getClass().getName(), false);
        } else {
            logMessage("updateCallbackReference to NULL", false);
        }
        this.callback = callback;
    }

    public void stopScan() {
        scanLeDevice(false);
    }

    /**
     * Reconnects to the device found by the last successful scan without scanning again; if no
     * scan has found the receiver, only the listener is replaced.
     */
    public void resumeConnect(BluetoothGattListener callback) {
        this.callback = callback;
        fullyConnected = false;
        if (scanInfo != null) {
            logMessage("connectToDevice called", false);
            connectDevice(scanInfo.getDevice());
        }
    }

    public HashMap<String, ScanResult> getScanResults() {
        return scanResults;
    }


    /**
     * Picks scan settings by API version and starts the scan; when the adapter is missing or
     * disabled, the listener gets BLUETOOTH_NOT_ENABLED instead.
     */
    private void initScan() {
        logMessage("init ble scan", false);
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                logMessage("init ble scan adapter is enabled and device is greater or equal to lollipop", false);
                leScanner = mBluetoothAdapter.getBluetoothLeScanner();
                // Version 1.0 scans in low-latency mode with default reporting, so each match
                // arrives in onScanResult.
                if("1.0".equalsIgnoreCase(getBleApiVersion())) {
                    scanSettings =
                            new ScanSettings.Builder()
                                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                    .build();
                } else if("2.0".equalsIgnoreCase(getBleApiVersion())){

                    ScanSettings.Builder ssb = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_BALANCED);
                    // When the controller supports offloaded batching, results are held for up to
                    // 3000 ms and arrive together in onBatchScanResults; otherwise each one is
                    // reported at once.
                    if(!mBluetoothAdapter.isOffloadedScanBatchingSupported()){
                        ssb.setReportDelay(0L);
                    } else {
                        ssb.setReportDelay(3000L);
                    }

                    // On Android M and later, every matching advertisement is reported, and a
                    // single advertisement is enough for a match.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ssb.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                                .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT);
                    }

                    scanSettings = ssb.build();

                }

                // buildScanFilters returns one empty filter, which matches every advertisement, so
                // all name and service-data matching happens in processScanResult.
                filters = buildScanFilters();
            }

            scanLeDevice(true);

        } else {
            if (callback != null) {
                callback.onStateChanged(BLUETOOTH_NOT_ENABLED);
            }
        }
    }

    /**
     * Receives scan results and passes each one to processScanResult, which connects when an
     * advertisement matches advertisedName.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            logMessage("on scan result " + result, false);
            result.getDevice();
            processScanResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
             for (ScanResult result : results) {
                 boolean stopped = processScanResult(result);
                 if(stopped){
                     break;
                 }
        }
        }


        // Returns true only when this result matched advertisedName and onDeviceFound started
        // connecting. The name comes from the scan record when it has one, otherwise from the
        // device. A non-matching result is still checked against advertised service data through
        // handleScanResult. Any exception counts as no match.
        private boolean processScanResult(ScanResult result){


            try {
                String deviceName2 = result.getDevice().getName();
                final ScanRecord scanRecord = result.getScanRecord();
                BluetoothDevice device = result.getDevice();

                // Matching ignores case: a scan record name equal to advertisedName apart from
                // case connects at once, while other receiver-prefixed names are kept in
                // scanResults for the listener.
                if (!(scanRecord == null || TextUtils.isEmpty(scanRecord.getDeviceName()))) {
                    String deviceName = scanRecord.getDeviceName();

                        if (deviceName.contains("VZ5G_RECEIVER_")) {
                            logMessage("Client found in Scan Record: " + deviceName + "  From Server : " + advertisedName, true);
                        }
                        if (deviceName.equalsIgnoreCase(advertisedName)) {
                            logMessage(deviceName + " BLE Signal Strength: " + result.getRssi(), true);
                            onDeviceFound(deviceName, device);
                            notifyDiscovered(deviceName);
                            return true;


                        } else if (deviceName.contains("VZ5G_RECEIVER_")) {
                            scanResults.put(deviceName, result);

                        }
                        // Falls through to service-data matching, because some receivers may carry
                        // the expected name only in service data.
                        return handleScanResult(device, result);

                } else {
                    // A result with no name in either its scan record or its device is dropped
                    // without checking service data.
                    if (TextUtils.isEmpty(deviceName2)) {
                        return false;
                    } else {

                        if (deviceName2.contains("VZ5G_RECEIVER_")) {
                            logMessage("Client found in device obj: " + deviceName2 + "  From Server : " + advertisedName, true);
                        }
                        if (deviceName2.equalsIgnoreCase(advertisedName)) {
                            logMessage(deviceName2 + " BLE Signal Strength: " + result.getRssi(), true);
                            onDeviceFound(deviceName2, device);
                            notifyDiscovered(deviceName2);
                            return true;
                        } else if (deviceName2.contains("VZ5G_RECEIVER_")) {
                            scanResults.put(deviceName2, result);
                        }
                    }


                    return handleScanResult(device, result);

                }
            }catch (Exception e){
                return false;
            }

        }

        // Reports ERROR without stopping the timeout task, so TIMEOUT can still be sent later.
        @Override
        public void onScanFailed(int errorCode) {
            logMessage("onScanFailed with error code " + errorCode, true);
            if(callback != null) {
                callback.onStateChanged(ERROR);
            }
        }
    };


    /**
     * true starts a scan, or connects straight away to a saved device; false stops the scan,
     * cancels the timeout and reports STOPPED.
     */
    private void scanLeDevice(final boolean enable) {
        logMessage("scan le device " + enable, false);
        if (enable) {
            scanResults.clear();
            // A device set through setSavedDevice skips scanning, the timeout and the SEARCHING
            // state, and is connected directly once.
            if(savedDevice == null) {
                // The timeout is cancelled only by scanLeDevice(false); otherwise scanTimeoutTask
                // fires after DeviceUtils6.timeoutMs.
                mHandler.postDelayed(scanTimeoutTask, DeviceUtils6.timeoutMs);
                if(callback != null) {
                    callback.onStateChanged(SEARCHING);
                }
                logMessage("starting le scan", false);
                leScanner.startScan(filters, scanSettings, scanCallback);
            }else{
                connectSavedDevice();
            }


        } else {
            // stopScan is only called while the adapter is enabled and a scanner exists; STOPPED
            // is still reported either way.
            if(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled() && scanCallback != null && leScanner != null){
                leScanner.stopScan(scanCallback);
            }

            try {
                if (mHandler != null) {
                    mHandler.removeCallbacks(scanTimeoutTask);
                }
            } catch (Exception ignored) {
            }

            if(callback != null) {
                callback.onStateChanged(STOPPED);
            }
        }
    }

    /**
     * Treats the saved device as if a scan had found it, then clears it so the next scan searches
     * normally.
     */
    private void connectSavedDevice(){
        logMessage("Using manually saved device: " + savedDevice.getName(), true);
        onDeviceFound(savedDevice.getName(), savedDevice);
        notifyDiscovered(savedDevice.getName());
        savedDevice = null;
    }


    /**
     * Runs DeviceUtils6.timeoutMs after a scan starts unless scanLeDevice(false) removed it first;
     * it reports TIMEOUT and stops the scanner but does not send STOPPED.
     */
    private Runnable scanTimeoutTask = () -> {

            logMessage("Scan timeout initiated", false);
            if(callback != null) {
                callback.onStateChanged(TIMEOUT);
                logMessage("On pairing status scan stopped with timeout", false);
            }

            if(leScanner != null && scanCallback != null) {
                leScanner.stopScan(scanCallback);
            }

    };


    /**
     * A device with no address is not matched; otherwise the result is checked against the
     * advertised service data.
     */
    private boolean handleScanResult(BluetoothDevice device, ScanResult result) {
        if (device != null && device.getAddress() != null && device.getAddress().length() > 0) {
            return matchServiceData(device, result);

        } else {

            return false;
        }

    }

    /**
     * Checks each configured advertiser UUID for service data in the scan record, reads that data
     * as text and compares it to advertisedName, ignoring case. The first match connects and
     * returns true.
     */
    private boolean matchServiceData(BluetoothDevice device, ScanResult scanResult) {
        if ((advertisers == null || advertisers.size() <= 0) || scanResult.getScanRecord() == null) {
            return false;
        }


        for (int i = 0; i < advertisers.size(); i++) {
            BleAdv serviceAdvData = advertisers.get(i);
            if (serviceAdvData == null || scanResult.getScanRecord().getServiceData(ParcelUuid.fromString(serviceAdvData.getUuid())) == null) {
                continue;
            }
            byte[] bytes = scanResult.getScanRecord().getServiceData(ParcelUuid.fromString(serviceAdvData.getUuid()));

            // The service data bytes become a string in the platform's default charset, and that
            // string is what gets compared with the advertised name.
            String readFrom = new String(bytes);
            logMessage("Client found: " + readFrom + "  From Server : " + advertisedName, true);

            if (!TextUtils.isEmpty(readFrom)) {
                if (readFrom.equalsIgnoreCase(advertisedName)) {

                    logMessage(readFrom + " BLE Signal Strength: " + scanResult.getRssi(), true);
                    onDeviceFound(readFrom, device);
                    notifyDiscovered(readFrom);
                    return true;

                }

                if (readFrom.contains("VZ5G_RECEIVER_")) {
                    scanResults.put(readFrom, scanResult);
                }
            }

            // Service data that did not match is still reported, which gives the listener a
            // "mismatch" entry for each different receiver it hears.
            notifyDiscovered(readFrom);
        }

        return false;
    }


    /**
     * Filled by initScan through buildScanFilters and passed to startScan.
     */
    private List<ScanFilter> filters = new ArrayList<>();


    /**
     * Tells the listener about each name once, as "discovered" when it equals advertisedName
     * ignoring case and "mismatch" otherwise. Names already reported are found by a substring
     * search of loggedDevices.
     */
    private void notifyDiscovered(String device) {
        if (!TextUtils.isEmpty(device) && callback != null) {
            if (!loggedDevices.contains(device)) {
                String deviceState = "mismatch";
                if(device.equalsIgnoreCase(advertisedName)) {
                    deviceState = "discovered";
                }

                callback.onDeviceInfo(device, advertisedName, deviceState);
                loggedDevices += "#" + device;
            }
        }
    }

    /**
     * Names already reported, each one added after a "#"; for example after two reports it holds
     * "#A#B".
     */
    private String loggedDevices = "";

    /**
     * Queues a write of the payload to a characteristic of the discovered service; before service
     * discovery gattService is null and the write is dropped.
     */
    public synchronized void writeCharacteristic(UUID cUUID, String data) {
        nextQueueDelay();
        logMessage("sending write to characteristic: " + cUUID.toString() + ", data:" + data, false);
        if(gattService != null) {
            logMessage("adding write to characteristic to queue: " + cUUID.toString() + ", data:" + data, false);
            BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(cUUID);
            writeQueue.add(new GattOperation(characteristic, data));
            processQueue();
        }
    }

    /**
     * Starts one characteristic write; the result arrives in onCharacteristicWrite, which clears
     * queueBusy and moves on to the next queued item.
     */
    private void executeWrite(BluetoothGattCharacteristic characteristic) {
        if(gatt == null || characteristic == null){
            return;
        }

        logMessage("Writing characteristic: " + characteristic.getUuid() + " with data: " + new String(characteristic.getValue()) , false);
        boolean status = gatt.writeCharacteristic(characteristic);
        logMessage("Characteristic write finished successfully?: " + status + "   uuid: " + characteristic.getUuid(), true);

        //Add this characteristic back to the queue if unsuccessful
        if (!status) {
            logMessage("Ble Write unsuccessful. Adding back to queue", false);
            writeQueue.add(new GattOperation(characteristic, GattAction.WRITE_CHAR));
            processQueue();
        }
    }

    /**
     * Queues a read of a characteristic of the discovered service; the value arrives in
     * onCharacteristicRead. Before service discovery the read is dropped.
     */
    public synchronized void readCharacteristic(UUID cUUID) {
        if(gattService != null) {
            logMessage("adding read characteristic to queue: " + cUUID.toString(), false);
            BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(cUUID);
            writeQueue.add(new GattOperation(characteristic, GattAction.READ_CHAR));
            processQueue();
        }
    }


    private void executeRead(BluetoothGattCharacteristic characteristic) {
        if(gatt == null || characteristic == null){
            return;
        }

        logMessage("Reading characteristic: " + characteristic.getUuid(), false);
        boolean status = gatt.readCharacteristic(characteristic);
        logMessage("Characteristic read finished successfully?: " + status + "   uuid: " + characteristic.getUuid() , false);
        //Add this characteristic back to the queue if unsuccessful
        if (!status) {
            logMessage("read unsuccessful. adding back to queue", false);
            writeQueue.add(new GattOperation(characteristic, GattAction.READ_CHAR));
            processQueue();
        }
    }


    /**
     * Queues the client-configuration descriptor write that turns notifications on or off. The
     * first descriptor gets the new value and becomes the characteristic's only descriptor, so
     * executeDescriptorWrite later finds it at index 0. The queue is not started here.
     */
    private synchronized void setNotification(BluetoothGattCharacteristic characteristic, boolean enable) {

        BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
        if (descriptor != null) {
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            //set the new write value for the descriptor in the characteristic
            characteristic.getDescriptors().clear();
            characteristic.addDescriptor(descriptor);
            writeQueue.add(new GattOperation(characteristic, GattAction.WRITE_DESCRIPTOR));
        }
    }

    /**
     * Writes the descriptor prepared by setNotification; onDescriptorWrite then clears queueBusy
     * and either continues the queue or disconnects.
     */
    private void executeDescriptorWrite(BluetoothGattCharacteristic characteristic) {
        if(gatt == null || characteristic == null){
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
        if (descriptor != null) {
            boolean status = gatt.writeDescriptor(descriptor);
            logMessage("Notification was set for " + characteristic.getUuid().toString() + " write status: " + status, false);

            //Add this characteristic back to the queue if unsuccessful
            if (!status) {
                logMessage("Write descriptor unsuccessful. Adding back to queue", false);
                writeQueue.add(new GattOperation(characteristic, GattAction.WRITE_DESCRIPTOR));
                processQueue();
            }
        }
    }

    /**
     * Asks for an MTU of 230 bytes so longer JSON payloads fit in one packet; onMtuChanged
     * continues the queue whether or not the request succeeds.
     */
    private void requestMtu() {
        final int MAX_MTU_PAYLOAD = 230;
        logMessage("requesting MTU size: " + MAX_MTU_PAYLOAD,true);
        if(gatt == null){
            return;
        }

        boolean status = gatt.requestMtu(MAX_MTU_PAYLOAD);
        if (!status) {
            logMessage("BLE MTU size update unsuccessful. Adding back to queue", false);
            writeQueue.add(new GattOperation(null, GattAction.REQUEST_MTU));
            processQueue();
        }
    }

    /**
     * Works out the spacing between writes and records when the next write may run. If the last
     * scheduled time is still 150 ms in the future, the result is 200 + 150 = 350 ms, and
     * lastWriteTime becomes now + 350.
     */
    private long nextQueueDelay() {
        long value = queueDelayMs;
        if(lastWriteTime != 0L && lastWriteTime > System.currentTimeMillis()){
            value += (lastWriteTime - System.currentTimeMillis());
        }
        lastWriteTime = System.currentTimeMillis() + value;
        return value;
    }

    /**
     * Marks the device as found, reports pairing and starts the GATT connection.
     */
    private void onDeviceFound(String deviceName, BluetoothDevice device) {
        // connectStarted stays true until the next startProvisioning. The listener sees PAIRING
        // first, then the GATT connection is opened, and then stopping the scan reports STOPPED.
        connectStarted = true;
        connectingDevice = device;
        if (callback != null) {
            callback.onStateChanged(PAIRING);
        }
        scanInfo = new ScanInfoData(deviceName, connectingDevice.getAddress(), connectingDevice);
        logMessage("Connecting gatt in update result.", false);
         connectDevice(connectingDevice);
         scanLeDevice(false);
   }

    /**
     * True between createBond and the end of that bond attempt; a GATT error or BOND_NONE seen
     * while it is set is reported as a PIN error.
     */
    private boolean bondPending = false;
    /**
     * Set after a PIN error is reported, so later attempts do not look up or offer a PIN again
     * until onFullyConnected clears it.
     */
    private boolean pinErrorReported = false;
    private BroadcastReceiver bondReceiver;
    private BroadcastReceiver pairingReceiver;
    private BroadcastReceiver adapterStateReceiver;
    /**
     * PIN for bonding, taken from server config, the settings override or the QR cache; it stays
     * null until one of them supplies a non-empty value.
     */
    private String blePin = null;

    /**
     * Sets the PIN on the device before requesting the bond, so the pairing can finish without the
     * user typing it in; the result arrives in bondReceiver.
     */
    private void createBond(BluetoothDevice device){
        logMessage("Creating bond and setting device pin.", true);
        device.setPin(blePin.getBytes());
        bondPending = true;
        device.createBond();
    }

    /**
     * The listener must be present for the PIN error to count as reported; without one,
     * pinErrorReported stays false.
     */
    private void reportMissingPin() {
        logMessage("BLE PIN is not available from server or QR scan. Throwing error to UI.", true);
        if (callback != null) {
            pinErrorReported = true;
            callback.onStatusChanged(CONNECTION_ERR_PIN);
        }
    }

    /**
     * Returns true only when no PIN exists anywhere. A PIN already held returns false at once;
     * otherwise the QR cache's "pin" entry is stored and false is returned. A missing cache, a
     * missing key or a parse error all return true.
     */
    private boolean loadPinFromCache(){
        if (blePin != null && !blePin.isEmpty()){
            //Pin exists
            return false;
        }
        String cachedPin;
        try {
            Map<String, JsonElement> qrData = qrCache.getFivegParams();
            JsonElement pinFromQr = qrData.get("pin");
            cachedPin = pinFromQr.getAsString();

            if (cachedPin != null && !cachedPin.isEmpty()) {
                logMessage("Using BLE pin from QR scan local cache.", true);
                blePin = cachedPin;
                return false;
            }

        } catch (Exception e) {
            logMessage("Error parsing pin from local cache from QR scan.", true);
        }

        //Pin does not exist anywhere
        return true;
    }

    /**
     * True from connectDevice until the connection ends, a PIN is found missing or a bond result
     * arrives.
     */
    private boolean connecting = false;

    /**
     * Opens a GATT connection to the device, first checking for a PIN with API version 2.0, and
     * clears any pending queue items so nothing from a previous link runs on the new one.
     */
    private synchronized void connectDevice(BluetoothDevice connectingDevice) {
        // Guards against a second connectGatt while one is in flight. It is cleared again by
        // startProvisioning, on disconnect, when no PIN is found and by the bond receiver on
        // BONDED or NONE.
        if (connecting) {return;}

        connecting = true;
        fullyConnected = false;

        if (connectingDevice != null) {
            String deviceName = connectingDevice.getName();
            int bondState = connectingDevice.getBondState();
            logMessage("Attempting to connect to device: " + (TextUtils.isEmpty(deviceName) ? connectingDevice.getAddress() : deviceName) + "  bondState: " + bondState, true);

            // In 2.0 the receiver needs a PIN for bonding, so without one the connection is not
            // opened at all; after a PIN error has been reported this check is skipped.
            if(isBleV2() && !pinErrorReported) {
                boolean pinNotFound = loadPinFromCache();
                if (pinNotFound) {
                    reportMissingPin();
                    connecting = false;
                    return;
                }
            }

            writeQueue.clear();
            queueBusy = false;
            // connectGatt is called with autoConnect set to true; on Android N and later the LE
            // transport is requested explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gatt = connectingDevice.connectGatt(context, true, getGattCallback(), BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = connectingDevice.connectGatt(context, true, getGattCallback());
            }

       } else {
            logMessage("Device object is null", true);
            stopProvisionAndDisconnect();
        }
    }

    /**
     * Builds a new GATT callback for each connection. Every completion callback clears queueBusy
     * and calls processQueue, which is what moves the operation queue forward.
     */
    private BluetoothGattCallback getGattCallback() {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

                logMessage("BluetoothGattCallback onConnectionStateChange status:" + status + ", state:" + newState, true);

                // After stopProvisionAndDisconnect or complete_disconnect has cleared the field,
                // late state changes from the old connection are ignored.
                if(HomeSetupBleConnectManager.this.gatt != null) {
                    handleConnectionState(gatt, status, newState);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                // Service discovery failure ends the whole attempt; on success
                // onServicesDiscovered2 queues the MTU request and the notification subscriptions.
                if(status == BluetoothGatt.GATT_SUCCESS) {
                    logMessage("services discovered", false);
                    HomeSetupBleConnectManager.this.onServicesDiscovered2(gatt, status);
                }else{
                    logMessage("Error discovering services. DISCONNECTING from device", true);
                    stopProvisionAndDisconnect();
                }
            }



            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);

                // Clearing queueBusy first lets processQueue post the next item; the disconnect
                // branch does not start the queue again.
                queueBusy = false;
                if(status == BluetoothGatt.GATT_SUCCESS) {
                    logMessage("Successfully wrote notification descriptor for: " + descriptor.getCharacteristic().getUuid(), true);
                    processQueue();
                } else if(getFotaStatusUuid().equalsIgnoreCase(descriptor.getCharacteristic().getUuid().toString())){
                    logMessage("Failed to set subscription for FOTA status notification.", true);
                    if(callback != null){
                        callback.onCharacteristicChanged(descriptor.getCharacteristic());
                    }
                    processQueue();
                } else {
                    logMessage("BLE error writing notification descriptor for: " + descriptor.getCharacteristic().getUuid() + " DISCONNECTING from device", true);
                    stopProvisionAndDisconnect();
                }

            }
            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);
                // An MTU failure is only logged; the queue continues with the default MTU.
                queueBusy = false;
                if (status != BluetoothGatt.GATT_SUCCESS) {

                    logMessage("BLE error setting the MTU size to: " + mtu + ". ", true);
                }
                processQueue();

            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                handleCharacteristicChanged(gatt, characteristic);
                super.onCharacteristicChanged(gatt, characteristic);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                logMessage("on characteristic read  status: " + status, false);
                if(characteristic != null && characteristic.getValue() != null){
                    logMessage("on characteristic read value: " +new String(characteristic.getValue()) , false);
                }


                // Activation and FOTA status values are parsed into state here before the listener
                // sees the raw text, so getActivationState is already updated when
                // onCharacteristicRead fires.
                if(status == BluetoothGatt.GATT_SUCCESS){

                    if (characteristic != null && characteristic.getUuid() != null && characteristic.getValue() != null) {
                        String data = new String(characteristic.getValue());
                        if (BleUuids.parseUuid(getActivationUuid()).equals(characteristic.getUuid())) {
                            handleActivationStatus(data);
                        } else if (BleUuids.parseUuid(getFotaStatusUuid()).equals(characteristic.getUuid())) {
                            handleFotaStatus(data);
                        }
                    }

                        // The listener is called even when the characteristic or its value is
                        // null, and then receives a placeholder string in place of the data.
                        if (callback != null) {
                            String charData = "Null Characteristic data";
                            if (characteristic != null && characteristic.getValue() != null) {
                                charData = new String(characteristic.getValue());
                            }
                            callback.onCharacteristicRead(characteristic, charData);
                        }


                } else {
                    // A failed read is passed to the listener through onCharacteristicChanged,
                    // with no data string.
                    String uuid ="";
                    if(characteristic != null ){
                        uuid= characteristic.getUuid().toString();
                    }
                    logMessage("BLE Error reading characteristic: " + uuid + "  status: " + status, true);
                    if (callback != null) {
                        callback.onCharacteristicChanged(characteristic);
                    }
                }
                // Runs after both success and failure, so one failed read does not stop the
                // operations queued behind it.
                queueBusy = false;
                processQueue();

            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                String data = "Null Characteristic data";
                String uuid = "";
                if(characteristic != null && characteristic.getValue() != null){
                    data = new String(characteristic.getValue());
                    uuid = characteristic.getUuid().toString();
                }

                // A successful write is reported through onNotification with the text that was
                // written.
                if(status == BluetoothGatt.GATT_SUCCESS) {
                    logMessage("Successfully wrote data to CPE: " + uuid + " with data: " + data, true);
                    if(callback != null){
                        callback.onNotification(characteristic,data);
                    }
                } else {
                    logMessage("BLE Error writing to: " + uuid + " status: " + status + " with data: " + data, true);
                    if(callback != null){
                        // A failed receiver-mode write still reaches the listener through
                        // onNotification as well as onCharacteristicChanged, so both paths see the
                        // attempt.
                        if(characteristic != null && getConfigUuid().equalsIgnoreCase(characteristic.getUuid().toString())) {
                            callback.onNotification(characteristic,data);
                        }
                        callback.onCharacteristicChanged(characteristic);
                    }
                }
                queueBusy = false;
                processQueue();

            }
        };
    }



    /**
     * Handles unsolicited notifications; without configured services the notification is only
     * logged.
     */
    private void handleCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristic != null && characteristic.getValue() != null) {
            logMessage("on characteristic changed - value: " + new String(characteristic.getValue()), false);
        }
        if (services != null && services.size() > 0) {
            dispatchCharacteristic(gatt, characteristic);
        }
    }

    /**
     * Loops over every configured service entry. A signal characteristic goes to
     * handleSignalNotification; any other characteristic updates activation or FOTA state when it
     * matches, and is then forwarded through onNotification, once for each service entry that has
     * characteristic UUIDs.
     */
    private void dispatchCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        for (int i = 0; i < services.size(); i++) {
            Service service = services.get(i);
            if (service == null || service.getCharacteristicUUID() == null) {
                continue;
            }
            CharacteristicUUID uuids = service.getCharacteristicUUID();

            String data = new String(characteristic.getValue());

            // Only signal notifications skip onNotification; their result reaches the listener
            // through onResult.
            if (uuids.getFiveG() != null && UUID.fromString(uuids.getFiveG()).equals(characteristic.getUuid())) {
                handleSignalNotification(data);
            } else {

                if (uuids.getActivation() != null && UUID.fromString(uuids.getActivation()).equals(characteristic.getUuid())) {
                    handleActivationStatus(data);
                }

                if (BleUuids.parseUuid(getFotaStatusUuid()).equals(characteristic.getUuid())) {
                    handleFotaStatus(data);
                }

                if (callback != null) {
                    callback.onNotification(characteristic, data);
                }
            }

        }
    }

    /**
     * Keeps only the firmware version from the FOTA status JSON; JSON that cannot be parsed leaves
     * the last value in place.
     */
    public void handleFotaStatus(String fotaStatusData) {
        try{
            FirmwareStatus wrapper = gson.fromJson(fotaStatusData, FirmwareStatus.class);
            if (wrapper != null) {
                fotaStatus = wrapper.getFirmwareVersion();
            }
        }catch (Exception e){
            logMessage("Error parsing fota status json. " + e.getLocalizedMessage(),true);
        }
    }

    /**
     * Sets ACTIVE when the activation status equals "Activated" ignoring case, and INACTIVE for
     * any other status. Empty or unparseable data, or a missing status, leaves the state
     * unchanged.
     */
    private void handleActivationStatus(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                ActivationWrapper wrapper = gson.fromJson(data, ActivationWrapper.class);
                if (wrapper != null && wrapper.getActivation() != null) {
                    if (wrapper.getActivation().getStatus().equalsIgnoreCase("Activated")) {
                        activationState = STATE_ACTIVATION_ACTIVE;
                    } else {
                        activationState = STATE_ACTIVATION_INACTIVE;
                    }
                }
            } catch (Exception e) {
                logMessage("Error parsing activation status json. " + e.getLocalizedMessage(), true);
            }
        }
    }

    /**
     * Parses an RSRP value and a color from the notification, stores the formatted RSRP for
     * getRsrpText, classifies the value and reports it through onResult. It also counts how many
     * notifications in a row kept the same state.
     */
    private void handleSignalNotification(String data) {
        Pair<Integer,String> signalPair = parseSignalPair(data);
        Integer value = signalPair.first;
        String band = signalPair.second;

        // formatRsrp also stores the text in rsrpText, so getRsrpText updates even when no
        // listener is set.
        String rsrpVal = formatRsrp(value);

        if (callback == null) {
            return;
        }

        // With the bypass setting on, every notification is reported as GREEN with band "G",
        // whatever the value, and the state counter is not touched.
        if (MvmSettings.peekInstance().getBoolean("byPass5GSignalCheck")) {
            signalState = GREEN;
            callback.onResult(GREEN, rsrpVal,"G", data);
        }else {
            // A payload without an RSRP value reports nothing, but the unchanged state is still
            // counted below as one more notification at that state.
            if (value != null) {
                signalState = classifySignal(value);
                callback.onResult(signalState, rsrpVal, band, data);
            }

            signalStatusText = "Signal State: "+signalStateName(signalState)+" rsrp: "+rsrpVal + " number of times at state: "+ signalStateCount+ " raw Data: "+data;

            // signalStateCount counts repeats after a change; the first notification at a new
            // state resets it to 0, and each later one at the same state adds one.
            if (signalState != previousSignalState) {
                logMessage("Signal strength changed states. Previous state: " + signalStateName(previousSignalState)
                        + "  New "+signalStatusText, true);
                previousSignalState = signalState;
                signalStateCount = 0;
            } else {
                signalStateCount++;
            }
        }
    }
    public String getSignalStatusText() {
        return signalStatusText;
    }
    private String signalStatusText = "";
    /**
     * GREEN when threshold < signal < upperThreshold, YELLOW when lowerThreshold < signal <=
     * threshold, otherwise RED. With threshold -110, upper -44 and lower -140: -90 is GREEN, -110
     * is YELLOW, -140 is RED and -40 is RED. With the defaults 0, 0 and -140 no value passes the
     * GREEN test, so -90 is YELLOW.
     */
    public int classifySignal(Integer signal) {
        if (signal > threshold &&
                signal < upperThreshold) {
            return GREEN;
        } else if (signal > lowerThreshold &&
                signal <= threshold) {
            return YELLOW;
        } else {
            return RED;
        }
    }

    /**
     * Matching is case-sensitive: "G", "g" and "green" give GREEN, but "Green" gives RESEARCH.
     */
    public int colorToLevel(String ledColor){
        switch(ledColor){
            case "G":
            case "g":
            case "green":
                return GREEN;
            case "Y":
            case "y":
            case "yellow":
                return YELLOW;
            case "red":
            case "R":
            case "r":
                return RED;
            default:
                return RESEARCH;
        }
    }


    public String getSignalSummary() {
        return signalStateName(signalState) + " number of times at state: " + signalStateCount;
    }

    /**
     * Parses the 2.0 signal JSON and returns its signal section, or null for empty data or a JSON
     * null.
     */
    private SignalMetrics parseSignalPayload(String data) {
        if (!TextUtils.isEmpty(data)) {
            FiveGSignalContainer container = gson.fromJson(data, FiveGSignalContainer.class);

            if (container != null) {
                return container.getFiveGSignal();
            }
        }

        return null;
    }

    /**
     * Returns the RSRP as an Integer (null when absent) and, with API version 2.0, the LED color;
     * handleSignalNotification passes that second element on as the band. Other versions read an
     * integer RSRP field and leave the color empty.
     */
    private Pair<Integer,String> parseSignalPair(String data){
        Integer value = null;
        String ledColor = "";
        if(!TextUtils.isEmpty(data)){
            // Version 2.0 sends RSRP as a string that DeviceUtils6.stringToInt converts; earlier
            // payloads carry it as an integer.
            if("2.0".equalsIgnoreCase(getBleApiVersion())){
                SignalMetrics signalMetrics = parseSignalPayload(data);
                if(signalMetrics != null){
                    String signalRsrp = signalMetrics.getRsrp();
                    value = DeviceUtils6.stringToInt(signalRsrp);
                    ledColor = signalMetrics.getLedColor();
                }
            }else {
                SignalWrapper wrapper = gson.fromJson(data, SignalWrapper.class);
                if (wrapper != null) {
                    if (wrapper.getFiveGSignal() != null) {
                        value = wrapper.getFiveGSignal().getSsRsrp();
                    }
                }
            }
        }

        return new Pair<>(value, ledColor);
    }

    public String getRsrpText() {
        return rsrpText;
    }

    /**
     * Last classified level; also changed by setSignalState, and read by getSignalStatus and
     * getSignalSummary.
     */
    private int signalState = RESEARCH;


    public void setSignalState(int signalState) {
        this.signalState = signalState;
    }

    private String formatRsrp(Integer value) {

        rsrpText = DeviceUtils6.integerToString(value);

        return rsrpText;
    }

    /**
     * Maps the current level to a status string through DeviceUtils6; before any signal
     * notification the level is RESEARCH.
     */
    public String getSignalStatus() {
        String status = DeviceUtils6.getSignalStatus(signalState);
        logMessage("getCurrentSignalStatus > " + status, false);
        return status;
    }

    /**
     * Level from the previous signal notification, used to spot a change of state and restart
     * signalStateCount.
     */
    private int previousSignalState = RESEARCH;
    private int signalStateCount = 0;
    private int connectionState = DISCONNECTED;
    private int activationState = STATE_ACTIVATION_UNKNOWN;
    private int statusCode = -1;

    /**
     * Turns GATT connection events into listener states. Only a successful CONNECTED event can
     * lead to onFullyConnected; a failed status means a failed bond when one is pending, and a
     * disconnect otherwise.
     */
    private void handleConnectionState(BluetoothGatt g, int status, int newState) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            switch (newState) {
                case BluetoothGatt.STATE_CONNECTED:
                    logMessage("BLE STATE_CONNECTED", true);
                    if (g != null) {
                        gatt = g;
                    }
                    // A 2.0 device that is not bonded yet is left waiting here; bondReceiver calls
                    // onFullyConnected once BOND_BONDED arrives.
                    if (isBleV1() || (connectingDevice.getBondState() == BluetoothDevice.BOND_BONDED)) {
                        logMessage("BLE Connected. isBleV1: " + isBleV1() + "  is Bonded: " + (connectingDevice.getBondState() == BluetoothDevice.BOND_BONDED), true);
                        onFullyConnected(g);
                    }

                    break;

                // A normal disconnect closes the GATT object and clears all connection flags
                // through complete_disconnect.
                case BluetoothGatt.STATE_DISCONNECTED:
                    logMessage("BLE STATE_DISCONNECTED", true);
                    complete_disconnect(g);
                    break;

                case BluetoothGatt.STATE_CONNECTING:
                    logMessage("BLE STATE_CONNECTING", true);
                    // falls through
                default:
                    // CONNECTING and any other state are reported as CONNECTION_STOPPED;
                    // fullyConnected is cleared but the GATT object stays open.
                    connectionState = CONNECTION_STOPPED;
                    fullyConnected = false;
                    logMessage("BLE STATE_OTHER", false);
                    if (callback != null)
                        callback.onStatusChanged(CONNECTION_STOPPED);
            }

        } else {
            // A failed status while a bond is pending is treated as a failed bond and reported as
            // a PIN error, without closing the GATT object.
            logMessage("Connection State Change Error. status: " + status + ", state: " + newState, true);
            if (bondPending) {
                bondPending = false;
                pinErrorReported = true;
                if (callback != null) {
                    callback.onStatusChanged(CONNECTION_ERR_PIN);
                }
            } else {
                complete_disconnect(g);
            }
        }
    }


    /**
     * Resets the connection flags and the RSRP text, closes the given GATT object and reports
     * DISCONNECTED; clearing gatt makes later callbacks from this connection be ignored.
     */
    private void complete_disconnect(BluetoothGatt g) {
        logMessage("Calling complete disconnect", true);
        rsrpText = "";
        fullyConnected = false;
        bondPending = false;
        connectionState = DISCONNECTED;
        connecting = false;
        gatt = null;
        if (g != null) g.close();
        if (callback != null) {
            callback.onStatusChanged(DISCONNECTED);
        }
    }

    /**
     * Called when Gatt connection state becomes connected
     */
    private void onFullyConnected(BluetoothGatt g) {
        // Marks the link CONNECTED, reports it and starts service discovery; clearing
        // pinErrorReported lets the next attempt look up a PIN again.
        if (g == null) {
            logMessage("Gatt is null. disconnecting", true);
            stopProvisionAndDisconnect();
        } else {
            rsrpText = "";
            logMessage("Device is fully connected. Sending Connected state to callback.", true);
            connectionState = CONNECTED;

            if (callback != null) {
                callback.onStatusChanged(CONNECTED);
            }

            fullyConnected = true;
            pinErrorReported = false;
            g.discoverServices();
            discoveredGatt = g;
        }
    }

    /**
     * Looks up the configured service on the device and queues the notification setup. Version 1.0
     * reports SERVICES_DISCOVERED at once, while 2.0 waits until processQueue finds the queue
     * drained.
     */
    private void onServicesDiscovered2(BluetoothGatt g, int status) {
        // Set before the lookup, so processQueue reports the 2.0 completion once
        // subscribeToNotifications has run all of its queued operations.
        discoveringServices = true;
        if (g != null) {

            gattService = findService(g, status);

            if (gattService != null) {
                subscribeToNotifications();

                // 1.0 needs no descriptor writes, so the link is usable right after the
                // subscriptions are set locally.
                if("1.0".equalsIgnoreCase(getBleApiVersion())) {
                    if (callback != null) {
                        callback.onStatusChanged(SERVICES_DISCOVERED);
                        callback.onConnectionChanged(true);
                    }
                }
            } else {
                logMessage("Service Undetected", true);
            }

        } else {
            if (callback != null) {
                callback.onStatusChanged(SERVICE_NOT_DISCOVERED);
                callback.onConnectionChanged(false);
            }
        }
    }

    private boolean isNotifiable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    private BluetoothGattService findService(BluetoothGatt gatt, int status) {
        BluetoothGattService bluetoothService = null;

        if (services != null && services.size() > 0) {
            //Locate the services by uuid
            bluetoothService = findServiceByUuid(gatt, status);
        }

        return bluetoothService;

    }

    /**
     * Returns the device's service for the first configured service UUID that the device offers,
     * skipping null entries; it returns null if none is offered.
     */
    private BluetoothGattService findServiceByUuid(BluetoothGatt gatt, int status) {
        BluetoothGattService bluetoothService = null;
        for (int i = 0; i < services.size(); i++) {

            Service service = services.get(i);

            if (service == null) {
                continue;
            }
            bluetoothService = gatt.getService(UUID.fromString(service.getUuid()));

            if (bluetoothService != null) {
                return bluetoothService;
            }
        }
        return bluetoothService;
    }

    /**
     * Needs the context set by startProvisioning, since the manager is looked up through it.
     */
    private BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothManager == null) {
            bluetoothManager = getBluetoothManager();
        }
        return bluetoothManager.getAdapter();
    }

    private BluetoothManager getBluetoothManager() {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * One filter with no criteria, so the scanner reports every advertisement and
     * processScanResult does all of the matching.
     */
    private List<ScanFilter> buildScanFilters() {
        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter.Builder builder = new ScanFilter.Builder();
        scanFilters.add(builder.build());
        return scanFilters;
    }


    /**
     * A missing configuration or an empty version string counts as "1.0", so that flow is the
     * default.
     */
    public String getBleApiVersion() {
        String ver = null;
        if(fivegBleUuid!= null){
            ver = fivegBleUuid.getBleAPIVersion();
        }
        return ver == null || ver.length() == 0 ? "1.0" : ver;
    }

    public boolean isConnectStarted() {
        return connectStarted;
    }

    public boolean isFullyConnected() {
        return fullyConnected;
    }

    /**
     * True while a GATT connection to the receiver is open, whether or not its services have been
     * discovered yet (see isFullyConnected).
     */
    public boolean isGattConnected() {
        return gatt != null && connectionState == CONNECTED;
    }

    public int getConnectionState(){
        return connectionState;
    }

    public int getActivationState(){
        return activationState;
    }
    public String getBlePin(){
        return blePin;
    }

    private static final String TAG = "5GHome";

    /**
     * Every message goes to the file log. When enabled in settings it is also added on the main
     * thread to the in-memory JSON log. Messages flagged true also go to the listener's onError,
     * including progress messages that are not errors.
     */
    private void logMessage(final String message, boolean sendCallback) {

        if (MvmSettings.peekInstance().getBoolean("enable5GBLELog")) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                appendBleLog(message);
            }, 0L);
        }


        FileLogger.debug(TAG, message);
        if (sendCallback && this.callback != null) this.callback.onError(message);
    }

    /**
     * Adds a timestamped entry to the "blelogs" array. The oldest entry is removed before adding
     * once the size is over 100, so the array holds at most 101 entries.
     */
    private void appendBleLog(String message){
        if(bleLogs == null){
            bleLogs = new JsonObject();
            bleLogs.add("blelogs", new JsonArray());
        }

        String timestamp = ImageLoader4.dateFormat.format(new Date());

        JsonObject b = new JsonObject();
        b.add("time", new JsonPrimitive(timestamp));
        b.add("message", new JsonPrimitive(message));


        JsonArray log = bleLogs.getAsJsonArray("blelogs");
        final int MAX_LOG_SIZE = 100;
        if(log.size() > MAX_LOG_SIZE) {
            log.remove(0);
        }

        log.add(b);

    }

    public void clearBleLogs(){
        bleLogs = null;
    }

    public JsonObject getBleLogs(){
        return bleLogs;
    }

    /**
     * Queues the MTU request first, then a descriptor write for each notifiable characteristic of
     * the service whose UUID appears in BleUuids.allServiceUuids, and starts the queue once for
     * all of them.
     */
    public synchronized void subscribeToNotifications() {
        if (gattService != null) {
            logMessage("Processing characteristics for service " + gattService.getUuid().toString(), false);
            final List<BluetoothGattCharacteristic> characteristics =
                    gattService.getCharacteristics();

            writeQueue.add(new GattOperation(null, GattAction.REQUEST_MTU));
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                // In 1.0, setCharacteristicNotify only turns notifications on locally and queues
                // nothing, so the MTU request is then the only queued item.
                if (isNotifiable(characteristic) && BleUuids.allServiceUuids.contains(characteristic.getUuid())) {
                    logMessage("Subscribing to notification for: " + characteristic.getUuid().toString(), false);
                    setCharacteristicNotify(characteristic, true, false);
                }
            }
            processQueue();
        }

    }


    /**
     * Queues notification-off descriptor writes for the same set of characteristics that
     * subscribeToNotifications subscribes to; processQueue runs even when nothing was queued.
     */
    public void unsubscribeNotifications(){
                if (gattService != null && gatt != null) {
                    final List<BluetoothGattCharacteristic> characteristics =
                            gattService.getCharacteristics();

                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        if (isNotifiable(characteristic) && BleUuids.allServiceUuids.contains(characteristic.getUuid())) {
                            logMessage("Unsubscribing from notification on: " + characteristic.getUuid().toString(), false);
                            setCharacteristicNotify(characteristic, false, false);
                        }
                    }
                }
            processQueue();

    }

    public void enableSignalNotify(){
        if(gattService != null) {
            setCharacteristicNotify(getCharacteristic(getSignalUuid()), true, true);
        }
    }

    public void disableSignalNotify(){
        if(gattService != null) {
            setCharacteristicNotify(getCharacteristic(getSignalUuid()), false, true);
        }
    }

    /**
     * Subscribes to the characteristic returned by getStatusUuid and starts the queue at once.
     */
    public void enableActivationNotify(){
        if(gattService != null) {
            setCharacteristicNotify(getCharacteristic(getStatusUuid()), true, true);
        }
    }

    public void enableFotaNotify(){
        if(gattService != null) {
            setCharacteristicNotify(getCharacteristic(getFotaStatusUuid()), true, true);
        }
    }

    public void disableActivationNotify(){
        if(gattService != null) {
            setCharacteristicNotify(getCharacteristic(getStatusUuid()), false, true);
        }
    }

    public void disableFotaNotify(){
        if(gattService != null) {
            setCharacteristicNotify(getCharacteristic(getFotaStatusUuid()), false, true);
        }
    }

    private BluetoothGatt discoveredGatt;


    /**
     * Looks up a characteristic UUID on the discovered service; it returns null before service
     * discovery.
     */
    public BluetoothGattCharacteristic getCharacteristic(String serviceUuid){

        if(gattService != null){
            return gattService.getCharacteristic(UUID.fromString(serviceUuid));
        }

        return null;
    }


    /**
     * Turns notifications on or off locally; in 2.0, when that succeeds, it also queues the
     * descriptor write, and processNow starts the queue at once for single calls made outside the
     * batch setup.
     */
    public void setCharacteristicNotify(BluetoothGattCharacteristic characteristic, boolean enable, boolean processNow) {
        if (characteristic != null && gatt!= null) {
            boolean notifyStatus = gatt.setCharacteristicNotification(characteristic, enable);
            logMessage("Setting notification for: " + characteristic.getUuid() + " to: " + enable, true);
            //In BLE v2, we must write to descriptor to complete subscription
            if("2.0".equalsIgnoreCase(getBleApiVersion()) && notifyStatus) {
                setNotification(characteristic, enable);
                if(processNow) {
                    processQueue();
                }
            }
        }
    }

    /**
     * Posts the head operation to the main looper after queueDelayMs unless one is already running
     * or there is no GATT connection. When the queue is empty after service discovery, it reports
     * SERVICES_DISCOVERED to a 2.0 listener once.
     */
    private synchronized void processQueue() {
        if(!writeQueue.isEmpty() && !queueBusy) {
            if (gatt != null) {
                queueBusy = true;
                logMessage("Starting process queue. Next item will execute after " +
                        queueDelayMs + "ms. Num items in queue: " + writeQueue.size(), false);
                Handler handler = new Handler(Looper.getMainLooper());
                // runQueueItem runs on the main looper; the matching GATT callback clears
                // queueBusy, and the next processQueue call schedules the following item.
                handler.postDelayed(() -> {
                    runQueueItem();
                }, queueDelayMs);

            }
        }

        // The first time the queue drains after discovery, the 2.0 setup is complete;
        // discoveringServices is cleared so later empty queues do not report again.
        if(writeQueue.isEmpty() && discoveringServices){
            discoveringServices = false;
        if("2.0".equalsIgnoreCase(getBleApiVersion())){
            if(callback != null) {
                callback.onStatusChanged(SERVICES_DISCOVERED);
                callback.onConnectionChanged(true);
            }
        }

        }
    }

    /**
     * Removes the head operation and starts it; the queue stays busy until its GATT callback
     * arrives. An empty queue or an exception clears queueBusy.
     */
    private synchronized void runQueueItem() {
        try {

            if (!writeQueue.isEmpty()) {
                final GattOperation gattOperation = writeQueue.remove();
                String uuidStr = "MTU Request";
                if(gattOperation.getCharacteristic() != null) {
                    uuidStr = gattOperation.getCharacteristic().getUuid().toString();
                }
                logMessage("Executing queue item: " + uuidStr, false);
                switch(gattOperation.getAction()){
                    case READ_CHAR:
                        executeRead(gattOperation.getCharacteristic());
                        break;
                    case REQUEST_MTU:
                        requestMtu();
                        break;
                    case WRITE_CHAR:
                        executeWrite(gattOperation.getCharacteristic());
                        break;
                    case WRITE_DESCRIPTOR:
                        executeDescriptorWrite(gattOperation.getCharacteristic());
                        break;
                    default:
                        break;
                }
            } else {
                queueBusy = false;
            }
        } catch (Exception e) {
            queueBusy = false;
            logMessage("Queue empty.", false);
        }
    }

    /**
     * Registers the bond, pairing and adapter-state receivers with the activity. The pairing
     * filter gets priority 999 so that pairingReceiver sees the ordered PIN request before
     * lower-priority receivers.
     */
    public void registerReceivers(Activity activity){

        if(activity == null){
            return;
        }


        activity.registerReceiver(bondReceiver,  new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        IntentFilter pairingFilter = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        pairingFilter.setPriority(999);
        activity.registerReceiver(pairingReceiver, pairingFilter);
        IntentFilter adapterFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        activity.registerReceiver(adapterStateReceiver, adapterFilter);

    }

    /**
     * Returns without unregistering unless the API version is 2.0; an exception from any
     * unregister call is ignored.
     */
    public void unregisterReceivers(Activity activity){

        if(activity == null || !isBleV2()){
            return;
        }
        try {
            activity.unregisterReceiver(bondReceiver);
            activity.unregisterReceiver(pairingReceiver);
            activity.unregisterReceiver(adapterStateReceiver);
        }catch (Exception e){
            //ignore
        }
    }

    /**
     * Drops all pending operations and frees the queue; an operation that has already started
     * still gets its GATT callback.
     */
    public synchronized void clearQueue(){
        writeQueue.clear();
        queueBusy = false;
    }


    public boolean isBleV1(){
       return "1.0".equalsIgnoreCase(getBleApiVersion());
    }

    public boolean isBleV2(){
        return "2.0".equalsIgnoreCase(getBleApiVersion());
    }


    /**
     * Writes {"ReceiverMode":"Operational"} or {"ReceiverMode":"Installation"}; with disableIdu
     * the payload also carries "DisableBLE": true, for example
     * {"ReceiverMode":"Installation","DisableBLE": true}.
     */
    public void sendReceiverMode(boolean isOperational, boolean disableIdu) {
        StringBuilder payload = new StringBuilder()
                .append("{\"ReceiverMode\":\"")
                .append(isOperational ? "Operational" : "Installation")
                .append("\"");
        if(disableIdu){
            payload.append(",\"DisableBLE\": true");
        }
        payload.append("}");


        // When no receiver-mode UUID is stored, the first service that defines one is used; if
        // none does, getConfigUuid falls back to the BleUuids default.
        if (TextUtils.isEmpty(configUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getReceiverMode())) {
                        configUuid = service.getCharacteristicUUID().getReceiverMode();
                        break;
                    }
                }
            }
        }
        writeCharacteristic(BleUuids.parseUuid(getConfigUuid()), payload.toString());
    }

    /**
     * Subscribes to the status characteristic before writing the start command, so in 2.0 the
     * descriptor write is queued ahead of the write and the results can arrive as notifications.
     */
    public void startSpeedTest() {

        if (TextUtils.isEmpty(speedTestUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getSpeedTest())) {
                        speedTestUuid = service.getCharacteristicUUID().getSpeedTest();
                        break;
                    }
                }
            }
        }
        enableActivationNotify();
        writeCharacteristic(BleUuids.parseUuid(getSpeedTestUuid()), "{\"SpeedTest\":\"Start\"}");
    }

    /**
     * Finds the activation UUID the same way and queues a read; onCharacteristicRead parses the
     * reply into activationState.
     */
    public void readActivationStatus() {

        if (TextUtils.isEmpty(activationUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getActivation())) {
                        activationUuid = service.getCharacteristicUUID().getActivation();
                        break;
                    }
                }
            }
        }
        readCharacteristic(BleUuids.parseUuid(getActivationUuid()));
    }
    public void readConfigStatus() {

        if (TextUtils.isEmpty(rsrpUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getRouterPia())) {
                        rsrpUuid = service.getCharacteristicUUID().getRouterPia();
                        break;
                    }
                }
            }
        }
        readCharacteristic(BleUuids.parseUuid(getRsrpUuid()));
    }
    public void readStatusUuid() {

        if (TextUtils.isEmpty(statusUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getSpeedTestResults())) {
                        statusUuid = service.getCharacteristicUUID().getSpeedTestResults();
                        break;
                    }
                }
            }
        }
        readCharacteristic(BleUuids.parseUuid(getStatusUuid()));
    }

    public void readFotaStatus() {

        if (TextUtils.isEmpty(fotaStatusUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getFotaStatus())) {
                        fotaStatusUuid = service.getCharacteristicUUID().getFotaStatus();
                        break;
                    }
                }
            }
        }

        readCharacteristic(BleUuids.parseUuid(getFotaStatusUuid()));
    }

    public void readSignalStatus() {
        if (TextUtils.isEmpty(signalUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getFiveG())) {
                        signalUuid = service.getCharacteristicUUID().getFiveG();
                        break;
                    }
                }
            }
        }
        readCharacteristic(BleUuids.parseUuid(getSignalUuid()));
    }

    public void readFotaVersion() {

        if (TextUtils.isEmpty(fotaUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getRouterWifi())) {
                        fotaUuid = service.getCharacteristicUUID().getRouterWifi();
                        break;
                    }
                }
            }
        }

        readCharacteristic(BleUuids.parseUuid(getFotaUuid()));
    }

    /**
     * The operation string is placed into the JSON as is, so an operation X gives
     * {"FOTAOperation":"X"}.
     */
    public void sendFotaOperation(String fotaOp){

        if (TextUtils.isEmpty(fotaOperationUuid)) {
            if (services != null) {
                for (Service service : services) {
                    if (service.getCharacteristicUUID() == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(service.getCharacteristicUUID().getFotaCheck())) {
                        fotaOperationUuid = service.getCharacteristicUUID().getFotaCheck();
                        break;
                    }
                }
            }
        }
        String payload = "{\"FOTAOperation\":\""+fotaOp+"\"}";

        writeCharacteristic(BleUuids.parseUuid(getFotaOperationUuid()), payload);
    }

    /**
     * Each getter returns the configured UUID, or a BleUuids default when none is set.
     */
    public String getSignalUuid() {
        if(TextUtils.isEmpty(signalUuid)){
            return  BleUuids.secondaryServiceUuid;
        }else{
            return signalUuid;
        }
    }
    public String getActivationUuid() {
        if(TextUtils.isEmpty(activationUuid)){
            return BleUuids.quaternaryServiceUuid;
        }else{
            return activationUuid;
        }
    }
    public String getSpeedTestUuid() {
        if(TextUtils.isEmpty(speedTestUuid)){
            return  BleUuids.characteristic5Uuid;
        }else{
            return speedTestUuid;
        }
    }
    public String getStatusUuid() {
        if(TextUtils.isEmpty(statusUuid)){

            return  BleUuids.characteristic6Uuid;
        }else{
            return statusUuid;
        }
    }
    public String getRsrpUuid() {
        if(TextUtils.isEmpty(rsrpUuid)){
            return  BleUuids.characteristic4Uuid;
        }else{
            return rsrpUuid;
        }
    }
    public String getConfigUuid() {
        if(TextUtils.isEmpty(configUuid)){
            return  BleUuids.characteristic1Uuid;
        }else{
            return configUuid;
        }
    }
    public String getFotaStatusUuid() {
        if(TextUtils.isEmpty(fotaStatusUuid)){
            return  BleUuids.characteristic11Uuid;
        }else{
            return fotaStatusUuid;
        }
    }
    public String getFotaOperationUuid() {
        if(TextUtils.isEmpty(fotaOperationUuid)){
            return  BleUuids.characteristic10Uuid;
        }else{
            return fotaOperationUuid;
        }
    }
    public String getFotaUuid() {
        if(TextUtils.isEmpty(fotaUuid)){
            return  BleUuids.characteristic3Uuid;
        }else{
            return fotaUuid;
        }
    }

    /**
     * Preferences holding the QR scan data; startProvisioning creates it when missing, or
     * setQrCache supplies it, and loadPinFromCache and initBleConfig read from it.
     */
    FivegPreferences qrCache;

    public String getAdvertisedName() {
        return advertisedName;
    }

    /**
     * The next scanLeDevice(true) connects to this device without scanning and then clears it.
     */
    public void setSavedDevice(BluetoothDevice device){
        this.savedDevice = device;
    }

}
