/*
 * Drives a manual Bluetooth LE test screen. It waits for location permission, Bluetooth and GPS
 * before enabling the scan button, leaves scanning and connecting to HomeSetupBleConnectManager,
 * and appends every callback it gets to one StringBuilder shown in a TextView. Once status 7
 * arrives, the APIs button is enabled and starts a chain that reads the characteristics list one
 * entry at a time. Each result comes back through onCharacteristicRead or onNotification, is
 * labelled by UUID in handleCharacteristicData, and then triggers the next read, with charIndex as
 * the cursor. The fragment attaches itself as the manager's callback in onResume and detaches in
 * onPause.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.google.gson.Gson
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.BleTestModel
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment

class BleTestFragment : BaseFragment3(), BluetoothGattListener {

    private lateinit var statusText: TextView
    /**
     * Parcelable read from the arguments under TAG; it stays null when the fragment was not built
     * through newInstance.
     */
    private var model: BleTestModel? = null
    private lateinit var scanButton: Button
    private lateinit var apisButton: Button
    /**
     * Index of the next entry in characteristics to request; the APIs button resets it to 0 and
     * readNextCharacteristic advances it before sending, so it equals the list size once the pass
     * is done.
     */
    private var charIndex = 0
    /**
     * True only after onStateChanged receives 0; any other code resets it, and the scan button
     * uses it to choose between stopping and starting.
     */
    private var scanning = false
    /**
     * This is set back to false each time the APIs button starts a new pass, so only the first
     * 5G signal result of each pass moves the chain forward.
     */
    private var signalReceived = false
    private val bleManager = HomeSetupBleConnectManager.getInstance()
    /**
     * Running log of every event; setText shows its whole contents, and only the APIs button
     * clears it.
     */
    private val stringBuilder = StringBuilder()
    /**
     * handleState acts only in BLE_SCAN, and onStatusChanged enables the APIs button only in that
     * state.
     */
    private var state: ScanState = ScanState.BLE_SCAN

    override fun getLayout(): Int = R.layout.fragment_ble_test

    override fun getPageType(): String = "geminiBleTest"
    /**
     * Ordered list walked by readNextCharacteristic, and every entry is a read. The third entry,
     * secondaryServiceUuid, is the 5G signal characteristic whose repeated results
     * handleCharacteristicData filters.
     */
    private val characteristics = listOf(
        CharacteristicOperation(
            BleUuids.quaternaryServiceUuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.primaryServiceUuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.secondaryServiceUuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.statusCharacteristicUuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.characteristic1Uuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.characteristic2Uuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.characteristic3Uuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.characteristic4Uuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.characteristic6Uuid,
            true
        ),
        CharacteristicOperation(
            BleUuids.characteristic11Uuid,
            true
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu()
    }

    private fun updateMenu() {
        FileLogger.debug(TAG, "$TAG updateMenu with 5GHome")
        // If the cache has no entry, pageCache stays null; if the entry is empty, updateMenu
        // returns before parsing.
        val pageCache: PageModuleMapInfo? = cacheRepository.findStringResourceByKey(Key("ModuleMap"))?.let {
            if (it.isNullOrEmpty()) return
            Gson().fromJson(it, PageModuleMapInfo::class.java)
        }
        val fivegSetupAllStepsModule: FivegSetupAllStepsModule? = pageCache?.fivegSetupAllStepsModule
        // The navigation fragment is replaced only when the steps module has a button map and the
        // fragment is attached to an activity.
        if (fivegSetupAllStepsModule?.getButtonMap() != null && activity != null) {
            FileLogger.debug(TAG, "$TAG updateMenu with 5GHome - true")
            // The cast requires the host activity to implement HeaderSetter; any other non-null
            // activity throws ClassCastException here.
            val headerSetter = activity as HeaderSetter?
            if (headerSetter != null) {
                headerSetter.replaceFghsNavigationFragment(fivegSetupAllStepsModule, true)
            }
        }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // rootView must be non-null, or the !! throws.
        scanButton = rootView!!.findViewById(R.id.btnScan)
        apisButton = rootView.findViewById(R.id.btnApis)
        statusText = rootView.findViewById(R.id.textView)

        model = arguments?.getParcelable(TAG)
        // Scan stays disabled until checkPermissions finds the permission, Bluetooth and GPS all
        // in place.
        scanButton.setEnabled(false)
        scanButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (scanning) {
                        bleManager.stopScan()
                        scanButton.setText(getString(R.string.start_scan))
                    } else {
                        scanButton.setText(getString(R.string.stop_scan))
                        bleManager.startProvisioning(context, this@BleTestFragment)
                    }
                    // The button is disabled after either action and is enabled again from
                    // onStateChanged or checkPermissions.
                    v.isEnabled = false
                }
            })
        apisButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Each pass starts from an empty log and the first entry, and the button stays
                    // disabled until readNextCharacteristic reaches the end of the list.
                    stringBuilder.clear()
                    setText()
                    charIndex = 0
                    signalReceived = false
                    v.isEnabled = false
                    readNextCharacteristic()
                }
            })
        // Receivers registered here are unregistered in onDestroy; timeout and scan type are set
        // before handleState may use the manager.
        HomeSetupBleConnectManager.getInstance().registerReceivers(getActivity())
        HomeSetupBleConnectManager.setScanTimeout(180)
        bleManager.setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT)
        handleState()
    }


    /**
     * An already connected manager gets its connected status replayed after one second, so the
     * buttons update as they would from a live callback; otherwise the BLE config is loaded.
     */
    private fun handleState() {
        when (state) {
            ScanState.BLE_SCAN -> {
                stringBuilder.append("BLE_SCAN connection state ${bleManager.getConnectionState()}\n")
                // 7 is the connected state
                if (7 == bleManager.getConnectionState()) {
                    stringBuilder.append("STATE_CONNECTED\n")
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            onStatusChanged(7)
                        }
                    }, 1000)
                    // Setting the callback here as well as in onResume lets manager events reach
                    // this fragment before it resumes.
                    bleManager.setCallback(this)
                } else {
                    configureFromCache()
                }
                setText()
            }
            else -> {}
        }
    }

    /**
     * Uses the config stored in cacheRepository and falls back to the model's module map only when
     * loadBleConfig returns false.
     */
    private fun configureFromCache() {
        val isConfigured = bleManager.loadBleConfig(cacheRepository)
        log("BLE configured from the cache page: $isConfigured")
        if (!isConfigured) configureBleInfo()
    }

    /**
     * If model, moduleMap, fivegBleUuid or getFivegBleUuid() is null, nothing is configured and
     * nothing is logged.
     */
    private fun configureBleInfo() {
        model?.moduleMap?.let {
            it.fivegBleUuid?.let { ble ->
                ble.getFivegBleUuid()?.let { bleInfo ->
                    val advertiseName = bleInfo.getAdvertisedData()
                    val signalThreshold = bleInfo.getBleSignalThreshold()
                    val lowerBound = bleInfo.getBleSignalLowerBound()
                    val upperBound = bleInfo.getBleSignalUpperBound()
                    val bleService = bleInfo.getService()
                    val bleAdv = bleInfo.getBleAdv()
                    log("configureBLEInfo ADV $advertiseName")
                    bleManager.initBleConfig(bleInfo)
                }
            }
        }
    }

    /**
     * The callback is attached again on every resume because onPause clears it; checkPermissions
     * then decides whether scanning may start.
     */
    override fun onResume() {
        super.onResume()
        onFragmentResumed()
        bleManager.setCallback(this)
        checkPermissions()
    }

    /**
     * Checks run in order: missing coarse location triggers a permission request, then Bluetooth
     * must be on, then location services; only when all pass is the scan button enabled, and the
     * Bluetooth and GPS cases only log.
     */
    private fun checkPermissions() {
        log("checkPermissions")
        if (!ImageLoader4.isPermissionGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            val permissions: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            ImageLoader4.requestPermissions(activity, permissions, this)
        } else if (!DeviceUtils6.helper.isBluetoothEnabled()) {
            FileLogger.debug("5GHome", WelcomeSetupFragment.LOG_TAG + "BT Need to be ON")
        } else if (!DeviceUtils6.helper.isGpsEnabled(activity)) {
            FileLogger.debug("5GHome", WelcomeSetupFragment.LOG_TAG + "Location Need to be ON")
        } else {
            scanButton.post(object : Runnable {
                override fun run() {
                    scanButton.setEnabled(true)
                }
            })
        }
    }

    /**
     * Sends one request per call, and the next call comes from handleCharacteristicData when that
     * result arrives. Example: with 10 entries, charIndex 9 requests the last one and becomes 10,
     * so the following call logs the done message and enables the APIs button again.
     */
    private fun readNextCharacteristic() {
        log("charlist size: ${characteristics.size}   index: $charIndex")
        if (charIndex >= characteristics.size) {
            stringBuilder.append("\n\nDone reading and writing characteristics.")
            setText()
            // requireView throws IllegalStateException if the fragment no longer has a view when
            // this runs.
            requireView().findViewById<Button>(R.id.btnApis).post(object : Runnable {
                override fun run() {
                    val button = requireView().findViewById<Button>(R.id.btnApis)
                    button.isEnabled = true
                }
            })
            return
        }

        // The post-increment takes the current entry and moves the cursor first, so a callback
        // that re-enters this method sees the next index.
        val operation = characteristics[charIndex++]
        // The request goes out before its log line is built; a write sends dataString, the JSON
        // form, while its log line shows the raw data.
        val text: String = if (operation.isRead) {
            bleManager.readCharacteristic(operation.characteristic.toUuid())
            "Reading characteristic: ${operation.characteristic}\n"
        } else {
            bleManager.writeCharacteristic(operation.characteristic.toUuid(), operation.dataString)
            "Writing characteristic: ${operation.characteristic} with data: ${operation.data}\n"
        }
        stringBuilder.append("\n\n$text")
        setText()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the callback stops manager events from reaching a paused fragment; onResume
        // sets it again.
        bleManager.setCallback(null)
    }

    /**
     * Maps the manager's scan state codes to log text. scanning is cleared first and set back only
     * for 0, so any other code, unknown ones included, counts as not scanning. Every path enables
     * the scan button again.
     */
    override fun onStateChanged(state: Int) {
        scanning = false
        val status = when (state) {
            2 -> "SCANNING_STOPPED"
            0 -> {
                scanning = true
                "SCANNING_STARTED"
            }
            3 -> "SCANNING_COMPLETE"
            4 -> "SCANNING_ERROR"
            5 -> "SCANNING_ERROR_BT_NOT_ENABLE"
            6 -> "SCANNING_NOT_SUPPORTED_BY_ANDROID"
            1 -> {
                scanButton.post( object : Runnable {
                    override fun run() {
                        scanButton.setText(getString(R.string.start_scan))
                        scanButton.setEnabled(true)
                    }
                })
                // The CPE not found text is added only when no connection was started and the
                // fragment is visible.
                if (!bleManager.isConnectStarted && isVisible) {
                    val sType: String = bleManager.getScanType().toString()
                    "SCANNING_STOPPED_WITH_TIMEOUT CPE not found $sType"
                } else {
                    "SCANNING_STOPPED_WITH_TIMEOUT"
                }
            }
            else -> "Invalid Status"
        }
        scanButton.post(object : Runnable {
            override fun run() {
                scanButton.setEnabled(true)
            }
        })
        stringBuilder.append(status).append("\n")
        setText()
    }

    override fun onStatusChanged(status: Int) {
        stringBuilder.append("onConnectionStateChange $status\n")
        // Only status 7 changes the UI; in BLE_SCAN it swaps the enabled buttons so the read chain
        // can start.
        if (status == 7) {
            stringBuilder.append("STATE CONNECTED\n")
            setText()
            if (state == ScanState.BLE_SCAN) {
                scanButton.post(object : Runnable {
                    override fun run() {
                        scanButton.setEnabled(false)
                        apisButton.setEnabled(true)
                    }
                })
            }
        }
    }

    override fun onDeviceInfo(deviceName: String?, newOrderName: String?, operation: String?) {
        stringBuilder.append("No BLE match: $deviceName  order name: $newOrderName   type: $operation")
        setText()
    }

    /**
     * Signal results go only to logcat, not to the on-screen log.
     */
    override fun onResult(type: Int, data: String?, ledColor: String, rawData: String) {
        log("Signal strength type: $type Data: $data")
    }

    override fun onError(operation: String?) {

    }

    /**
     * A successful read is logged and then handed on, which also advances the read chain.
     */
    override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic?, data: String?) {
        stringBuilder.append("onBleReadDataSuccess\n")
        setText()
        handleCharacteristicData(characteristic, data)
    }

    override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic?, data: String?) {
    }

    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
    }

    /**
     * Notifications share the read handling, so each one also advances the chain unless it repeats
     * the 5G signal result.
     */
    override fun onNotification(characteristic: BluetoothGattCharacteristic?, data: String?) {
        stringBuilder.append("onBleWriteDataSuccess\n")
        setText()
        handleCharacteristicData(characteristic, data)
    }

    /**
     * Picks a label by comparing the UUID with each BleUuids entry converted by toUuid(); the
     * first match wins, and four branches also log the data parsed through fromJson. A null
     * characteristic is ignored entirely, so the chain does not advance.
     */
    private fun handleCharacteristicData(characteristic: BluetoothGattCharacteristic?, data: String?) {
        characteristic?.let {
            val output: String = when (it.uuid) {
                BleUuids.secondaryServiceUuid.toUuid() -> "5G Signal data: $data   processing data: ${DeviceUtils6.helper.fromJson(data, FiveGSignalContainer::class.java)}"
                BleUuids.tertiaryServiceUuid.toUuid() -> "RLC Throughput $data"
                BleUuids.quaternaryServiceUuid.toUuid() -> "Activation: $data"
                BleUuids.notifyCharacteristicUuid.toUuid() -> "LED Status: $data"
                BleUuids.commandCharacteristicUuid.toUuid() -> "Repeater Pair: $data"
                BleUuids.responseCharacteristicUuid.toUuid() -> "Repeater Mode: $data"
                BleUuids.dataCharacteristicUuid.toUuid() -> "Repeater OP: $data"
                BleUuids.characteristic4Uuid.toUuid() -> "Router PIA data: $data   processing Data: ${DeviceUtils6.helper.fromJson(data, PublicInternetAccessSetting::class.java)}"
                BleUuids.characteristic5Uuid.toUuid() -> "Speed Test: $data"
                BleUuids.characteristic6Uuid.toUuid() -> "Speed Test Result data: $data   processing data: ${DeviceUtils6.helper.fromJson(data, SpeedTestResult::class.java)}"
                BleUuids.characteristic7Uuid.toUuid() -> "Wifi Extenders: $data"
                BleUuids.characteristic8Uuid.toUuid() -> "Add Extender: $data"
                BleUuids.characteristic9Uuid.toUuid() -> "Power Cycle: $data"
                BleUuids.characteristic10Uuid.toUuid() -> "FOTA Operation: $data"
                BleUuids.characteristic11Uuid.toUuid() -> "FOTA Status data: $data   processing data: ${DeviceUtils6.helper.fromJson(data, FirmwareStatus::class.java)}"
                BleUuids.legacyCharacteristicUuid.toUuid() -> "Repeater Info $data"
                else -> "Invalid characteristic: ${it.uuid}   data: $data"
            }
            stringBuilder.append("$output\n")
            setText()
            // The 5G signal characteristic moves on to the next one only for its first result
            if (BleUuids.secondaryServiceUuid.toUuid() != it.uuid ||
                BleUuids.secondaryServiceUuid.toUuid() == it.uuid && !signalReceived) {
                if (BleUuids.secondaryServiceUuid.toUuid() == it.uuid) {
                    signalReceived = true
                }
                // Example: results for entries 0 and 1 each advance; the first 5G signal result
                // advances and sets signalReceived, and a second one in the same pass is only
                // logged.
                readNextCharacteristic()
            }
        }
    }

    fun onModuleMapLoaded() {
    }

    fun onPageReady() {
    }

    fun onErrorHandled() {
    }

    fun onRefresh() {
    }

    fun onFooterShown() {
    }

    override fun onConnectionChanged(connected: Boolean) {
    }

    /**
     * Returns null, so no tracking parameters are supplied.
     */
    fun getTrackingParams(): HashMap<String, String>? = null

    override fun getParentPageType(): String = "geminiFivegOverview"

    private fun log(message: String) {
        Log.d("BleTest", message)
    }

    /**
     * Posts the update so it runs on the UI thread even when called from a Bluetooth callback; the
     * runnable reads the buffer only when it runs, so it includes appends made in between.
     */
    private fun setText() {
        log(stringBuilder.toString())
        statusText.post(object : Runnable {
            override fun run() {
                statusText.setText(stringBuilder.toString())
            }
        })
    }

    /**
     * Receivers are unregistered before the superclass teardown, matching their registration in
     * initFragment.
     */
    override fun onDestroy() {
        HomeSetupBleConnectManager.getInstance().unregisterReceivers(getActivity())
        super.onDestroy()
    }

    enum class ScanState {
        BLE_SCAN, BILLING_ENABLE, ROUTER_EXTERNDER_SETUP,
        ROUTER_EXTERNDER_PAIRING_SETUP, ROUTER_RECEIVER_PAIRING,
        ROUTER_RECEIVER_LOST_CONNECTION_LOADING
    }

    companion object Factory {
        /**
         * Set once in the companion's init from the class name and also used as the bundle key for
         * the model.
         */
        lateinit var TAG: String

        init {
            this.TAG = BleTestFragment::class.java.name
        }

        /**
         * Stores the model under TAG so initFragment can read it back with getParcelable.
         */
        fun newInstance(bleTestModel: BleTestModel) : BleTestFragment {
            val fragment = BleTestFragment()
            val bundle = Bundle();
            bundle.putParcelable(TAG, bleTestModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
