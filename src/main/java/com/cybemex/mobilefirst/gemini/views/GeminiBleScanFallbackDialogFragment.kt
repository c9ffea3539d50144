/*
 * Runs a full-screen dialog that scans for Bluetooth LE devices, lists them, lets the user pick
 * one and pair with it, and moves to the next screen through actions from the model's button map.
 * newInstance stores the model in the arguments, and onCreateView reads it back, binds the views
 * and builds the two adapters. onResume starts the scan, disconnecting an existing connection
 * first. BleScanner then reports through onStateChanged, and refreshDevices copies its results
 * into scanResults, the list that DeviceListAdapter2 displays. The scanning flag is shared by the
 * lifecycle methods, setScanning and the scanner callbacks, and onPause sends the logs and stops
 * the scan.
 */
package com.cybemex.mobilefirst.gemini.views

import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.MaterialShapeDrawable
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.gemini.model.GeminiBleScanFallbackModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager

import unnamed.AppResources13
import unnamed.ActionKey
import unnamed.BaseTrackedFragment
import unnamed.BluetoothGattListener as BleScanCallback
import unnamed.BleScanFallbackInfo
import unnamed.BleScanner
import unnamed.ComponentLocator2
import unnamed.DeviceInfoAdapter
import unnamed.DeviceListAdapter2
import unnamed.DialogActionEvent
import unnamed.EventBus2
import unnamed.FileLogger2
import unnamed.ResourceUtils2

/**
 * The fragment registers itself as the click, checkbox, row-click and scanner callback, so every
 * listener method below runs on this one instance.
 */
class GeminiBleScanFallbackDialogFragment : BaseTrackedFragment(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    DeviceListAdapter2.OnItemClickListener,
    BleScanCallback {

    /**
     * Injected by ComponentLocator2 in onCreateView, so postEvent must not run before the view has
     * been created.
     */
    lateinit var eventBus: EventBus2
    /**
     * One shared manager from getInstance; the pair button hands the selected device to it.
     */
    private val connectManager: HomeSetupBleConnectManager = HomeSetupBleConnectManager.getInstance()
    /**
     * Callers set this before calling setScanning(true), because setScanning sets it only when
     * stopping; onStateChanged also rewrites it.
     */
    private var scanning: Boolean = false
    private var closeIcon: ImageView? = null
    private var deviceListRecycler: RecyclerView? = null
    private var deviceListAdapter: DeviceListAdapter2? = null
    /**
     * Set by a row tap and reset to null each time a scan starts.
     */
    private var selectedDevice: BluetoothDevice? = null
    private var geminiModel: GeminiBleScanFallbackModel? = null
    /**
     * The same key is used to store and to read the model; newInstance reads it from a fresh
     * instance because it is an instance property.
     */
    private val modelKey = "BleScanFallbackModel"
    lateinit var homesetupPresenter: WelcomeHomesetupPresenter
    private var titleText: MFTextView? = null
    private var messageText: MFTextView? = null
    private var pairButton: RoundRectButton? = null
    private var noDeviceLink: MFTextView? = null
    private var deviceInfoRecycler: RecyclerView? = null
    private var deviceInfoAdapter: DeviceInfoAdapter? = null
    /**
     * Rows for DeviceInfoAdapter; onCreateView adds the single name row only when that adapter is
     * still null.
     */
    private var infoItems: MutableList<BleScanFallbackInfo> = mutableListOf()
    /**
     * This same list object is given to DeviceListAdapter2 and is never reassigned, so clearing or
     * filling it and then calling notifyDataSetChanged updates the visible list.
     */
    private val scanResults = mutableListOf<ScanResult>()
    private val TAG = "GeminiBleScanFallback"
    /**
     * Replaced in onCreateView when the model supplies non-blank advertisedData; otherwise this
     * sentence is shown as the device name row.
     */
    private var deviceNameToMatch = "Please look for a device containing \"VZ5G_RECEIVER\""

    /**
     * Recomputes the match text from the model and falls back to "VZ5G_RECEIVER" rather than
     * reading deviceNameToMatch; without a match it runs the NO_DEVICE_FOUND action, which
     * navigates only if the button map has that key.
     */
    private val onScanTimeout: (() -> Unit) = {
        if (!hasMatchingDevice(geminiModel?.commonParser?.moduleMap?.fivegBleUuid?.fivegBleUuid?.advertisedData.takeIf { !it.isNullOrBlank() } ?: "VZ5G_RECEIVER")) {
            performAction(ActionKey.NO_DEVICE_FOUND.action)
            logMessage("Scan timer expired navigating to Let us help screen")
        }
    }

    companion object {
        fun newInstance(geminiModel: GeminiBleScanFallbackModel): GeminiBleScanFallbackDialogFragment {
            val instance = GeminiBleScanFallbackDialogFragment()
            val args = Bundle()
            // The model must be Parcelable, because onCreateView reads it back with getParcelable
            // under the same key.
            args.putParcelable(instance.modelKey, geminiModel)
            instance.arguments = args
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment's normal style; the full-screen theme set here reaches the
        // Dialog through the theme passed in onCreateDialog.
        setStyle(0, AppResources13.Style.FullScreenDialogStyle)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses hide the host's navigation features and go through handleClose instead of
        // the default cancel; activity!! throws if the fragment is detached.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                logMessage("GeminiBleScanFallbackDialogFragment back key pressed")
                (activity as HeaderSetter?)?.hideNavigationFeaturesWrapper(true)
                handleClose()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = AppResources13.Style.FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window exists, so the dialog fills the screen in both
        // directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        super.onCreateView(inflater, parent, state)
        val v = activity?.layoutInflater?.inflate(AppResources13.Layout.gemini_ble_scan_fallback_fragment, parent, false)
        // Injection has to happen before eventBus or homesetupPresenter is used.
        context?.let { ComponentLocator2.fromContext(it.applicationContext).inject(this) }

        geminiModel = arguments?.getParcelable(modelKey)
        // A null info adapter means this is the first view creation for this instance; the
        // adapters outlive view recreation, so the row is then kept rather than added twice.
        if (deviceInfoAdapter == null) infoItems.clear()
        bindViews(v)

        if (deviceInfoAdapter == null) {
            // Blank or missing advertisedData keeps the current text.
            deviceNameToMatch = geminiModel?.commonParser?.moduleMap?.fivegBleUuid?.fivegBleUuid?.advertisedData.takeIf {
                !it.isNullOrBlank()
            } ?: deviceNameToMatch

            logMessage("Device name to match: $deviceNameToMatch")

            infoItems.add(
                BleScanFallbackInfo(
                    "My device name",
                    deviceNameToMatch
                )
            )
            deviceInfoAdapter = DeviceInfoAdapter(infoItems)
        }

        deviceInfoRecycler?.adapter = deviceInfoAdapter
        deviceInfoRecycler?.isNestedScrollingEnabled = false
        deviceInfoRecycler?.let { styleRow(it, AppResources13.Color.mf_styleguide_blue) }

        // Reusing the adapter keeps it bound to scanResults, and the click listener is set again
        // on every view creation.
        if (deviceListAdapter == null) {
            deviceListAdapter = DeviceListAdapter2(scanResults)
        }
        deviceListAdapter?.setOnItemClickListener(this)
        deviceListRecycler?.adapter = deviceListAdapter
        deviceListRecycler?.isNestedScrollingEnabled = false

        // The lambda parameter named geminiModel is the page, shadowing the field of that name.
        geminiModel?.commonParser?.page?.let { geminiModel ->
            geminiModel.syncInterval?.toIntOrNull()?.let { BleScanner.instance.setScanDurationSeconds(it) }
            titleText?.text = geminiModel.title
            messageText?.text = geminiModel.message

            geminiModel.buttonMap?.let { map ->
                pairButton?.let { button ->
                    val primaryAction = map[ActionKey.PRIMARY_BUTTON.action]
                    if (primaryAction != null) {
                        button.visibility = View.VISIBLE
                        button.text = primaryAction.title
                        button.setOnClickListener(this)
                        // The pair button starts in its non-primary state until a row is selected.
                        setPairButtonState(false)
                    } else {
                        button.visibility = View.GONE
                    }
                }

                noDeviceLink?.let { link ->
                    val noDeviceAction = map[ActionKey.NO_DEVICE_HELP.action]
                    if (noDeviceAction != null) {
                        // A null or empty title leaves the link's visibility as the layout sets it
                        // and gives it no click listener.
                        val text = noDeviceAction.title ?: ""
                        val spannableString = SpannableString(text)
                        if (spannableString.isNotEmpty()) {
                            link.visibility = View.VISIBLE
                            link.setOnClickListener(this)
                            // The underline spans the whole title.
                            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            link.text = spannableString
                        }
                    }
                }
            }

            // The close icon gets its listener only when the model has a page.
            closeIcon?.setOnClickListener(this)
        }
        return v
    }

    private fun bindViews(v: View?) {
        if (v != null) {
            titleText = v.findViewById(AppResources13.Id.ble_title)
            messageText = v.findViewById(AppResources13.Id.ble_message)
            deviceInfoRecycler = v.findViewById(AppResources13.Id.ble_device_info_recycler_view)
            deviceInfoRecycler?.layoutManager = LinearLayoutManager(activity)
            deviceListRecycler = v.findViewById(AppResources13.Id.ble_list_recycler_view)
            deviceListRecycler?.layoutManager = LinearLayoutManager(activity)
            pairButton = v.findViewById(AppResources13.Id.btn_pair_device)
            closeIcon =  v.findViewById(AppResources13.Id.imageViewcloseicon)
            noDeviceLink =  v.findViewById(AppResources13.Id.device_not_listed_link)
        }
    }

    // Gives the view a transparent background with a 2px border in the given color.
    private val styleRow: (View, Int) -> Unit = { view, color ->
        context?.let {
            ViewCompat.setBackground(view, MaterialShapeDrawable().apply {
                setFillColor(android.content.res.ColorStateList.valueOf(ResourceUtils2.getColor(it, android.R.color.transparent)))
                setStroke(2f, ResourceUtils2.getColorStateList(it, color))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.findViewById<Toolbar>(AppResources13.Id.toolbar)?.visibility = View.VISIBLE
        (activity as AppCompatActivity?)?.supportActionBar?.show()

        // When already connected, any scan is stopped; 200 ms later the connection is ended, and
        // 200 ms after that a scan starts. The isResumed checks skip both steps if the fragment
        // was paused in between.
        if (connectManager.isFullyConnected) {
            if (scanning) {
                setScanning(false)
            }
            Handler().postDelayed({
                if (!isResumed) return@postDelayed
                connectManager.stopProvisionAndDisconnect()
                Handler().postDelayed({
                    if (!scanning && isResumed) {
                        scanning = true
                        setScanning(true)
                    }
                }, 200)
            }, 200)
        } else {
            // Not connected: the scan starts at once unless one is already running.
            if (!scanning) {
                scanning = true
                setScanning(true)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == pairButton?.id) {
            setScanning(false)
            // The log line uses the device name, else its address, else "name not listed."
            connectManager.setSavedDevice(selectedDevice)
            logMessage("User tapped on pair device. Connecting to: ${selectedDevice?.let { deviceDisplayName(it) }?.takeIf { it.isNotBlank() } ?: selectedDevice?.address ?: "name not listed."}")
            performAction(ActionKey.PRIMARY_BUTTON.action)
        } else if (v?.id == closeIcon?.id) {
            logMessage("User tapped on close icon.")
            handleClose()
        } else if (v?.id == noDeviceLink?.id) {
            performAction(ActionKey.NO_DEVICE_HELP.action)
            logMessage("User clicked on ${geminiModel?.commonParser?.page?.buttonMap?.get(ActionKey.NO_DEVICE_HELP.action)?.title ?: "Device not found"} link. navigating to Let us help screen.")
        }
    }

    private fun handleClose() {
        // With a "closeButton" entry, an event is posted and the CLOSE_BUTTON action is performed;
        // without it the dialog simply dismisses.
        val closeButton = geminiModel?.commonParser?.page?.buttonMap?.get("closeButton")
        if (closeButton != null) {
            postEvent(closeButton)
            performAction(ActionKey.CLOSE_BUTTON.action)
        } else {
            this@GeminiBleScanFallbackDialogFragment.dismiss()
        }
    }

    private fun postEvent(action: Action?) {
        if (action != null) {
            logMessage("postEvent >", false)
            // The event carries the action's page and action types plus an empty string, tagged
            // with this model's page type.
            val event = DialogActionEvent(action.pageType, action.actionType, "")
            event.fromPageType = geminiModel?.pageType
            eventBus.post(event)
        }
    }

    private fun setScanning(start: Boolean) {
        // Starting clears both the backing list and the adapter, restarts the scanner with this
        // fragment as callback, disables pairing and drops the selection.
        if (start) {
            scanResults.clear()
            deviceListAdapter?.clear()
            deviceListAdapter?.notifyDataSetChanged()
            BleScanner.instance.init(context, this)
            setPairButtonState(false)
            selectedDevice = null
        } else {
            BleScanner.instance.stopScan()
            scanning = false
        }
    }

    private fun setPairButtonState(primary: Boolean) {
        // Posted to the UI thread so it can be called from scanner callbacks; true passes state 2
        // to the button, false passes 3.
        activity?.runOnUiThread {
            pairButton?.setButtonState(if (primary) 2 else 3)
        }
    }

    private fun performAction(action: String, showSpinner: Boolean = true) {
        // A key missing from the button map does nothing and the dialog stays open; otherwise the
        // presenter loads the next page with the callbacks below, and the dialog hides navigation
        // and dismisses.
        val actionModel = geminiModel?.commonParser?.page?.buttonMap?.get(action)
        if (actionModel != null) {
            homesetupPresenter.getNextPageWithSpinner(actionModel, getOnActionSuccessCallback(), getOnActionExceptionCallback(), showSpinner)
            (activity as HeaderSetter?)?.hideNavigationFeaturesWrapper(true)
            dismiss()
        }
    }

    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(result: R) {
                // Successful responses are handed back to the presenter to publish.
                homesetupPresenter.publishResponseEvent(result)
            }
        }
    }

    fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(result: E) {
                // On failure the spinner is hidden and the presenter handles the exception.
                logMessage("Action Exception: ${result.localizedMessage}")
                homesetupPresenter.hideProgressSpinner()
                homesetupPresenter.processException(result)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        logMessage("Show all bluetooth devices: $isChecked")
        refreshDevices()
        deviceListAdapter?.clear()
        setPairButtonState(false)
    }

    override fun onItemClick(v: View?, pos: Int) {
        // A position with no item or no device leaves the selection unchanged.
        deviceListAdapter?.getItem(pos)?.device?.let { device ->
            selectedDevice = device
            logMessage("${deviceDisplayName(device)} on row number $pos")
            setPairButtonState(true)
        }
    }

    override fun onStateChanged(state: Int) {
        // Every state except a results-changed callback (40) clears the flag, and only state 0
        // sets it again.
        if (state != 40) scanning = false
        when (state) {
            0 -> {
                logBle("SCANNING_STARTED")
                scanning = true
            }
            1 -> {
                logBle("CPE not found in manual SCANNING_STOPPED_WITH_TIMEOUT")
                // The timeout path may navigate away, depending on hasMatchingDevice.
                onScanTimeout()
            }
            2 -> logBle("SCANNING_STOPPED")
            3 -> logBle("SCANNING_COMPLETE")
            // scan results changed: reload them from the scanner
            40 -> refreshDevices()
            4 -> logBle("SCANNING_ERROR")
            5 -> logBle("SCANNING_ERROR_BT_NOT_ENABLED")
            6 -> logBle("SCANNING_NOT_SUPPORTED_BY_ANDROID")
        }
    }

    private fun refreshDevices() {
        scanResults.clear()
        // Replaces the list with the scanner's current results rather than appending to it.
        scanResults.addAll(BleScanner.instance.scanResults)
        deviceListAdapter?.notifyDataSetChanged()
    }

    override fun onStatusChanged(status: Int) {}

    override fun onResult(status: Int, m: String?, ledColor: String, rawData: String) {}

    override fun onError(error: String?) {
        // Blank or null errors are not logged.
        if (!error.isNullOrBlank()) logBle(error)
    }

    override fun onDeviceInfo(first: String?, second: String?, third: String?) {}

    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {}

    override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic?, error: String?) {}

    override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic?, value: String?) {}

    override fun onNotification(characteristic: BluetoothGattCharacteristic?, value: String?) {}

    override fun onConnectionChanged(isConnected: Boolean) {}

    override fun getPageType(): String {
        // Falls back to a fixed name when the model has no page type.
        return geminiModel?.commonParser?.page?.pageType ?: "GeminiBleScanFallback"
    }

    private fun logMessage(m: String, displayInUI: Boolean = true) {
        // With displayInUI false the message only reaches the file log, prefixed with TAG.
        if (displayInUI) {
            appendUiLog(m)
        }
        FileLogger2.d("5GHome", "$TAG $m")
    }

    private fun sendLogs() {
        // Both collected logs are written to the file log before flushLogs; onPause calls this
        // each time.
        logMessage("Sending logs to server: $uiLog", false)
        logMessage("Sending ble logs to server: $bleLog", false)
        flushLogs(TAG)
    }

    private fun logBle(m: String) {
        appendBleLog(m)
        FileLogger2.d("5GHome", m)
    }

    private fun deviceDisplayName(device: BluetoothDevice): String {
        // A blank or null name falls back to the hardware address.
        return device.name?.takeIf { it.isNotBlank() } ?: device.address
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        sendLogs()
        // The scan stops while paused, and onResume starts it again.
        if (scanning) {
            scanning = false
            setScanning(false)
        }
    }

    private fun hasMatchingDevice(deviceNameToMatch: String): Boolean {
        // Returns true when there are no results or the fragment is not visible, so onScanTimeout
        // does not navigate in those cases.
        if (scanResults.isEmpty() || !isVisible) return true

        return scanResults.any { result ->
            val advertisedName = result.getScanRecord()?.deviceName
            if (advertisedName != null) {
                return@any advertisedName.contains(deviceNameToMatch)
            }

            result.getDevice()?.let { deviceDisplayName(it) }?.contains(deviceNameToMatch) ?: false
        }
    }
}
