/*
 * Provides a test screen for driving a BLE receiver through the shared HomeSetupBleConnectManager.
 * Buttons on the inflated layout call the manager's connect, read, notify, receiver-mode and FOTA
 * operations, and the fragment receives the manager's events as its BluetoothGattListener. The
 * manager reference and the callback registration are set in onResume and dropped in onPause.
 * Events and caught exceptions are shown through log, which buffers text and flushes it to the log
 * view on the main thread in batches. Connection configuration comes from a JSON asset parsed with
 * Gson, then patched with the PIN and ID typed into the screen.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid_
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date

class BleTestFragment : Fragment(), BluetoothGattListener {

    lateinit var mLogView: EditText
    lateinit var mBleID: EditText
    lateinit var mBlePin: EditText
    lateinit var bleConnectManager: HomeSetupBleConnectManager

    /**
     * Uses a 12-hour clock with no AM/PM marker, so 15:04:05 formats as 03:04:05; it prefixes each
     * buffered log line.
     */
    private val timeFormat = SimpleDateFormat("hh:mm:ss")
    /**
     * Bound to the main looper, so flushLogRunnable always runs on the UI thread, where mLogView
     * may be touched.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the text logged since the last flush; flushLogRunnable empties it after appending it
     * to the view.
     */
    private var logText = ""

    // Appends the buffered log text to the log view, clearing it when it grows too long
    private val flushLogRunnable = Runnable {
        // Once the view holds more than 4900 lines it is wiped before the append, which bounds its
        // size.
        if (mLogView.lineCount > 4900) {
            mLogView.setText("")
        }
        mLogView.append(logText)
        logText = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentView = inflater.inflate(
            AppResources13.Layout.test_ble_fragment,
            container, false
        )
        mLogView = fragmentView.findViewById<View>(AppResources13.Id.ble_log) as EditText
        mBleID = fragmentView.findViewById<View>(AppResources13.Id.ble_sixchar) as EditText
        mBlePin = fragmentView.findViewById<View>(AppResources13.Id.ble_pin) as EditText
        // Clears the manager's stored BLE logs and then rebuilds the view via clearLog; it calls
        // getInstance directly rather than using bleConnectManager.
        fragmentView.findViewById<View>(AppResources13.Id.clear_blelog).setOnClickListener {
            HomeSetupBleConnectManager.getInstance().clearBleLogs()
            clearLog()
        }
        fragmentView.findViewById<View>(AppResources13.Id.connect_ble).setOnClickListener { connectBle() }
        fragmentView.findViewById<View>(AppResources13.Id.disconnect_ble).setOnClickListener { disconnectBle() }
        fragmentView.findViewById<View>(AppResources13.Id.read_all_values).setOnClickListener { readAllValues() }
        fragmentView.findViewById<View>(AppResources13.Id.start_reading_signal).setOnClickListener { setSignalReading(true) }
        fragmentView.findViewById<View>(AppResources13.Id.stop_reading_signal).setOnClickListener { setSignalReading(false) }
        fragmentView.findViewById<View>(AppResources13.Id.start_speedtest_reading).setOnClickListener { setSpeedtestReading(true) }
        fragmentView.findViewById<View>(AppResources13.Id.start_speedtest).setOnClickListener { startSpeedtest(true) }
        fragmentView.findViewById<View>(AppResources13.Id.stop_speedtest_reading).setOnClickListener { setSpeedtestReading(false) }

        // The subscribe button gets a listener that does nothing.
        fragmentView.findViewById<View>(AppResources13.Id.btnSubscribe).setOnClickListener(NoOpClickListener)
        fragmentView.findViewById<View>(AppResources13.Id.btnUnsubscribe).setOnClickListener {
            bleConnectManager.unsubscribeNotifications()
        }
        fragmentView.findViewById<View>(AppResources13.Id.btnOperation).setOnClickListener {
            bleConnectManager.sendReceiverMode(true, false)
        }
        fragmentView.findViewById<View>(AppResources13.Id.btnInstallation).setOnClickListener {
            bleConnectManager.sendReceiverMode(false, false)
        }
        fragmentView.findViewById<View>(AppResources13.Id.btnSubFota).setOnClickListener {
            bleConnectManager.enableFotaNotify()
        }
        fragmentView.findViewById<View>(AppResources13.Id.btnStartFota).setOnClickListener {
            bleConnectManager.sendFotaOperation("Check")
        }
        return fragmentView
    }

    override fun onResume() {
        super.onResume()
        // bleConnectManager is lateinit and first assigned here; any handler that touches it
        // before this point throws UninitializedPropertyAccessException.
        bleConnectManager = HomeSetupBleConnectManager.getInstance()
        bleConnectManager.setCallback(this)
        bleConnectManager.registerReceivers(activity)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so events stop reaching this fragment while it is paused.
        bleConnectManager.setCallback(null)
        bleConnectManager.unregisterReceivers(activity)
    }

    /**
     * Returns the package name followed by " versionName-versionCode", for example "pkg 1.2-34";
     * if the lookup throws NameNotFoundException, only the package name is returned.
     */
    fun getAppInfo(context: Context): String {
        var result = context.packageName
        try {
            val info: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            result += " " + info.versionName + "-" + info.versionCode
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        return result
    }

    fun connectBle() {
        try {
            // Config loading is skipped when the connection state equals 7 or the manager is
            // already configured. Otherwise the asset config is loaded, and its pin and
            // advertisedData are overwritten from the text fields.
            if (bleConnectManager.connectionState != 7) {
                if (!bleConnectManager.isConfigured) {
                    val bleConfigFile = "bleconfig.json"
                    val bleConfig: FivegBleUuid_ = loadBleConfig(bleConfigFile)
                    bleConfig.pin = mBlePin.text.toString()
                    // For an ID field of "AB12CD" this yields "VZ5G_RECEIVER_AB12CD".
                    bleConfig.advertisedData = "VZ5G_RECEIVER_" + mBleID.text.toString()
                    bleConnectManager.initBleConfig(bleConfig)
                }
            }
            // Provisioning does not depend on the config branch; it starts whenever the manager
            // does not report being fully connected.
            if (!bleConnectManager.isFullyConnected) {
                bleConnectManager.startProvisioning(activity, this)
            }
        } catch (e: Exception) {
            // Any exception ends up here, including an IOException from reading the asset, and is
            // logged by its message, or by toString when the message is null.
            log(e.message ?: e.toString())
        }
    }

    fun disconnectBle() {
        try {
            bleConnectManager.stopProvisionAndDisconnect()
        } catch (e: Exception) {
            log(e.message ?: e.toString())
        }
    }

    fun readAllValues() {
        // The five reads run in order inside one try, so an exception from one skips the reads
        // after it.
        try {
            bleConnectManager.readSignalStatus()
            bleConnectManager.readActivationStatus()
            bleConnectManager.readFotaStatus()
            bleConnectManager.readConfigStatus()
            bleConnectManager.readStatusUuid()
        } catch (e: Exception) {
            log(e.message ?: e.toString())
        }
    }

    fun setSignalReading(value: Boolean) {
        if (value) {
            bleConnectManager.enableSignalNotify()
        } else {
            bleConnectManager.disableSignalNotify()
        }
    }

    fun startSpeedtest(value: Boolean) {
        bleConnectManager.startSpeedTest()
    }

    fun setSpeedtestReading(value: Boolean) {
        if (value) {
            bleConnectManager.enableActivationNotify()
        } else {
            bleConnectManager.disableActivationNotify()
        }
    }

    fun clearLog() {
        // The view is emptied directly, bypassing the log buffer.
        mLogView.text.clear()
        val properties = this.activity!!
        // This line goes through the 300 ms buffered log, so it appears after the stored entries
        // that are appended directly below.
        log(getAppInfo(properties) + "3.17.0.1")
        val blelogs = HomeSetupBleConnectManager.getInstance().bleLogs
        if (blelogs != null) {
            // Stored logs are read as an object with a "blelogs" array whose elements each carry
            // string "time" and "message" fields; each element becomes one new line.
            blelogs.getAsJsonArray("blelogs").forEach { jsonElement: JsonElement ->
                val time = jsonElement.asJsonObject.getAsJsonPrimitive("time").asString
                mLogView.text.append("\n$time ${jsonElement.asJsonObject.getAsJsonPrimitive("message").asString}")
            }
        } else {
            // With no stored logs, the view shows the boolean setting enable5GBLELog instead.
            mLogView.text.append("Logs are empty. Enabled: ${
                MvmSettings.peekInstance().getBoolean(
                    "enable5GBLELog"
                )
            }")
        }
    }

    /**
     * The listener callbacks below only forward to log, under the label in each string;
     * onCharacteristicChanged, onError and onDeviceInfo ignore their events.
     */
    override fun onStateChanged(status: Int) {
        log("onPairingStatus state: $status")
    }

    // GATT connection state callback
    override fun onStatusChanged(status: Int) {
        log("onConnectionStateChange state: $status")
    }

    override fun onConnectionChanged(status: Boolean) {
        log("onServicesDiscovered state: $status")
    }

    override fun onCharacteristicChanged(charUuid: BluetoothGattCharacteristic) = Unit

    override fun onCharacteristicWrite(charUuid: BluetoothGattCharacteristic, data: String) {
        log("onBleDataReceived_notification, charUuid: ${charUuid.uuid}, data: $data")
    }

    override fun onCharacteristicRead(charUuid: BluetoothGattCharacteristic, data: String) {
        log("onBleDataReadSuccess, charUuid: ${charUuid.uuid}, data: $data")
    }

    override fun onNotification(charUuid: BluetoothGattCharacteristic, data: String) {
        log("onBleDataWriteSuccess, charUuid: ${charUuid.uuid}, data: $data")
    }

    override fun onError(message: String) = Unit

    override fun onResult(type: Int, rssivalue: String, ledColor: String, rawData: String) {
        // Only rawData is logged; type, rssivalue and ledColor are dropped.
        log(rawData)
    }

    override fun onDeviceInfo(broadcastedName: String, orderName: String, type: String) = Unit

    /**
     * Logcat gets each message immediately. Each call also appends a timestamped line to logText
     * and reschedules the flush, removing any pending one, so a burst of calls reaches the view in
     * a single append 300 ms after the last call.
     */
    private fun log(message: String) {
        Log.d("5GHome", message)
        logText += timeFormat.format(Date()) + " " + message + "\r\n"
        mHandler.removeCallbacks(flushLogRunnable)
        mHandler.postDelayed(flushLogRunnable, 300)
    }

    /**
     * Parses the asset's JSON into FivegBleUuid_ with a fresh Gson instance; an IOException from
     * reading the asset propagates to the caller.
     */
    @Throws(IOException::class)
    fun loadBleConfig(assetFileName: String): FivegBleUuid_ {
        val json = readAssetText(assetFileName)
        return Gson().fromJson(json, FivegBleUuid_::class.java) as FivegBleUuid_
    }

    @Throws(IOException::class)
    fun readAssetText(fileNameOrUri: String): String {
        val slashes = fileNameOrUri.indexOf(':')
        val path = if (slashes > 0) fileNameOrUri.substring(fileNameOrUri.indexOf("://") + 3) else fileNameOrUri
        val context = activity!!.applicationContext
        val stream = context.assets.open(path)
        val buffer = BufferedReader(InputStreamReader(stream))
        // available() is used only to size the builder's initial capacity.
        val text = StringBuilder(stream.available())
        // use closes the reader, and with it the asset stream, even if reading throws; lines are
        // joined without any separator.
        buffer.use { reader ->
            reader.lineSequence().forEach { line ->
                text.append(line)
            }
        }
        return text.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
