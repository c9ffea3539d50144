/*
 * Full-screen dialog that runs a firmware-over-the-air update on a device reached over BLE and
 * shows the update's progress as stages. On resume it either runs test paths chosen by MvmSettings
 * flags or makes itself the BLE manager's callback, then connects or pairs and reads the FOTA
 * status characteristic. Status JSON comes in through the read, write and notification callbacks
 * to handleBleData and parseFotaStatus. From there the flow either shows a stage, triggers a check
 * guarded by the persisted "triggerFota" flag, goes to success, or exits through an error action.
 * All exits go through performAction, which resolves an entry in the button map and then either
 * dismisses or asks the presenter for the next page; resetFotaUi detaches the callback and
 * disconnects.
 */
package com.cybemex.mobilefirst.gemini.views

import android.app.Dialog
import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.cybemex.android.component.ui.MFProgressBar
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.FirmwareUpdateModel
import com.cybemex.mobilefirst.gemini.net.response.FotaStageModel
import com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager

import javax.inject.Inject

import unnamed.BaseTrackedFragment
import unnamed.BluetoothGattListener
import unnamed.ActionKey as ButtonActionEnum
import unnamed.ComponentLocator
import unnamed.DialogActionEvent
import unnamed.EventBus2
import unnamed.FileLogger
import unnamed.FirmwareStatus
import unnamed.FivegPreferences
import unnamed.Gen3LogAttribute
import unnamed.ImageLoader4
import unnamed.MvmSettings
import unnamed.R
import unnamed.ResourceUtils
import unnamed.SupportPayloadUtils
import unnamed.toUuid

class FirmwareUpdateDialogFragment : BaseTrackedFragment(), View.OnClickListener,
    BluetoothGattListener {
    companion object {
        @JvmStatic
        fun newInstance(baseResponse: BaseResponse) = FirmwareUpdateDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("FirmwareUpdateDialogFragment", baseResponse as FirmwareUpdateModel)
            }
        }

        /**
         * Log tag shared with SuccessCallback and ExceptionCallback.
         */
        internal const val TAG = "5GHome"
    }

    /**
     * Injected fields are filled only in onCreateView, and only when the fragment has a context;
     * every use of them, including configureBleInfo and the lifecycle methods, depends on that
     * call having run.
     */
    @Inject
    lateinit var cacheRepository: CacheRepository

    @Inject
    lateinit var sharedPreferencesUtil: FivegPreferences

    @Inject
    lateinit var welcomeHomesetupPresenter: WelcomeHomesetupPresenter

    @Inject
    lateinit var eventBus: EventBus2

    /**
     * View references are set in onCreateView only when page info is present; otherwise they stay
     * null, and the safe calls used everywhere make UI updates do nothing.
     */
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var headerText: MFTextView? = null
    private var titleText: MFTextView? = null
    private var descriptionText: MFTextView? = null
    private var closeLayout: FrameLayout? = null
    private var progressBar: MFProgressBar? = null

    /**
     * Process-wide BLE manager; this fragment becomes its callback in onResume and detaches in
     * onPause and resetFotaUi.
     */
    private val connectManager = HomeSetupBleConnectManager.getInstance()
    private val gson = Gson()

    /**
     * Supplies the button map and the fallback page texts; while it is null, performAction does
     * nothing and getPageType uses its default.
     */
    private var firmwareUpdateModel: FirmwareUpdateModel? = null
    /**
     * Keeps startBleProvisioning from starting a second pairing; cleared by connection, state and
     * status callbacks, by every handleBleData call and by resetFotaUi.
     */
    private var pairingInProgress = false
    private var clickUiEnabled = false
    /**
     * Firmware version read from preferences before the update; parseFotaStatus compares it with
     * the reported version, and while it is empty no mismatch can be found.
     */
    private var cachedFirmwareVersion = ""

    /**
     * Written only inside the main-looper post in displayStage; used to choose the STILL_ variants
     * and to drive the test timer.
     */
    private var currentStage = FirmwareStage.STARTING
    /**
     * Maps each stage string from page info to its texts; a later entry with the same stage
     * replaces an earlier one.
     */
    private val stageModels = HashMap<String, FotaStageModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL; the same theme is reused as the window animation
        // in onActivityCreated.
        setStyle(0, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(context!!, theme) {
            override fun onBackPressed() {
                FileLogger.debug(TAG, "FirmwareUpdateDialogFragment Back key pressed ")
                // The BLE link is torn down and the spinner hidden before the dialog closes, so
                // the manager stops calling into a closing fragment.
                resetFotaUi()
                super.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_firmware_update, container, false)


        val context = context
        if (context != null) {
            // Injection must come before the event bus, preference and presenter uses further down
            // in this method and in configureBleInfo.
            ComponentLocator.getHomeSetupComponent(context.applicationContext).inject(this)
            val progressBar = rootView?.findViewById<MFProgressBar>(R.id.progressBar3)
            if (rootView != null && progressBar != null) {
                progressBar.setIndeterminateProgressDrawableColor(
                    ResourceUtils.getColor(context, R.color.mf_black)
                )
            }
            // Assigned even when null, so setClickUiEnabled then leaves the spinner alone.
            this.progressBar = progressBar
        }

        if (arguments != null) {
            val baseResponse =
                requireArguments().getParcelable<FirmwareUpdateModel>("FirmwareUpdateDialogFragment")
            if (baseResponse != null) {
                firmwareUpdateModel = baseResponse
                val pageInfo = baseResponse.pageInfo
                if (pageInfo != null) {
                    // Guarded because onStart registers too; registering only when absent avoids a
                    // second registration of the same subscriber.
                    if (!eventBus.isRegistered(this@FirmwareUpdateDialogFragment)) {
                        eventBus.register(this@FirmwareUpdateDialogFragment)
                    }

                    if (rootView != null) {

                        closeLayout = rootView.findViewById(R.id.layoutViewClose)
                        closeLayout?.let {
                            it.setOnClickListener(this)
                            ViewCompat.setElevation(it, 5f)
                        }

                        headerText = rootView.findViewById(R.id.firmware_header)
                        titleText = rootView.findViewById(R.id.firmware_title)
                        descriptionText = rootView.findViewById(R.id.firmware_description)

                        secondaryButton = rootView.findViewById(R.id.btn_left)
                        // The button titles come from the button map keys "SecondaryButton" and
                        // "PrimaryButton", with fixed text used when the entry or its title is
                        // missing.
                        secondaryButton?.let { button ->
                            button.text =
                                firmwareUpdateModel?.buttonMap?.get("SecondaryButton")?.title
                                    ?: "Get support"
                            button.setOnClickListener(this)
                        }

                        primaryButton = rootView.findViewById<RoundRectButton>(R.id.btn_right)?.apply {
                            logMessage("setting btn right text", error = false, ble = false)
                            text =
                                firmwareUpdateModel?.buttonMap?.get("PrimaryButton")?.title
                                    ?: "Check status"
                            setOnClickListener(this@FirmwareUpdateDialogFragment)
                        }


                        val imageBackground = rootView.findViewById<View>(R.id.imageBackground) as ImageView
                        // The image is loaded only for a non-blank URL, so a blank value keeps the
                        // layout's own image.
                        pageInfo.imageURL?.let {
                            if (it.isNotBlank()) {
                                imageBackground?.let {
                                    ImageLoader4.loadImage(
                                        rootView.context,
                                        imageBackground,
                                        pageInfo.imageURL
                                    )

                                }
                            }
                        }
                        pageInfo.bgcolor?.let {
                            if (it.isNotBlank()) {
                                // A malformed value such as "#12" makes parseColor throw
                                // IllegalArgumentException; the catch keeps the background the
                                // layout defined.
                                try {
                                    imageBackground?.setBackgroundColor(Color.parseColor(it))
                                } catch (ignored: Exception) {}
                            }


                        }
                    }

                    // The page's sync interval becomes the manager's scan timeout before any
                    // pairing starts in onResume.
                    HomeSetupBleConnectManager.setScanTimeout(pageInfo.syncInterval)


                    // Stages with a null or blank name are skipped, so displayStage falls back to
                    // the page texts for them.
                    pageInfo.fotaStages?.forEach {
                        it.stage?.let { stage ->
                            if (stage.isNotBlank()) {
                                stageModels[stage] = it
                            }
                        }
                    }

                    // The STARTING texts are shown first; if there is no STARTING entry, the page
                    // info title and messages are used instead.
                    displayStage(FirmwareStage.STARTING)
                }


                try {
                    // A stored value that cannot be read as a string throws, and the catch keeps
                    // the empty default, which turns off the version mismatch check in
                    // parseFotaStatus.
                    cachedFirmwareVersion =
                        sharedPreferencesUtil.fivegParams?.get("firmwareVersion")?.asString ?: ""
                } catch (ignored: Exception) {}
            }
        }


        // Runs even when there are no arguments, so BLE config is prepared before onResume checks
        // the connection.
        configureBleInfo()

        return rootView
    }

    override fun getPageType(): String {
        // Uses the model's page type when there is one, otherwise the fixed
        // "GeminiFirmwareUpdate".
        return if (firmwareUpdateModel != null && firmwareUpdateModel!!.getPageType() != null) {
            firmwareUpdateModel!!.getPageType()
        } else {
            "GeminiFirmwareUpdate"
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()
        // Registers again after onStop unregistered, for example when the user returns from
        // another screen, but only when page info exists, as in onCreateView.
        if (firmwareUpdateModel?.pageInfo != null && !eventBus.isRegistered(this@FirmwareUpdateDialogFragment)) {
            eventBus.register(this@FirmwareUpdateDialogFragment)
        }
        // Sizing the window to match its parent has to happen after the dialog exists, which is
        // why it is done in onStart and not in onCreateDialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterReceivers in onPause.
        connectManager.registerReceivers(activity)

        FileLogger.debug(TAG, "FirmwareUpdateDialogFragment onResume")
        val mvmSettings = MvmSettings.peekInstance()
        // Any of the three test flags skips BLE entirely; the download failure flag wins over the
        // update failure flag, and with only the bypass flag set, the timer walks through the
        // stages.
        if (mvmSettings.getBoolean("byPass5GSignalCheck") || mvmSettings.getBoolean("testFotaDownloadFailure") || mvmSettings.getBoolean(
                "testFotaUpdateFailure"
            )
        ) {
            // The no-argument Handler binds to the calling thread's looper, here the main thread;
            // the 5000 ms delay lets the starting stage show before the test outcome.
            Handler().postDelayed({
                activity?.runOnUiThread {
                    if (mvmSettings.getBoolean("testFotaDownloadFailure")) {
                        showErrorAndExit(
                            ButtonActionEnum.FOTA_DOWNLOAD_FAIL.action,
                            "Testing FOTA Download Failure"
                        )
                    } else if (mvmSettings.getBoolean("testFotaUpdateFailure")) {
                        showErrorAndExit(
                            ButtonActionEnum.FOTA_FIRMWARE_FAIL.action,
                            "Testing FOTA Update Failure"
                        )
                    } else {
                        fotaTimer.start()
                    }
                }
            }, 5000)
        } else {
            // Real path: take the manager's callbacks, drop any earlier notification
            // subscriptions, then either read the status right away or start pairing.
            connectManager.setCallback(this)
            connectManager.unsubscribeNotifications()
            checkBleConnection()
        }

        // Runs on both paths; true shows the spinner and puts the primary button in state 3 until
        // a callback turns it off.
        setClickUiEnabled(true)
    }

    private fun checkBleConnection() {
        // Connected: the status read answers through onCharacteristicRead. Not connected: pairing
        // answers through onConnectionChanged, which then reads the status.
        if (connectManager.isFullyConnected()) {
            logMessage("CPE is already connected. Continuing flow.", error = true, ble = false)
            continueBleFlow()
        } else {
            logMessage("CPE is not connected. Starting pairing process", error = true, ble = false)
            startBleProvisioning()
        }
    }

    private fun configureBleInfo() {
        // Falls back to the cached CPE review response only when the manager is not configured and
        // cannot load config from the cache; if that response or its UUID block is missing,
        // nothing is configured.
        if (!connectManager.isConfigured() &&
            !connectManager.loadBleConfig(cacheRepository)
        ) {
            val basePayloadV2 =
                cacheRepository.findByKey(Key("fivegHomeSetupCPEReview")) as? WelcomePageResponseModel
            basePayloadV2?.pageModuleMap?.fivegBleUuid?.fivegBleUuid?.let {
                logMessage("configureBLEInfo ADV: ${it.advertisedData}", ble = true, error = false)
                connectManager.initBleConfig(it)
            }
        }
    }

    private fun startBleProvisioning() {
        // Config is checked again here because onResume may run before configureBleInfo had
        // anything cached.
        configureBleInfo()
        if (!pairingInProgress) {
            logMessage("Starting BLE Provision Process in FOTA Update", error = true, ble = true)
            // The flag is set after the call, so a second tap before any callback clears it will
            // not start another pairing.
            connectManager.startProvisioning(context, this)
            pairingInProgress = true
        }
    }

    private fun continueBleFlow() {
        // Only starts a read; the result comes back through onCharacteristicRead into
        // handleBleData.
        connectManager.readFotaStatus()
    }

    private fun triggerFotaCheck() {
        try {
            // A flag already set means this app sent a Check in an earlier pass, so it is not sent
            // again; only the logs are uploaded and the spinner hidden.
            if (sharedPreferencesUtil.fivegParams?.get("triggerFota")?.asBoolean == true) {
                logMessage(
                    "FOTA check already triggered. Doing nothing.",
                    error = true,
                    ble = false
                )
                sendLogsToServer()
                setClickUiEnabled(false)
            } else {
                logMessage("FOTA check not triggered. Triggering FOTA check.", error = true, ble = false)

                // The flag is set before the write, so a FailedDownload or FailedUpgrade reported
                // afterwards counts as final and exits rather than retrying.
                setFotaTriggeredFlag(true)
                connectManager.sendFotaOperation("Check")
            }
        } catch (e: Exception) {
            // Reached when the stored flag cannot be read as a boolean; treated like an
            // already-triggered check.
            logMessage(
                "Error checking local cache for if fota was triggered.",
                error = true,
                ble = false
            )
            sendLogsToServer()
            setClickUiEnabled(false)
        }
    }

    //region State Change Callbacks

    override fun onStateChanged(newState: Int) {
        when (newState) {
            // In states 1, 4, 5 and 6 the pairing flag is cleared, so a Check status tap can start
            // pairing again, and the spinner is hidden.
            1, 4, 5, 6 -> {
                pairingInProgress = false
                logMessage("Scan finished without finding the CPE.", error = true, ble = true)
                setClickUiEnabled(false)
            }
        }

    }

    override fun onStatusChanged(newState: Int) {
        // Status 7 only logs; status 8 also clears pairing, hides the spinner and uploads logs;
        // any other status only clears the pairing flag.
        when (newState) {
            7 -> {
                logMessage("CPE is connected", error = true, ble = true)
            }
            8 -> {
                logMessage("CPE disconnected", error = true, ble = true)
                pairingInProgress = false
                setClickUiEnabled(false)
                sendLogsToServer()
            }
            else -> {
                pairingInProgress = false
            }
        }
    }

    //endregion

    //region BLE manager callbacks

    override fun onConnectionChanged(isConnected: Boolean) {
        // Runs the same steps whatever isConnected holds: clear pairing, drop subscriptions, send
        // receiver mode (false, false), then read the FOTA status.
        pairingInProgress = false
        connectManager.unsubscribeNotifications()
        logMessage("connected to gemini device", error = true, ble = true)

        logMessage("Changing CPE mode to Installation", error = true, ble = true)
        connectManager.sendReceiverMode(false, false)
        continueBleFlow()
    }

    override fun onDeviceInfo(broadcastName: String?, foundBLEBroadcast: String?, blePairStatus: String?) {
        // Acts only when the button map has the BLE pair link action; the found and expected
        // broadcast names are written into that shared action's extraParams, replacing earlier
        // ones, and null values become empty strings.
        val foundDeviceInfoAction =
            firmwareUpdateModel?.buttonMap?.get(ButtonActionEnum.CONNECTION_RECEIVER_BLE_PAIR_LINK.action)
        foundDeviceInfoAction?.let {
            val extraParams = hashMapOf<String, String>()
            extraParams["blePairStatus"] = blePairStatus ?: ""
            extraParams["foundBroadcastName"] = broadcastName ?: ""
            extraParams["expectedBroadcastName"] = foundBLEBroadcast ?: ""
            it.extraParams = extraParams

            // The presenter's answer is only logged by the singleton callbacks; this dialog is not
            // dismissed here.
            welcomeHomesetupPresenter.getNextPageDirect(
                it, SuccessCallback, ExceptionCallback
            )
        }
    }

    override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic?, status: String?) {
        logMessage("onBleDataReceived_notification, charUuid: ${characteristic?.uuid}  data: $status", error = false, ble = true)
        // Write results, reads and notifications all go through handleBleData, so a status
        // arriving by any of these paths is parsed the same way.
        handleBleData(characteristic, status)
    }

    override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic?, value: String?) {
        logMessage("Received: $value", error = true, ble = true)
        handleBleData(characteristic, value)
    }

    override fun onNotification(characteristic: BluetoothGattCharacteristic?, data: String?) {
        handleBleData(characteristic, data)
        // Notifications also upload the logs each time, unlike reads and writes.
        sendLogsToServer()
    }

    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
        // A change reported on the FOTA operation characteristic is treated as a failed trigger
        // and ends in the firmware failure action; other characteristics are ignored.
        if (characteristic?.uuid?.equals(connectManager.getFotaOperationUuid().toUuid()) == true) {
            showErrorAndExit(ButtonActionEnum.FOTA_FIRMWARE_FAIL.action, "Error writing to CPE to trigger FOTA.")
        }
    }

    override fun onResult(i: Int, from: String?, ledColor: String, rawData: String) {
        //no-op
    }

    override fun onError(from: String?) {
        // BLE errors only reach the UI log; the flow and the spinner are left as they are.
        appendUiLog(from)
    }

    //endregion

    private fun showSuccessAfterDelay(message: String) {
        logMessage(message, error = true, ble = false)
        // Receiver mode is sent before the delay, so the device gets it even if the fragment is
        // gone when the delayed step runs.
        connectManager.sendReceiverMode(false, false)

        // After 300 ms, the primary action is performed with closeScreen true, so the dialog
        // dismisses once the presenter's next page succeeds; runOnUiThread does nothing once the
        // fragment is detached.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.runOnUiThread {
                setClickUiEnabled(false)
                performAction(ButtonActionEnum.PRIMARY_BUTTON.action, true)
            }
        }, 300)
    }

    private fun showErrorAndExit(error: String, message: String) {
        logMessage(message, error = true, ble = false)
        // Clearing the persisted flag lets a later session send a new Check; resetFotaUi
        // disconnects before the error action runs.
        displayStage(FirmwareStage.STARTING)
        setFotaTriggeredFlag(false)
        resetFotaUi()
        // false is passed as closeScreen, so a successful error page leaves this dialog open
        // unless its page type is back or close.
        performAction(error, false)
    }

    private fun handleBleData(characteristic: BluetoothGattCharacteristic?, value: String?) {
        characteristic?.let {
            // Each branch compares against a UUID freshly converted from the manager's string; any
            // other characteristic changes nothing but the pairing flag.
            when (it.uuid) {
                connectManager.getFotaStatusUuid().toUuid() -> {
                    value?.let {value ->
                        parseFotaStatus(value)
                    }
                }
                connectManager.getFotaOperationUuid().toUuid() -> {
                    // A write on the operation characteristic means the Check was sent: the
                    // spinner is hidden, the stage is reset, and an analytics event records the
                    // old firmware version.
                    setClickUiEnabled(false)
                    displayStage(FirmwareStage.STARTING)

                    sendEventItems(
                        "FOTAUpdates",
                        arrayListOf(
                            Gen3LogAttribute("ReceiverFOTAUpgrade", "Yes"),
                            Gen3LogAttribute("ReceiverFOTAOldVersion", cachedFirmwareVersion)
                        )
                    )
                    logMessage(
                        "gen3Data: FOTAUpdates - ReceiverFOTAUpgrade: Yes    ReceiverFOTAOldVersion: $cachedFirmwareVersion",
                        error = true,
                        ble = false
                    )
                }
            }
        }

        // Cleared for every call, including a null characteristic.
        pairingInProgress = false
    }

    private fun parseFotaStatus(data: String) {
        if (data.isNotBlank()) {
            // Malformed JSON throws from Gson and is not caught here; a parsed object with a null
            // status field would fail at the when below.
            val fotaStatus = gson.fromJson(data, FirmwareStatus::class.java)
            fotaStatus?.let {

                when (fotaStatus.fotaStatus) {
                    "Latest" -> {
                        // Example: cache "1.2" and reported "1.3" goes to success; cache "1.2" and
                        // reported "1.2", or an empty cache, triggers a check.
                        when {
                            // Checked first, so a firmware version in this list only hides the progress bar.
                            FirmwareStatus.INVALID_FIRMWARES.contains(fotaStatus.firmwareVersion) -> {
                                setClickUiEnabled(false)
                            }
                            cachedFirmwareVersion.isNotBlank()
                                    && !(cachedFirmwareVersion.equals(
                                fotaStatus.firmwareVersion, ignoreCase = true
                            )) -> {
                                showSuccessAfterDelay(
                                    "Status is Latest. Firmware version does NOT match local cache. Going to success. Cache: $cachedFirmwareVersion  New: ${fotaStatus.firmwareVersion}"
                                )
                            }
                            else -> {
                                logMessage(
                                    "Status is Latest. Firmware version matches local cache. Performing upgrade.",
                                    error = true, ble = false
                                )

                                triggerFotaCheck()
                            }
                        }
                    }
                    "SuccessfulUpgrade" -> {
                        showSuccessAfterDelay("Successfully upgraded firmware. Going to success screen.")
                    }
                    "Checking" -> {
                        logMessage("Status Checking. Doing nothing", error = true, ble = false)
                        sendLogsToServer()
                        setClickUiEnabled(false)
                    }
                    "Upgrading" -> {
                        logMessage("Currently updating firmware.", error = true, ble = false)
                        sendLogsToServer()
                        // The first Upgrading report shows UPDATING and later ones STILL_UPDATING;
                        // this relies on the previous displayStage post having already updated
                        // currentStage.
                        if (currentStage == FirmwareStage.UPDATING
                            || currentStage == FirmwareStage.STILL_UPDATING
                        ) {
                            displayStage(FirmwareStage.STILL_UPDATING)
                        } else {
                            displayStage(FirmwareStage.UPDATING)
                        }
                        setClickUiEnabled(false)
                    }
                    "NewAvailable" -> {
                        // Uses the same decision as Latest: an invalid version only hides the
                        // spinner, a version change counts as success, and anything else triggers
                        // a check.
                        when {
                            FirmwareStatus.INVALID_FIRMWARES.contains(fotaStatus.firmwareVersion) -> {
                                setClickUiEnabled(false)
                            }
                            cachedFirmwareVersion.isNotBlank()
                                    && !(cachedFirmwareVersion.equals(
                                fotaStatus.firmwareVersion, ignoreCase = true
                            )) -> {
                                showSuccessAfterDelay(
                                    "Status is new available. Firmware version does NOT match local cache. Going to success. Cache: $cachedFirmwareVersion  New: ${fotaStatus.firmwareVersion}"
                                )
                            }
                            else -> {
                                logMessage(
                                    "Status is new available. Firmware version matches local cache. Performing upgrade.",
                                    error = true, ble = false
                                )

                                triggerFotaCheck()
                            }
                        }
                    }
                    "FailedDownload" -> {
                        // Example: the first FailedDownload with the flag false sends Check and
                        // sets the flag; the next FailedDownload exits with the download failure
                        // action.
                        if (isFotaTriggered()) {
                            showErrorAndExit(ButtonActionEnum.FOTA_DOWNLOAD_FAIL.action, "Error downloading new firmware. ${fotaStatus.getErrorMessage()}")
                        } else {
                            logMessage("Error downloading new firmware. Trying FOTA update again.", error = true, ble = false)
                            triggerFotaCheck()
                        }
                    }
                    "FailedUpgrade" -> {
                        if (isFotaTriggered()) {
                            showErrorAndExit(ButtonActionEnum.FOTA_FIRMWARE_FAIL.action, "Error upgrading to new firmware. ${fotaStatus.getErrorMessage()}")
                        } else {
                            logMessage("Error upgrading to new firmware. Trying FOTA update again.", error = true, ble = false)
                            triggerFotaCheck()
                        }
                    }
                    else -> {
                        // Any status containing DownloadProgress, in any case, counts as progress;
                        // the first report shows DOWNLOADING and later ones STILL_DOWNLOADING.
                        if (fotaStatus.fotaStatus.contains("DownloadProgress", ignoreCase = true)) {
                            logMessage("Currently downloading. Progress is: ${fotaStatus.fotaStatus}", error = true, ble = false)
                            sendLogsToServer()
                            if (currentStage == FirmwareStage.DOWNLOADING
                                || currentStage == FirmwareStage.STILL_DOWNLOADING
                            ) {
                                displayStage(FirmwareStage.STILL_DOWNLOADING)
                            } else {
                                displayStage(FirmwareStage.DOWNLOADING)
                            }
                            setClickUiEnabled(false)
                        } else {
                            // Any other status value ends the flow with the firmware failure
                            // action.
                            showErrorAndExit(ButtonActionEnum.FOTA_FIRMWARE_FAIL.action, "Invalid FOTA status: ${fotaStatus.fotaStatus}. Going to error screen")
                        }
                    }
                }
            }
        }
    }

    private fun displayStage(stage: FirmwareStage) {
        // Logs right away, but the UI change and currentStage are posted to the main looper, so a
        // read of currentStage just after this call still sees the old stage.
        logMessage("Displaying ${stage.stageLogName} to the user", error = true, ble = false)
        Handler(Looper.getMainLooper()).post {
            currentStage = stage

            // Falls back to the page info texts when the stage has no usable sub message
            stageModels[stage.stageName]?.let {
                // A null heading becomes empty and is then skipped by the blank check, keeping the
                // previous header.
                var heading = it.heading ?: ""

                if (currentStage == FirmwareStage.STILL_DOWNLOADING
                    || currentStage == FirmwareStage.STILL_UPDATING
                ) {
                    // STILL_ stages prefer altHeading; for example altHeading null and heading
                    // "Downloading" shows "Downloading" again.
                    heading = (it.altHeading ?: kotlin.run { it.heading }) ?: ""
                }

                // Blank values leave the previous text in place instead of clearing it.
                if (heading.isNotBlank()) {
                    headerText?.text = heading
                }

                it.message?.let { message ->
                    if (message.isNotBlank()) {
                        titleText?.text = message
                    }
                }

                it.subMessage?.takeIf { subMessage -> subMessage.isNotBlank() }?.let { subMessage ->
                    descriptionText?.text = subMessage
                }

            } ?: run {
                // currentStage is reset to STARTING whatever stage was asked for; with no
                // DOWNLOADING entry, repeated progress reports never reach STILL_DOWNLOADING and
                // the page texts stay on screen.
                currentStage = FirmwareStage.STARTING
                firmwareUpdateModel?.pageInfo?.let {

                    headerText?.text = it.title
                    titleText?.text = it.message

                    descriptionText?.text = it.subMessage
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // View ids are compared against the current button ids; secondary performs its action and
        // dismisses at once without waiting for the presenter.
        when (view?.id) {
            secondaryButton?.id -> {
                performAction(ButtonActionEnum.SECONDARY_BUTTON.action, true)
                dismiss()
            }
            primaryButton?.id -> {
                // Check status shows the spinner and runs the connection check again, which either
                // reads the status or starts pairing.
                setClickUiEnabled(true)
                checkBleConnection()
            }
            closeLayout?.id -> {
                // Close dismisses only through performAction, which needs a matching button map
                // entry.
                performAction(ButtonActionEnum.CLOSE_BUTTON.action, true)
            }
        }
    }

    private fun setClickUiEnabled(enabled: Boolean) {
        logMessage("toggling click ui to: $enabled", error = false, ble = false)
        // Only recorded; the UI change below runs on the UI thread and is skipped once the
        // fragment is detached.
        clickUiEnabled = enabled

        activity?.runOnUiThread {
            if (enabled) {
                // true gives button state 3 with a visible spinner, false gives state 2 with the
                // spinner gone.
                primaryButton?.setButtonState(3)
            } else {
                primaryButton?.setButtonState(2)
            }

            if (enabled) {
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Called by the event bus while registered between onCreateView/onStart and onStop; events
     * with a null or blank action name are ignored.
     */
    fun onEventMainThread(dialogFragmentAction: DialogActionEvent?) {
        dialogFragmentAction?.let {
            FileLogger.debug(TAG, "FirmwareUpdateDialogFragment onEventMainThread ${it.getActionName()}/${it.getDetails()}")
            when {
                it.getActionName()?.let { value -> value.isNotBlank() } == true -> {
                    // Both support actions are matched case-insensitively and close this dialog.
                    if (it.getActionName().equals("geminiGetSupportConfig", ignoreCase = true) || it.getActionName().equals(ButtonActionEnum.ACTION_SUPPORT_PAGE.action, ignoreCase = true)) {
                        dismiss()
                    } else if (it.getActionName().equals("back", ignoreCase = true)) {
                        // Runs the resume logic again directly: receivers are re-registered, test
                        // flags are checked, and the BLE connection is checked once more.
                        onResume()
                    }
                }
            }
        }
    }

    private fun setFotaTriggeredFlag(value: Boolean) {
        // Stored in preferences, so the flag survives this dialog closing and is read again by
        // triggerFotaCheck and isFotaTriggered.
        sharedPreferencesUtil.putFivegParam("triggerFota", JsonPrimitive(value))
    }

    private fun isFotaTriggered(): Boolean {
        // A missing value counts as not triggered.
        return sharedPreferencesUtil.fivegParams?.get("triggerFota")?.asBoolean ?: false
    }

    private fun performAction(action: String?, trackAction: Boolean) {
        // A null action, a null button map or a missing entry makes this a no-op; otherwise the
        // action is always tracked first.
        if (action != null) {
            firmwareUpdateModel?.buttonMap?.let {
                it[action]?.let { action1 ->
                    welcomeHomesetupPresenter.trackActionEvent(action1)

                    // Back or close page types, matched case-insensitively, reset BLE and dismiss;
                    // other page types load the next page through the presenter.
                    action1.getPageType()?.let { pageType ->
                        if (pageType.equals(
                                ButtonActionEnum.ACTION_BACK.action,
                                ignoreCase = true
                            ) || pageType.equals(
                                ButtonActionEnum.CLOSE_BUTTON.action,
                                ignoreCase = true
                            )
                        ) {
                            logMessage("dismissed screen on back or close button", error = false, ble = false)
                            resetFotaUi()
                            dismiss()
                        } else {
                            welcomeHomesetupPresenter.getNextPage(
                                action1,
                                getOnActionSuccessCallback(trackAction),
                                getOnActionExceptionCallback()
                            )
                        }
                    } ?: run {
                        // With no page type, only the close action key itself dismisses; any other
                        // action just stays tracked.
                        if (action.equals(ButtonActionEnum.CLOSE_BUTTON.action, ignoreCase = true)) {
                            resetFotaUi()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Publishes the response for other screens, then dismisses only when closeScreen is true, as
     * on the success and button paths.
     */
    fun <R : BaseResponse> getOnActionSuccessCallback(closeScreen: Boolean): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R) {
                FileLogger.debug(
                    TAG,
                    "FirmwareUpdateDialogFragment Callback  getOnActionSuccessCallback"
                )
                welcomeHomesetupPresenter.publishResponseEvent(response)
                if (closeScreen) {
                    logMessage("dismissed screen in action success", false, false)
                    dismiss()
                }
            }
        }
    }

    fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(ex: E) {
                FileLogger.debug(
                    TAG,
                    "FirmwareUpdateDialogFragment Callback  getOnActionExceptionCallback"
                )
                // Any failure to load a page tears down BLE and the spinner before the presenter
                // handles the exception.
                resetFotaUi()
                welcomeHomesetupPresenter.processException(ex)
            }
        }
    }

    private fun resetFotaUi() {
        // The callback is cleared before the disconnect, so this fragment stops taking BLE events
        // from that point on.
        setClickUiEnabled(false)
        pairingInProgress = false
        connectManager.setCallback(null)
        connectManager.stopProvisionAndDisconnect()
    }

    override fun onPause() {
        // Mirrors onResume: receivers and the callback are released, logs flushed and the test
        // timer stopped.
        connectManager.unregisterReceivers(activity)
        connectManager.setCallback(null)
        sendLogsToServer()

        try {
            fotaTimer.cancel()
        } catch (ignored: Exception) {}
        super.onPause()
    }

    override fun onStop() {
        FileLogger.debug(TAG, "FirmwareUpdateDialogFragment onStop")

        // Unregistered here so events stop once the dialog is no longer visible; onStart registers
        // again.
        if (eventBus.isRegistered(this@FirmwareUpdateDialogFragment)) {
            // Pairs with the registration in onCreateView and onStart.
            eventBus.unregister(this@FirmwareUpdateDialogFragment)
        }
        // Drops any BLE operations still queued in the shared manager once this dialog stops.
        connectManager.clearQueue()
        super.onStop()
    }

    override fun onDestroyView() {
        // The shared support payload is cleared when the view goes away.
        SupportPayloadUtils.getInstance().clearSupportPayload()
        super.onDestroyView()
    }

    private fun logMessage(message: String, error: Boolean, ble: Boolean) {
        // Only messages flagged as errors go to the BLE or UI log buffers that flushLogs later
        // uploads; every message goes to FileLogger.
        if (error) {
            if (ble) {
                appendBleLog(message)
            } else {
                appendUiLog(message)
            }
        }

        FileLogger.debug(TAG, message)
    }

    private fun sendLogsToServer() {
        FileLogger.debug(TAG, "Sending logs: ${uiLog}")

        // Sends the buffered logs under this screen's name.
        flushLogs("FirmwareUpdateDialogFragment")
    }

    // Walks through the stages when the BLE check is bypassed for testing
    private val fotaTimer = object : CountDownTimer(30 * 1000, 5 * 1000) {
        override fun onFinish() {
            showSuccessAfterDelay("FOTA BLE Bypass Test. Going to success screen.")
        }

        override fun onTick(millisUntilFinished: Long) {
            Handler(Looper.getMainLooper()).post {
                when (currentStage) {
                    FirmwareStage.STARTING -> {
                        displayStage(FirmwareStage.DOWNLOADING)
                    }
                    FirmwareStage.DOWNLOADING -> {
                        displayStage(FirmwareStage.STILL_DOWNLOADING)
                    }
                    FirmwareStage.STILL_DOWNLOADING -> {
                        displayStage(FirmwareStage.UPDATING)
                    }
                    FirmwareStage.UPDATING -> {
                        displayStage(FirmwareStage.STILL_UPDATING)
                    }
                    else -> {
                        showSuccessAfterDelay("FOTA BLE Bypass Test. Going to success screen.")
                        cancel()
                    }
                }
            }
        }
    }

    /**
     * Each STILL_ variant shares its stage name with the base stage, so both use the same stage
     * entry and differ only through altHeading.
     */
    internal enum class FirmwareStage(val stageName: String, val stageLogName: String) {
        STARTING(FotaStageModel.STAGE_STARTING, "Starting"),
        DOWNLOADING(FotaStageModel.STAGE_DOWNLOADING, "Downloading"),
        STILL_DOWNLOADING(FotaStageModel.STAGE_DOWNLOADING, "Still Downloading"),
        UPDATING(FotaStageModel.STAGE_UPDATING, "Updating"),
        STILL_UPDATING(FotaStageModel.STAGE_UPDATING, "Still Updating");
    }
}
