package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Scans for every nearby BLE device, for the manual receiver pick list of the 5G home setup.
 * States go to the listener's onStateChanged: 0 started, 1 stopped by the timeout, 2 stopped,
 * 4 error, 5 Bluetooth off, 6 no BLE support, 40 the result list changed.
 */
class BleScanner private constructor() {

    companion object {
        const val SCANNING_STARTED = 0
        const val SCANNING_STOPPED_WITH_TIMEOUT = 1
        const val SCANNING_STOPPED = 2
        const val SCANNING_COMPLETE = 3
        const val SCANNING_ERROR = 4
        const val SCANNING_ERROR_BT_NOT_ENABLED = 5
        const val SCANNING_NOT_SUPPORTED_BY_ANDROID = 6
        const val SCAN_RESULTS_CHANGED = 40
        private const val DEFAULT_SCAN_SECONDS = 30

        @JvmStatic
        val instance = BleScanner()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val results = LinkedHashMap<String, ScanResult>()
    private var scanDurationMs = DEFAULT_SCAN_SECONDS * 1000L
    private var leScanner: BluetoothLeScanner? = null
    private var callback: BluetoothGattListener? = null
    private var scanning = false

    /** A copy of the devices seen in the current scan, one per address, in the order first seen. */
    val scanResults: List<ScanResult>
        get() = synchronized(results) { ArrayList(results.values) }

    private val timeout = Runnable {
        if (scanning) {
            stopLeScan()
            callback?.onStateChanged(SCANNING_STOPPED_WITH_TIMEOUT)
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            addResult(result)
            callback?.onStateChanged(SCAN_RESULTS_CHANGED)
        }

        override fun onBatchScanResults(batch: MutableList<ScanResult>) {
            for (result in batch) {
                addResult(result)
            }
            callback?.onStateChanged(SCAN_RESULTS_CHANGED)
        }

        override fun onScanFailed(errorCode: Int) {
            scanning = false
            handler.removeCallbacks(timeout)
            callback?.onError("BLE scan failed with error code $errorCode")
            callback?.onStateChanged(SCANNING_ERROR)
        }
    }

    /** Values below one second are ignored. */
    fun setScanDurationSeconds(seconds: Int) {
        if (seconds > 0) {
            scanDurationMs = seconds * 1000L
        }
    }

    /**
     * Clears the earlier results and starts a new scan, which stops by itself after the scan
     * duration. A scan already running is stopped first.
     */
    @SuppressLint("MissingPermission")
    fun init(context: Context?, listener: BluetoothGattListener) {
        if (scanning) {
            stopLeScan()
        }
        callback = listener
        synchronized(results) { results.clear() }
        val manager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter = manager?.adapter
        if (adapter == null) {
            listener.onStateChanged(SCANNING_NOT_SUPPORTED_BY_ANDROID)
            return
        }
        if (!adapter.isEnabled) {
            listener.onStateChanged(SCANNING_ERROR_BT_NOT_ENABLED)
            return
        }
        val scanner = adapter.bluetoothLeScanner
        if (scanner == null) {
            listener.onStateChanged(SCANNING_NOT_SUPPORTED_BY_ANDROID)
            return
        }
        leScanner = scanner
        try {
            scanner.startScan(scanCallback)
        } catch (e: SecurityException) {
            listener.onError(e.message)
            listener.onStateChanged(SCANNING_ERROR)
            return
        }
        scanning = true
        listener.onStateChanged(SCANNING_STARTED)
        handler.postDelayed(timeout, scanDurationMs)
    }

    /** Stops a running scan and reports it; the results stay readable. */
    fun stopScan() {
        if (!scanning) {
            return
        }
        stopLeScan()
        callback?.onStateChanged(SCANNING_STOPPED)
    }

    @SuppressLint("MissingPermission")
    private fun stopLeScan() {
        scanning = false
        handler.removeCallbacks(timeout)
        try {
            leScanner?.stopScan(scanCallback)
        } catch (e: SecurityException) {
            callback?.onError(e.message)
        } catch (e: IllegalStateException) {
            // The adapter was turned off during the scan; there is nothing left to stop.
        }
    }

    private fun addResult(result: ScanResult) {
        val address = result.device?.address ?: return
        synchronized(results) { results[address] = result }
    }
}
