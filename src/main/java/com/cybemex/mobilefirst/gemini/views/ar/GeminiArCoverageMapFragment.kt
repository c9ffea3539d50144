/*
 * Guides the user toward a selected antenna by combining a map, a Sceneform camera scene with a
 * direction arrow and tower badge, a compass built from accelerometer and magnetometer readings,
 * and BLE signal results. Once camera and location permissions are granted, init picks the
 * antenna, loads renderables and fetches the last location, whose callback requests the map;
 * onMapReady then sets mapReady, which gates both sensor processing and per-frame AR updates.
 * onSensorChanged writes the device bearing into mCurrentLocation, and onUpdate turns it into
 * arrow rotation each frame. The view model lives in the companion object, so newInstance must run
 * first.
 */
package com.cybemex.mobilefirst.gemini.views.ar

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.Dialog
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.Camera
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.TabAndNavModel
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiARMapViewModel
import com.cybemex.mobilefirst.gemini.utils.CurvedLayout
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.SignalTestResults
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.roundToInt
import unnamed.AntennaCoverage
import unnamed.BaseFragment
import unnamed.BaseFragment3
import unnamed.BluetoothGattListener
import unnamed.ActionKey
import unnamed.ComponentLocator2
import unnamed.DeviceUtils6
import unnamed.DialogActionEvent
import unnamed.FileLogger2
import unnamed.FivegPreferences
import unnamed.Gen3LogAttribute
import unnamed.GeminiHelpOverlayFragment
import unnamed.ImageLoader4
import unnamed.MapPolygonRenderer
import unnamed.MvmSettings
import unnamed.R
import unnamed.ScreenMetrics
import unnamed.SignalNotificationHelper
import unnamed.SupportPayloadUtils

/**
 * Implements the sensor, click, camera-idle, map-ready, Sceneform per-frame and BLE listener
 * interfaces itself, so every registration below passes this fragment and the matching override
 * receives the events.
 */
class GeminiArCoverageMapFragment : BaseFragment(), SensorEventListener, View.OnClickListener,
    GoogleMap.OnCameraIdleListener, OnMapReadyCallback, Scene.OnUpdateListener, BluetoothGattListener {

    companion object {
        val TAG: String = GeminiArCoverageMapFragment::class.java.name

        /**
         * Held in the companion, so it outlives any single instance and is shared by all of them;
         * if newInstance was never called, every page lookup through it yields null and the screen
         * falls back to defaults or does nothing.
         */
        private var mapViewModel: GeminiARMapViewModel? = null
        /**
         * Set by newInstance and cleared in onDestroy; together with track5gSignal it forms
         * isSignalCheckEnabled, which gates every signal notification.
         */
        private var mapSelectionActive: Boolean = false

        /**
         * Stores the model and raises the flag before constructing the fragment, so the new
         * instance reads them from the companion rather than from arguments.
         */
        fun newInstance(mapViewSelectionModel: GeminiARMapViewModel): GeminiArCoverageMapFragment {
            mapViewModel = mapViewSelectionModel
            mapSelectionActive = true
            return GeminiArCoverageMapFragment()
        }
    }

    /**
     * Set only at the end of init; while it is false, onResume runs checkPermissionsAndInit again.
     */
    private var initialized = false
    /**
     * Allows one permission request at a time; onResume can call checkPermissionsAndInit
     * repeatedly, and without this flag each call would issue another request while one is still
     * pending.
     */
    private var permissionRequestAllowed = true

    private lateinit var mContinueButton: RoundRectButton
    private lateinit var mInfoImageButton: ImageButton
    private lateinit var mSelectAntennaButton: ImageButton
    private lateinit var mSignalInfoText: TextView
    private lateinit var mCloseButton: ImageButton
    private lateinit var mSignalInfoTextContainer: LinearLayout
    private lateinit var mAccuracyStatus: MFTextView
    private lateinit var closeBtn: ImageView

    private lateinit var mDialog: Dialog

    /**
     * Gemini help guide fragment; the calibration dialog is not shown while it is visible
     */
    private var guideFragment: GeminiHelpOverlayFragment? = null

    /**
     * Parsed drop-pin location from preferences; when it is a JSON array, setupLocation uses it in
     * place of the device's own coordinates.
     */
    private var savedLocationJson: JsonElement? = null

    /**
     * Store the coverage that user select in coverage page
     */
    private var selectedNode: AntennaCoverage? = null
    /**
     * Injected preference store holding the tutorial-shown flag, the drop-pin location and the
     * saved preMountSignal value.
     */
    lateinit var mSharedPreferencesUtil: FivegPreferences

    /**
     * Presenter
     */
    lateinit var mPresenter: WelcomeHomesetupPresenter
    /**
     * Shared BLE manager singleton; this fragment attaches itself as callback in onResume and
     * initFragment and detaches in onPause and onDestroy.
     */
    private val mConnectManager = HomeSetupBleConnectManager.getInstance()

    /**
     * Current user location
     */
    private var mCurrentLocation: Location? = null

    /**
     * The selected node location
     */
    private var selectedNodeLocation: Location? = null

    /**
     * Fused location client for fetching the location
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Curved layout holding the map
     */
    private var curvedLayout: CurvedLayout? = null

    /**
     * Google Map instance
     */
    private var mMap: GoogleMap? = null

    /**
     * Current location marker
     */
    private var myLocationMarker: Marker? = null

    /**
     * Selected node location marker
     */
    private var towerMarker: Marker? = null

    /**
     * Circle denoting the GPS accuracy
     */
    private var accuracyCircle: Circle? = null

    /**
     * Map UI settings
     */
    private var uiSettings: UiSettings? = null

    /**
     * To track the Map ready state
     */
    private var mapReady = false

    //Sensor Related
    private var signalTrackingActive = false
    private var magneticSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    private var mSensorManager: SensorManager? = null
    /**
     * Single-slot arrays written by smoothAngle; each holds only the latest rounded angle in
     * degrees.
     */
    private var rollBuffer = FloatArray(1)
    private var pitchBuffer = FloatArray(1)
    /**
     * 3x3 matrices filled in place by SensorManager.getRotationMatrix; getOrientation reads
     * rotationMatrix, and onSensorChanged also reads its elements 0 and 3 for the bearing.
     */
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    private var roll = 0f
    private var pitch = 0f
    /**
     * Latest copies of each sensor's readings; the orientation is computed only once both are
     * non-null.
     */
    private var accelerometerValues: FloatArray? = null
    private var magneticValues: FloatArray? = null
    private var averageBearing: Float? = null
    private var orientationAngles = FloatArray(3)
    /**
     * Running sum and count of up to four compass readings, averaged in onSensorChanged before the
     * location bearing is updated.
     */
    private var bearingSum = 0f
    private var bearingSamples = 0
    /**
     * Largest value parsed from onResult so far; null until the first numeric reading, and written
     * to preferences and the log in onStop.
     */
    private var highestSignal: Int? = null

    //Location Related
    private val fillColor = Color.argb(100, 153, 188, 224)
    /**
     * Same RGB as fillColor but fully opaque, so the accuracy circle has a solid edge around a
     * translucent fill (alpha 100 of 255).
     */
    private val strokeColor = Color.argb(255, 153, 188, 224)

    //Bearing Related
    private var bearingRanges: Triple<Float, Float, Float> = Triple(0f, 0f, 0f)
    /**
     * Device bearing minus target bearing, wrapped to -180..180; null until updateBearing has both
     * locations, and onUpdate returns early while it is null.
     */
    private var bearingOffset: Float? = null
    /**
     * Bearing from the current location to the antenna in 0..360, used to build bearingRanges and
     * to clamp the arrow angle.
     */
    private var targetBearing: Float? = null
    /**
     * Makes vibrate fire once per entry into the ±15 degree window; onUpdate clears it when the
     * offset leaves that window.
     */
    private var vibrated = false

    /**
     * AR nodes for the tower image and the direction arrow
     */
    private val towerNode: Node = Node()
    /**
     * Both nodes are created once and reused; they are detached and reattached rather than
     * rebuilt, and detach clears their renderable, so attach must assign it again.
     */
    private val arrowNode: Node = Node()

    /**
     * Renderables for the tower and arrow node
     */
    private var towerRenderable: ViewRenderable? = null
    private var arrowRenderable: ModelRenderable? = null

    /**
     * Tracking node attachment
     */
    private var towerNodeAttached = false
    /**
     * Guard flags that make attachTowerNode and attachArrowNode no-ops while a node is already on
     * the camera.
     */
    private var arrowNodeAttached = false

    /**
     * Scene related
     */
    private var sceneScene: Scene? = null
    /**
     * Cached scene and camera from setupArScene; the attach methods add the nodes as children of
     * sceneCamera, so they stay fixed relative to the view.
     */
    private var sceneCamera: Camera? = null

    /**
     * The AR Fragment used
     */
    private var arFragment: GeminiARFragment? = null

    /**
     * Holds the information on the last signal color
     */
    private var lastSignalColor = -1

    /**
     * Local variable which indicates the signal test is running
     */
    private var signalTestRunning = false

    /**
     * handler which will trigger for every 5sec after the mount
     */
    private val handler = Handler()

    /**
     * Countdown value passed with each signal notification
     */
    private var countdown = 15

    /**
     * Keep track of last sensor direction state
     */
    private var previousDirectionState = 1

    /**
     * Repeats every 5 seconds and passes countdown as the notification value: 15, 14, 13, 12, then
     * the decrement to 11 resets it to 14, so later posts cycle through 14, 13, 12.
     */
    private var countdownRunnable: Runnable = Runnable {
        if (isSignalCheckEnabled() && signalTestRunning) {
            SignalNotificationHelper.showSignalTestResult(activity, stickyEventBus, loadSignalTestResults(), countdown--)
            if (countdown == 11) {
                countdown = 14
            }
        }
        // Reposts itself whether or not a notification was shown; only onPause removes it and
        // resets countdown to 15.
        handler.postDelayed(countdownRunnable, 5000L)
    }

    override fun sendSupportPayload() {
        // Forwards the page's support payload to the shared SupportPayloadUtils instance when the
        // model has one.
        mapViewModel?.pageInfo?.supportPayLoad?.let { SupportPayloadUtils.getInstance().setSupportPayload(it) }
    }


    override fun getLayout(): Int = R.layout.gemini_ar_coveragemap

    override fun getSupportPayload(): HashMap<String, String>? = mapViewModel?.pageInfo?.supportPayLoad

    /**
     * A string template is used, so a missing model or parent type yields the text "null" rather
     * than a null result.
     */
    override fun getParentPageType(): String = "${mapViewModel?.pageInfo?.parentPageType}"

    override fun onSwipeRight() = performAction(ActionKey.SWIPE_RIGHT.getAction())

    override fun onSwipeLeft() = performAction(ActionKey.SWIPE_LEFT.getAction())

    /**
     * Binds the bottom buttons and the signal info views, then starts BLE setup; the signal text
     * is looked up inside its container view.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        rootView?.run {
            mContinueButton = rootView.findViewById(R.id.btn_continue)
            mInfoImageButton = findViewById(R.id.gemini_ar_map_info)
            mSelectAntennaButton = findViewById(R.id.gemini_ar_map_tower)
            mCloseButton = findViewById(R.id.closebtn)
            mSignalInfoTextContainer = findViewById(R.id.signalInfoTextContainer)
            mSignalInfoText = mSignalInfoTextContainer.findViewById(R.id.signalInfoText)
        }
        connectBleManager()
    }

    /**
     * Hides both the tab bar and the navigation bar for this full-screen AR page.
     */
    override fun setTabAndNavModel(tabAndNavModel: TabAndNavModel?) {
        super.setTabAndNavModel(tabAndNavModel)
        tabAndNavModel?.apply {
            tabBarHidden = true
            navigationBarMoleculeModel?.hidden = true
        }
    }

    /**
     * Does nothing unless the page asks to track the 5G signal. A fully connected receiver is
     * switched straight to signal notifications; otherwise the configuration is loaded from cache
     * if needed and provisioning starts, and onConnectionChanged later performs the same three
     * calls.
     */
    private fun connectBleManager() {
        if (mapViewModel?.pageInfo?.track5gSignal == true) {
            mConnectManager.registerReceivers(activity)
            mConnectManager.setCallback(this)
            if (mConnectManager.isFullyConnected()) {
                mConnectManager.apply {
                    unsubscribeNotifications()
                    enableSignalNotify()
                    sendReceiverMode(false, false)
                }
            } else {
                if (!mConnectManager.isConfigured) {
                    // Loads the BLE configuration only when the manager has none yet, so
                    // provisioning never starts unconfigured.
                    mConnectManager.loadBleConfig(cacheRepository)
                }
                mConnectManager.startProvisioning(context, this)
            }
        }
    }

    override fun injectFragment() {
        ComponentLocator2.fromContext(context?.applicationContext).inject(this)
    }

    /**
     * Permission checks and the navigation menu update run only on devices whose reported OpenGL
     * ES version is 3.0 or higher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Do not proceed if the platform does not support OPENGL_3
        if (!isOpenGlSupported()) {
            return
        }
        checkPermissionsAndInit()
        updateFghsMenu()
    }

    /**
     * Logic to check the permission and do init
     */
    private fun checkPermissionsAndInit() {
        log("Is camera access given - ${hasCameraPermission()}")
        log("Is location access given - ${hasLocationPermission()}")
        // Builds a list holding only the permissions still missing, so a user who already granted
        // the camera is asked only for fine location.
        if (!hasCameraPermission() || !hasLocationPermission()) {
            val permissionsToRequest = mutableListOf<String>()
            if (!hasCameraPermission()) {
                permissionsToRequest.add(Manifest.permission.CAMERA)
            }
            if (!hasLocationPermission()) {
                permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // Returns without requesting while an earlier request is still unresolved or was
            // denied without the camera branch re-enabling requests.
            if (!permissionRequestAllowed) {
                return
            }
            permissionRequestAllowed = false
            // Request code 101 is the one matched in onRequestPermissionsResult.
            requestPermissions(permissionsToRequest.toTypedArray(), 101)
        } else {
            init()
        }
    }

    /**
     * Reads the cached "ModuleMap" JSON and, when its all-steps module has a button map and the
     * fragment is attached, asks the hosting activity to replace the navigation fragment with it.
     * An empty or missing cache entry skips everything.
     */
    private fun updateFghsMenu() {
        FileLogger2.debug(TAG, "$TAG updateMenu with 5GHome")
        val moduleMap = cacheRepository.findStringResourceByKey(Key("ModuleMap"))
        if(!moduleMap.isNullOrEmpty()){
            val modulePageInfo = Gson().fromJson<PageModuleMapInfo>(moduleMap, PageModuleMapInfo::class.java)
            val allStepsModule = modulePageInfo?.fivegSetupAllStepsModule
            if (allStepsModule?.buttonMap != null && activity != null) {
                FileLogger2.debug(TAG, "$TAG updateMenu with 5GHome - true")
                (activity as HeaderSetter?)?.replaceFghsNavigationFragment(allStepsModule, true)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Init starts only when every requested permission was granted.
        if (requestCode == 101) {
            // All results must be granted for the screen to be initialized
            var granted = grantResults.isNotEmpty()
            // Starting from isNotEmpty makes a cancelled request, which arrives with empty arrays,
            // count as denied; each result is then ANDed in, so one denial fails the whole
            // request.
            for (result in grantResults) {
                granted = granted && result == PackageManager.PERMISSION_GRANTED
            }
            if (granted) {
                init()
            } else if (!hasCameraPermission()) {
                // Runs 100 ms later on a new main-thread handler. Only a missing camera permission
                // re-enables requests here; a denial of location alone leaves
                // permissionRequestAllowed false, so later resumes do not ask again.
                Handler().postDelayed({
                    val name = ActionKey.CAMERA_PERMISSION_DENIED_LINK.getAction()
                    permissionRequestAllowed = true
                    // Uses the server-supplied denial action when the button map has one, and
                    // falls back to a short toast otherwise.
                    if (mapViewModel?.buttonMap?.get(name) != null) {
                        performAction(name)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please enable camera access in the Acme Connect app settings.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, 100)
            }
        }
    }

    /**
     * Undoes what onResume set up: the AR nodes are removed, the BLE callback and receivers and
     * both sensor listeners are released, and the countdown loop is stopped.
     */
    override fun onPause() {
        detachNodes()
        super.onPause()
        log(" On Pause")
        mConnectManager.setCallback(null)
        mSensorManager?.unregisterListener(this)
        if (mapViewModel?.pageInfo?.track5gSignal == true) {
            mConnectManager.unregisterReceivers(activity)
        }
        SignalNotificationHelper.showSelfInstallNotification(activity, stickyEventBus)
        // Resetting to -1 makes the first signal level after the next resume always produce a
        // notification, even if it equals the last one shown.
        lastSignalColor = -1
        handler.removeCallbacks(countdownRunnable)
        countdown = 15
    }

    /**
     * Records the highest signal as analytics data only when one was seen, but always writes
     * preMountSignal, as an empty string when there is no reading.
     */
    override fun onStop() {
        log("Highest Signal: $highestSignal")
        highestSignal?.run {
            logGen3Data("5GSignalTest",
                arrayListOf(Gen3LogAttribute("PreMountHighestSignal", "$this")))
            log("gen3Data: PreMountHighestSignal $this")
        }
        mSharedPreferencesUtil.putObject("preMountSignal", "${highestSignal ?: ""}")
        super.onStop()
    }

    /**
     * Stops signal notifications for this instance. Clearing the companion flag also affects any
     * later instance until newInstance runs again.
     */
    override fun onDestroy() {
        super.onDestroy()
        signalTestRunning = false
        mConnectManager.setCallback(null)
        SignalNotificationHelper.showSelfInstallNotification(activity, stickyEventBus)
        mapSelectionActive = false
    }

    /**
     * Re-registers the BLE callback and both sensors at UI rate. attachArrowNode is a no-op until
     * the map is ready.
     */
    override fun onResume() {
        super.onResume()
        log("on Resume")
        mConnectManager.setCallback(this)
        if (!initialized) {
            checkPermissionsAndInit()
        }
        attachArrowNode()
        mSensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_UI)
        mSensorManager?.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI)
        registerEvents()
        // With the bypass setting on, notifications come from the 5-second countdown loop instead
        // of BLE; otherwise a level-15 notification is pushed when the receiver is not fully
        // connected.
        if (MvmSettings.getInstance(context).getBoolean("byPass5GSignalCheck")) {
            handler.postDelayed(countdownRunnable, 5000L)
        } else {
            if (!mConnectManager.isFullyConnected()) {
                updateSignalNotification(15)
            }
        }
    }

    /**
     * Show the compass calibration dialog with the given accuracy
     * @param accuracy
     */
    private fun showAccuracyDialog(accuracy: String) {
        log("Sensor Accuracy - $accuracy")
        // Suppresses calibration prompts while the help overlay is showing.
        if (guideFragment?.isVisible == true) {
            return
        }
        // Builds the dialog only once, on first use: the title and slide image are hidden and the
        // calibration layout, status text and close button are shown. Later calls only refresh the
        // status text.
        if (!::mDialog.isInitialized) {
            mDialog = Dialog(requireContext())
            mDialog.let { dialog ->
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.gemini_ar_guide_pageview)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                val dialogTitle: MFTextView = dialog.findViewById(R.id.title)
                dialogTitle.visibility = View.INVISIBLE

                val slideImageView: ImageView = dialog.findViewById(R.id.slideImageView)
                slideImageView.visibility = View.GONE

                val calibrationLay: View = dialog.findViewById(R.id.calibration_lay)
                calibrationLay.visibility = View.VISIBLE

                val titleTxt: MFTextView = dialog.findViewById(R.id.titleTextView)
                titleTxt.text = getString(R.string.calibration_title)

                val messageTxt: MFTextView = dialog.findViewById(R.id.messageTextView)
                messageTxt.text = getString(R.string.calibration_message)

                mAccuracyStatus = dialog.findViewById<View>(R.id.accuracy_status) as MFTextView
                mAccuracyStatus.visibility = View.VISIBLE

                closeBtn = dialog.findViewById<View>(R.id.closebtn) as ImageView
                closeBtn.visibility = View.VISIBLE
            }
        }
        // Colours the final accuracy.length characters red, which assumes the format places the
        // value at the end; "Medium" colours the last six characters.
        val accuracyTxt = String.format(getString(R.string.accuracy_status), accuracy)
        val spannableStr = SpannableString(accuracyTxt)
        spannableStr.setSpan(
            ForegroundColorSpan(Color.RED), spannableStr.length - accuracy.length,
            spannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (this::mAccuracyStatus.isInitialized) {
            mAccuracyStatus.text = spannableStr
        }
        mDialog.let { dialog ->
            if (!dialog.isShowing) {
                log("Compass calibration dialog shown")
                dialog.show()
            }
        }
        // The listener is set on every call; repeated calls only replace it with an identical one.
        closeBtn.setOnClickListener {
            log("Compass calibration dialog dismissed manually")
            mDialog.dismiss()
        }
    }

    /**
     * Update the bottom buttons
     */
    private fun updateButtons() {
        // Does nothing without a button map. Each button is shown only when the map contains its
        // key; the antenna and info keys are the literal "selectAntenna" and "infoButton".
        if (mapViewModel?.buttonMap != null) {
            mContinueButton.setOnClickListener(this)
            mInfoImageButton.setOnClickListener(this)
            mSelectAntennaButton.setOnClickListener(this)
            mCloseButton.setOnClickListener(this)
            mapViewModel?.buttonMap?.let { btnMap ->
                if (!mSharedPreferencesUtil.isTutorialShown()) {
                    showTutorial(btnMap)
                }
                val contButton = ActionKey.PRIMARY_BUTTON.getAction()
                val closeButtonKey = ActionKey.CLOSE_BUTTON.getAction()
                mSelectAntennaButton.visibility = if (btnMap["selectAntenna"] != null) View.VISIBLE else View.GONE
                mInfoImageButton.visibility = if (btnMap["infoButton"] != null) View.VISIBLE else View.GONE
                mContinueButton.visibility = if (btnMap[contButton] != null) View.VISIBLE else View.GONE
                mCloseButton.visibility = if (btnMap[closeButtonKey] != null) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Show the tutorial if it has not been shown yet
     * @param buttonMap Map
     */
    private fun showTutorial(buttonMap: Map<String, Action>) {
        // Runs only if a "tutorial" action exists. The calibration dialog is dismissed first so it
        // does not sit over the tutorial page, and the flag is saved so updateButtons never
        // triggers the tutorial again.
        if (buttonMap["tutorial"] != null) {
            if (::mDialog.isInitialized && mDialog.isShowing) {
                mDialog.dismiss()
            }
            performAction("tutorial")
            mSharedPreferencesUtil.setTutorialShown(true)
        }
    }

    /**
     * Initialize the sensors and sensor manager
     */
    private fun initSensors() {
        // The cast is non-nullable, so a detached fragment would fail here. Either sensor may be
        // null on devices that lack it, and registering a null sensor in onResume has no effect.
        mSensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometerSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magneticSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    /**
     * Runs on every Sceneform frame. The signal text container is shown only while the map is
     * ready, AR tracking is active and onSensorChanged has enabled tracking.
     */
    override fun onUpdate(frameTime: FrameTime?) {
        // Only track while the map is ready, AR is tracking and the phone is held facing down
        if (mapReady && arFragment?.arSceneView?.arFrame?.camera?.trackingState == TrackingState.TRACKING &&
            signalTrackingActive) {
            mSignalInfoTextContainer.visibility = View.VISIBLE
            updateBearing()
            updateBearingRanges()
            // Each of these returns skips the arrow and tower update for this frame until
            // location, offset and target are known.
            val currentLocation = mCurrentLocation ?: return
            val offset = bearingOffset ?: return
            val target = targetBearing ?: return
            val bearing = currentLocation.bearing
            // Tests whether the device faces within 90 degrees of the target. With target 30 the
            // ranges are (300, 120, 210); 300 is not below 120, so the range wraps and bearings
            // above 300 or below 120 count as in front.
            val inFrontRange = if (bearingRanges.first < bearingRanges.second) {
                bearing > bearingRanges.first && bearing < bearingRanges.second
            } else {
                (bearing > bearingRanges.first && bearing < 360) || bearing < bearingRanges.second
            }
            // In front, the arrow follows the offset; behind, it is clamped relative to a range
            // edge. With target 30 and ranges (300, 120, 210), bearing 150 lies in 120..210 and
            // gives 120 - 30 = 90, while bearing 250 gives 300 - 30 = 270.
            val rotationAngle = when {
                inFrontRange -> offset
                bearingRanges.second < bearingRanges.third -> {
                    if (bearing > bearingRanges.second && bearing < bearingRanges.third) {
                        bearingRanges.second - target
                    } else {
                        bearingRanges.first - target
                    }
                }
                (bearing > bearingRanges.second && bearing < 360) || bearing < bearingRanges.third -> {
                    bearingRanges.second - target
                }
                else -> {
                    bearingRanges.first - target
                }
            }
            // Within ±15 degrees the tower badge is attached, the phone vibrates once and the text
            // switches to the found message; leaving the window re-arms vibration and removes the
            // badge.
            if (offset >= -15 && offset <= 15) {
                attachTowerNode()
                vibrate()
                updateSignalText(true)
            } else {
                vibrated = false
                updateSignalText(false)
                detachTowerNode()
            }
            // Tilts the arrow 18 degrees about X, then applies the same rotationAngle about both Y
            // and Z.
            arrowNode.localRotation = Quaternion
                .multiply(
                    Quaternion.multiply(
                        Quaternion.axisAngle(Vector3(1f, 0f, 0f), 18f),
                        Quaternion.axisAngle(Vector3(0f, 1f, 0f), rotationAngle)
                    ),
                    Quaternion.axisAngle(Vector3(0f, 0f, 1f), rotationAngle)
                )
            // Slides the badge sideways with the offset: an offset of 10 gives x = -0.5 and an
            // offset of -15 gives x = 0.75, at 3 units in front of the camera.
            towerNode.localPosition = Vector3(offset / -20f, 0.5f, -3f)
        } else {
            mSignalInfoTextContainer.visibility = View.GONE
        }
    }

    /**
     * Update the signal status description text on Ar screen
     * @param signalReceived : true indicates signal received , otherwise no signal
     */
    private fun updateSignalText(signalReceived: Boolean){
        // Does nothing if the page type is missing. The found text depends on whether the page is
        // the locate-signal page; the not-found text is the same for all pages.
        mapViewModel?.pageInfo?.pageType?.run {
            if (::mSignalInfoText.isInitialized) {
                mSignalInfoText.text = if (signalReceived) {
                    getString(if (this == "geminiFivegARLocateSignal"){ R.string.gemini_signal_detection_info} else{R.string.gemini_green_light_detection})
                } else{
                    getString(R.string.gemini_fiveg_antenna)
                }
            }
        }
    }

    /**
     * All drawing and the mapReady flag depend on a known location; if the location request
     * returned nothing, mapReady stays false, and both onSensorChanged and onUpdate then stay
     * idle.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        log("on Map ready")
        mMap = googleMap
        uiSettings = mMap?.uiSettings
        if (mCurrentLocation != null) {
            mapReady = true
            //Compute the selected node
            computeSelectedNodeLocation()
            //Draw tower marker on map
            drawTowerMarker()
            //Attach the bearing arrow node to ar scene
            attachArrowNode()
            //Draw current location and accuracy circle
            drawLocationMarkers()
        }
    }

    /**
     * Only magnetometer accuracy matters. Unreliable and low both show the calibration dialog as
     * "Low", medium shows "Medium", and high dismisses any open dialog.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        log("onAccuracyChanged: sensor: $sensor - accuracy: $accuracy")
        when (sensor?.type) {
            Sensor.TYPE_MAGNETIC_FIELD -> {
                when (accuracy) {
                    SensorManager.SENSOR_STATUS_UNRELIABLE, SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                        showAccuracyDialog("Low")
                    }
                    SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                        showAccuracyDialog("Medium")
                    }
                    SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                        log("Sensor Accuracy - ${"High"}")
                        if (::mDialog.isInitialized && mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.run {
            if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Readings are copied because the framework may reuse a SensorEvent and its values
                // array.
                accelerometerValues = event.values.clone()
            }
            if (sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values.clone()
            }
            val gravity = accelerometerValues
            val geomagnetic = magneticValues
            // getRotationMatrix returns false when it cannot compute a matrix from these readings;
            // that event is then ignored.
            if (gravity != null && geomagnetic != null && mapReady &&
                SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
                SensorManager.getOrientation(rotationMatrix, orientationAngles)
                // orientationAngles holds azimuth, pitch and roll in radians; pitch and roll are
                // stored as whole degrees for getDirectionState.
                pitch = smoothAngle(orientationAngles[1], pitchBuffer)
                roll = smoothAngle(orientationAngles[2], rollBuffer)
                //Attach the arrow node and track the bearing while the direction state is 1
                getDirectionState().let { currentState ->
                    if (currentState == 1 && previousDirectionState != 1) {
                        attachArrowNode()
                        signalTrackingActive = true
                    } else if (currentState == 1 && previousDirectionState == 1) {
                        signalTrackingActive = true
                    } else if (currentState != 1 && previousDirectionState == 1) {
                        detachNodes()
                        signalTrackingActive = false
                    }
                    previousDirectionState = currentState
                }
                // Bearing is computed only while the phone is in direction state 1.
                if (!signalTrackingActive) {
                    return
                }
                val azimuth = rotationMatrix[0] * 1
                // Bearing comes from the negated atan2 of rotation matrix elements 3 and 0,
                // converted to degrees; -30 degrees becomes 330 after the shift below.
                val rad = -atan2((1 * rotationMatrix[3]).toDouble(), azimuth.toDouble()).toFloat()
                var bearing = Math.toDegrees(rad.toDouble()).toFloat()
                if (bearing < 0) { bearing += 360f }
                // Readings within 2 degrees of north are applied directly and clear the running
                // average; an arithmetic mean across the 0/360 seam, such as 359 and 1, would give
                // 180.
                if (bearing >= 358 || bearing <= 2) {
                    mCurrentLocation?.bearing = bearing
                    averageBearing = (bearing + 360f) % 360
                    bearingSamples = 0
                    bearingSum = 0f
                } else if (bearingSamples <= 3) {
                    bearingSamples += 1
                    bearingSum += bearing
                } else {
                    // The fifth reading is replaced by the mean of the previous four, e.g. 40, 42,
                    // 44 and 46 give 43. The stored bearing changes only when it differs by more
                    // than 3 degrees, which keeps the arrow from jittering.
                    bearing = bearingSum / bearingSamples
                    //Update with the regular average bearing
                    mCurrentLocation?.let { currentLocation ->
                        if (abs(currentLocation.bearing - bearing) > 3) {
                            currentLocation.bearing = bearing
                        }
                    }
                    averageBearing = (bearing + 360f) % 360
                    bearingSamples = 0
                    bearingSum = 0f
                }
            }
        }
    }

    /**
     * Normalizes the given angle
     * @param angle Float value
     */
    private fun normalizeAngle(angle: Float): Float {
        // Corrects by only one turn, which is enough for inputs in -360..720; -45 becomes 315 and
        // 390 becomes 30.
        return when {
            angle > 360 -> angle - 360
            angle < 0 -> 360 + angle
            else -> angle
        }
    }

    /**
     * Returns the given location unchanged
     * @param location Location
     */
    private fun passLocation(location: Location) = location

    /**
     * Converts the angle to whole degrees and stores it in the buffer
     * @param rotation Float value
     * @param buffer FloatArray
     */
    private fun smoothAngle(rotation: Float, buffer: FloatArray): Float {
        // Rounds the radian input to the nearest whole degree and returns it unchanged otherwise;
        // 0.5 rad is 28.65 degrees and becomes 29.
        buffer[0] = Math.toDegrees(rotation.toDouble()).roundToInt().toFloat()
        return (0f + buffer[0]) / 1
    }

    /**
     * @return Int value indicating the direction state (1, 3, 6 or 8)
     */
    private fun getDirectionState(): Int {
        // Applies hysteresis: from state 1 or 8, a roll within ±30 keeps the pitch-based 1/8
        // choice. Otherwise a pitch under 30 in size picks 3 or 6 by the sign of roll. So from 1,
        // roll 40 and pitch 10 give 3, while from 3, roll 20 and pitch -40 give 1.
        return if (previousDirectionState == 1 || previousDirectionState == 8) {
            if (roll > -30 && roll < 30) {
                if (pitch > 0) 8 else 1
            } else {
                if (abs(pitch) < 30) {
                    if (roll > 0) 3 else 6
                } else {
                    if (pitch > 0) 8 else 1
                }
            }
        } else {
            if (abs(pitch) < 30) {
                if (roll > 0) 3 else 6
            } else {
                if (pitch > 0) 8 else 1
            }
        }
    }

    /**
     * Update the calculated bearing values
     */
    private fun updateBearing() {
        // Needs both locations; mCurrentLocation.bearing holds the compass value written by
        // onSensorChanged, not a GPS course.
        mCurrentLocation ?: return
        selectedNodeLocation ?: return

        val bearing = mCurrentLocation?.let { currentLocation ->
            selectedNodeLocation?.run {
                // bearingTo returns -180..180, and normalizing maps it to 0..360, so -45 becomes
                // 315.
                normalizeAngle(currentLocation.bearingTo(this))
            }
        }

        bearing ?: return

        // The offset is device bearing minus target. Example: 40 - 30 = 10. It is wrapped into
        // the range -180 to 180.
        bearingOffset = mCurrentLocation?.bearing?.minus(bearing)?.let { ((it + 540f) % 360f) - 180f }
        targetBearing = bearing
    }

    /**
     * Update the bearing range
     */
    private fun updateBearingRanges() {
        // Stores the left edge, right edge and opposite point of the front half-circle; target 200
        // gives (110, 290, 20).
        targetBearing?.run {
            bearingRanges = Triple(normalizeAngle(this - 90), normalizeAngle(this + 90), normalizeAngle(this + 180))
        }
    }

    /**
     * Vibrate the device
     */
    private fun vibrate() {
        // The non-null cast fails if the fragment is detached. Newer APIs get a 100 ms one-shot at
        // default amplitude, older ones the plain 100 ms call.
        if (!vibrated) {
            val v = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(100)
            }
            vibrated = true
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun attachTowerNode() {
        //Do not proceed if map is not ready
        if (!mapReady) {
            return
        }
        // The flag makes the per-frame calls in onUpdate cheap once the badge is on screen.
        if (towerNodeAttached) {
            return
        }
        // Clears any leftover parent or renderable before reattaching.
        detachTowerNode()
        // Nothing attaches and the flag stays false if the scene camera is missing; the renderable
        // is whatever has loaded by now and may still be null.
        sceneCamera?.run {
            towerNodeAttached = true
            towerNode.localPosition = Vector3(0f, 0.5f, -3f)
            towerNode.localScale = Vector3(0.5f, 0.5f, 0.5f)
            towerNode.renderable = towerRenderable
            addChild(towerNode)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun attachArrowNode() {
        //Do not proceed if map is not ready
        if (!mapReady) {
            return
        }
        if (arrowNodeAttached) {
            return
        }
        detachArrowNode()
        sceneCamera?.run {
            arrowNodeAttached = true
            // Places the arrow 2 units in front of the camera at one tenth scale, nearer than the
            // badge at 3 units.
            arrowNode.localPosition = Vector3(0f, 0f, -2f)
            arrowNode.localScale = Vector3(0.1f, 0.1f, 0.1f)
            arrowNode.renderable = arrowRenderable
            addChild(arrowNode)
        }
    }

    /**
     * Used by onPause and by onSensorChanged when the phone leaves direction state 1.
     */
    private fun detachNodes() {
        detachTowerNode()
        detachArrowNode()
    }

    private fun detachTowerNode() {
        towerNode.run {
            // Removes the badge from both the scene root and its actual parent, so it is detached
            // wherever it was added, then clears the renderable and the flag.
            arFragment?.arSceneView?.scene?.removeChild(this)
            this.parent?.removeChild(this)
            parent = null
            renderable = null
        }
        towerNodeAttached = false
    }

    private fun detachArrowNode() {
        arrowNode.run {
            // Removes the arrow from the camera and from any other parent, then clears its
            // renderable so attachArrowNode reassigns it.
            arFragment?.arSceneView?.scene?.camera?.removeChild(this)
            this.parent?.removeChild(this)
            parent = null
            renderable = null
        }
        arrowNodeAttached = false
    }

    /**
     * Matches by view id against the four bound buttons; the continue button also logs the
     * manager's signal summary before acting.
     */
    override fun onClick(v: View) {
        when (v.id) {
            mContinueButton.id -> {
                log(mConnectManager.signalSummary)
                performAction(ActionKey.PRIMARY_BUTTON.getAction())
            }
            mInfoImageButton.id -> {
                performAction("infoButton")
            }
            mSelectAntennaButton.id -> {
                performAction("selectAntenna")
            }
            mCloseButton.id -> {
                performAction(ActionKey.CLOSE_BUTTON.getAction())
            }
        }
    }

    /**
     * Recentres on the current location each time the map camera stops moving.
     */
    override fun onCameraIdle() = updateCamera(false)

    /**
     * Move the camera to the current location, or fit both markers
     */
    private fun updateCamera(showBothMarkers: Boolean) {
        // Does nothing without a current location.
        mCurrentLocation?.run {
            if (showBothMarkers) {
                // Fits both the user and the antenna; without a node location the bounds contain
                // only the user's point.
                val builder = LatLngBounds.Builder()
                builder.include(LatLng(latitude, longitude))
                selectedNodeLocation?.run {
                    builder.include(LatLng(latitude, longitude))
                }
                val bounds = builder.build()
                mMap?.b(CameraUpdateFactory.newLatLngBounds(bounds, 150, 150, 20))
            } else {
                // Keeps the user's zoom unless it is 5 or below, where it jumps to 18; a fresh map
                // at zoom 2 becomes 18, while zoom 16 stays at 16.
                mMap?.b(CameraUpdateFactory
                    .newCameraPosition(CameraPosition.Builder().tilt(bearing).target(LatLng(latitude, longitude))
                        .zoom(if (getMapZoom() <= 5) 18f else getMapZoom()).build()))
            }
        }
    }

    /**
     * Returns 0 without a map, which updateCamera treats as the low-zoom case.
     */
    private fun getMapZoom(): Float {
        return mMap?.cameraPosition?.zoom ?: 0f
    }

    /**
     * This method is used to compute the selected node location which later used for calculating the bearing
     */
    private fun computeSelectedNodeLocation() {
        //Do not proceed if location is already computed
        if (selectedNodeLocation != null) {
            // Computed once; later map-ready calls keep the first result.
            return
        }
        if (selectedNode != null && mCurrentLocation != null) {
            selectedNode?.antennaLocation?.takeIf { it.size >= 2 }?.let { antennaLocation ->
                selectedNodeLocation = Location(mCurrentLocation)
                // antennaLocation is ordered longitude first: index 1 is latitude and index 0 is
                // longitude.
                selectedNodeLocation?.latitude = antennaLocation[1]
                selectedNodeLocation?.longitude = antennaLocation[0]
                log("Current location accuracy ${mCurrentLocation?.accuracy}")
            }
        }
    }

    /**
     * Draw the current location marker and accuracy circle
     */
    private fun drawLocationMarkers() {
        // Also registers this fragment as the camera-idle listener, so the recentring behaviour
        // starts only once the location markers exist.
        mCurrentLocation?.run {
            mMap?.run {
                setOnCameraIdleListener(this@GeminiArCoverageMapFragment)
                ea(true)
                dZ(true)
                //Draw current location marker
                MarkerOptions().apply {
                    position(LatLng(latitude, longitude))
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_marker))
                    anchor(0.5f, 0.8f)
                    // Removes the previous marker first, so repeated calls leave one location
                    // marker.
                    myLocationMarker?.remove()
                    myLocationMarker = addMarker(this)
                }
                // The circle radius is the fix's reported accuracy in metres, so a 25 m fix draws
                // a 25 m circle.
                accuracyCircle = addCircle(
                    CircleOptions().center(LatLng(latitude, longitude)).radius(accuracy.toDouble())
                        .fillColor(fillColor).strokeColor(strokeColor).bu(2f)
                )

                updateCamera(false)
            }
        }
    }

    /**
     * Draw the tower marker
     */
    private fun drawTowerMarker() {
        // The return inside apply exits the whole method, so a node without coordinates gets
        // neither polygons nor a marker.
        val googleMap = mMap ?: return
        selectedNode?.apply {
            coordinates ?: return
            context?.let {
                // Polygons are drawn only while a context is available.
                MapPolygonRenderer.drawAntennaPolygons(this, it, googleMap)
            }
            antennaLocation ?: return
            // The tower marker needs at least two coordinates, longitude first, as in
            // computeSelectedNodeLocation.
            antennaLocation?.takeIf { it.size>=2 }?.run {
                val lat = this[1]
                val lng = this[0]
                val latLng = LatLng(lat, lng)
                log("Current selected Node location with lat of $lat & long of $lng")
                //draw the tower marker
                MarkerOptions().apply {
                    position(latLng)
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tower_location_marker))
                    towerMarker?.remove()
                    towerMarker = googleMap.addMarker(this)
                    // Reframes the camera to fit both markers once the tower marker is placed.
                    updateCamera(true)
                }
            }
        }
    }

    /**
     * Returns the stored node
     */
    private fun getSelectedNode(): AntennaCoverage? {
        // Returns null when there is no model or the antenna list is empty, and the first antenna
        // when nothing has been saved.
        mapViewModel ?: return null
        val antennasList = mapViewModel?.moduleMap?.fivegSignalExposures?.antennasList
        if (antennasList.isNullOrEmpty()) {
            return null
        }
        // The saved value is a numeric string treated as one-based: with three antennas, "2" gives
        // element 1, while "3" or "5" give the last element.
        val storedIndex = ImageLoader4.readString(context, "gemini_selected_node")
        if (storedIndex.isNullOrEmpty()) {
            return antennasList[0]
        }
        val size = antennasList.size
        // toInt throws if the saved text is not a number.
        val index = storedIndex.toInt()
        return if (index < size) {
            antennasList[index - 1]
        } else {
            antennasList[size - 1]
        }
    }

    /**
     * Setup AR scene and load renderables
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun setupArScene() {
        // Looks up the AR fragment in this fragment's child manager, caches its scene and camera,
        // and registers onUpdate for every frame.
        arFragment = childFragmentManager.findFragmentById(R.id.gemini_ar_sceneform_fragment) as GeminiARFragment?
        sceneScene = arFragment?.arSceneView?.scene
        sceneCamera = sceneScene?.camera
        arFragment?.run {
            //Set listener to call us on every update
            arSceneView?.scene?.addOnUpdateListener(this@GeminiArCoverageMapFragment)
            //Hide the plane renderer
            arSceneView?.planeRenderer?.isVisible = false
            //Remove the plane discovery
            planeDiscoveryController?.hide()
            planeDiscoveryController?.setInstructionView(null)
        }
        //Load the tower image renderable
        val view = layoutInflater.inflate(R.layout.layout_tower_image, null)
        // Starts the flipper before the view becomes a renderable, so the badge animates in AR.
        val floatTxt = view.findViewById<ViewFlipper>(R.id.tower_image_flipper)
        floatTxt.startFlipping()
        //Load tower renderable
        ViewRenderable.builder().setView(context, view).build()
            .thenAccept { renderable -> towerRenderable = renderable }
            .exceptionally {
                // Loading is asynchronous; on failure the field stays null and nodes attached
                // later have nothing to draw.
                log(getString(R.string.unable_to_load_renderable))
                null
            }
        //Load arrow renderable
        ModelRenderable.builder().setSource(context, R.raw.arrow).build()
            .thenAccept { renderable -> arrowRenderable = renderable }
            .exceptionally {
                log(getString(R.string.unable_to_load_renderable))
                null
            }
    }

    /**
     * Setup the curved map layout
     */
    private fun setupCurvedLayout() {
        //Make the map layout circular and a third of the screen size tall
        curvedLayout = activity?.findViewById(R.id.gemini_ar_map_fragment_layout)
        // Uses the activity's view tree. When the layout exists it is drawn as a circle one third
        // of the screen tall, e.g. 792 px on a 2400 px screen.
        curvedLayout?.let {
            it.setShapeCircle(true)
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = (ScreenMetrics.getScreenHeight() * 0.33).toInt()
            it.layoutParams = layoutParams
        }
    }

    /**
     * Setup Location related
     */
    @SuppressLint("MissingPermission")
    private fun setupLocation() {
        // Only the last known location is used, with no ongoing updates. Permission is checked
        // earlier by checkPermissionsAndInit, which only calls init once both permissions are
        // granted.
        activity?.let { f ->
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(f)
            fusedLocationClient?.run {
                val location = lastLocation
                // The saved drop pin is ordered latitude first at index 0 and longitude at index
                // 1, the reverse of antennaLocation.
                val savedLocation = mSharedPreferencesUtil.getDropPinLocation()
                if (!TextUtils.isEmpty(savedLocation)) {
                    savedLocationJson = JsonParser().parse(savedLocation)
                }
                location.addOnSuccessListener(OnSuccessListener<Location> {
                    if (it != null) { // Got last known location.
                        var locationCopy = it
                        // A JSON array pin replaces the coordinates on a copy of the fix and keeps
                        // its accuracy; otherwise the fix is used as is.
                        savedLocationJson?.takeIf { json -> json.isJsonArray }?.run {
                            locationCopy = Location(it).apply {
                                latitude = asJsonArray?.get(0)?.asDouble ?: it.latitude
                                longitude = asJsonArray?.get(1)?.asDouble ?: it.longitude
                            }
                        } ?: run {
                            locationCopy = passLocation(location = it)
                        }
                        mCurrentLocation = locationCopy
                    }
                    // The map is requested only after the location outcome, so onMapReady normally
                    // sees mCurrentLocation already set; a null fix still loads the map but leaves
                    // it unused.
                    val mapLoader = childFragmentManager.findFragmentById(R.id.gemini_ar_map_fragment)
                            as SupportMapFragment
                    mapLoader.getMapAsync(this@GeminiArCoverageMapFragment)
                })
                location.addOnFailureListener(OnFailureListener { e ->
                    FileLogger2.debug(TAG, "Failed to get last location: ${e.message}")
                    // On failure the map is still loaded, but onMapReady finds no location and
                    // draws nothing.
                    val mapLoader = childFragmentManager.findFragmentById(R.id.gemini_ar_map_fragment)
                            as SupportMapFragment
                    mapLoader.getMapAsync(this@GeminiArCoverageMapFragment)
                })
            }
        }
    }

    /**
     * Initialize the screen
     */
    private fun init() {

        //Load the selected node
        selectedNode = getSelectedNode()

        //Initialize sensors
        initSensors()

        //Setup AR Scene and load renderables
        setupArScene()

        //Setup curved layout
        setupCurvedLayout()

        //Setup location
        setupLocation()

        // set the custom header name
        setHeaderName(mapViewModel?.pageInfo?.screenHeading ?:"")

        //Update the controls
        updateButtons()

        //To tag the page view to analytics
        tagPageView()

        // Set last, so an exception in any earlier setup step leaves onResume retrying the
        // initialization.
        initialized = true
    }

    /**
     * Parses the device's OpenGL ES version string, e.g. "3.2" passes and "2.0" fails.
     */
    private fun isOpenGlSupported(): Boolean {
        val openGlVersionString =
            (context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .deviceConfigurationInfo.glEsVersion
        if (openGlVersionString.toDouble() < 3.0) {
            return false
        }
        return true
    }

    /**
     * Requires both fine and coarse location grants; without a context it reports false.
     */
    private fun hasLocationPermission(): Boolean {
        return context?.let { context ->
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    private fun hasCameraPermission(): Boolean {
        return context?.let { context ->
            ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    override fun getPageType(): String? {
       return mapViewModel?.pageType
     }

    /**
     * Unknown or null keys do nothing. The presenter is injected on every call before use, and
     * every action is tracked before its page type is handled.
     */
    private fun performAction(string: String?) {
        log(" Action performed $string")
        string?.run {
            mapViewModel?.buttonMap?.run {
                this[string]?.let { action ->
                    injectFragment()
                    mPresenter.trackAction(action)
                    action.pageType?.let { pageType ->
                        if (pageType == ActionKey.ACTION_BACK.getAction()) {
                            goBack()
                        }
                        else if (pageType == "geminiFivegSelectAntenna") {
                            // From the locate-signal page, the antenna selection is reached by
                            // popping back: if no fragment with that tag exists, the next page is
                            // also requested; otherwise popping alone returns to it.
                            if (mapViewModel?.pageType == "geminiFivegARLocateSignal") {
                                if (fragmentManager?.findFragmentByTag(action.pageType) == null) {
                                    goBack()
                                    mPresenter.displayProgressSpinner()
                                    mPresenter.getNextPage(
                                        action,
                                        getOnActionSuccessCallback(),
                                        getOnActionExceptionCallback())
                                } else {
                                    goBack()
                                }
                            } else {
                                mPresenter.displayProgressSpinner()
                                mPresenter.getNextPage(
                                    action,
                                    getOnActionSuccessCallback(),
                                    getOnActionExceptionCallback())
                            }
                        } else {
                            mPresenter.displayProgressSpinner()
                            mPresenter.getNextPage(
                                action,
                                getOnActionSuccessCallback(),
                                getOnActionExceptionCallback()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the navigation features again and runs the close handling before popping this fragment
     * synchronously.
     */
    private fun goBack(){
        (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(false)
        handleClose()
        fragmentManager?.popBackStackImmediate()
    }

    /**
     * Publishes the next page's response and saves logs; the navigation features are shown again
     * unless the response is one of the two walkthrough pages, compared ignoring case.
     */
    private fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R) {
                FileLogger2.debug("5GHome", "Callback  getOnActionSuccessCallback")
                mPresenter.publishResponseEvent(response)
                saveLogs(TAG)
                if(activity is HeaderSetter
                    && !"geminiFivegWindowWalkThrough".equals(response?.pageType,true)
                    && !"geminiFivegSignalWalkThrough".equals(response?.pageType,true)){
                     (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(false)
                }
            }
        }
    }

    /**
     * On failure the spinner started by performAction is hidden and the presenter handles the
     * exception.
     */
    private fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(response: E) {
                log(" Exception due to "+response?.cause)
                saveLogs(TAG)
                FileLogger2.debug("5GHome", "Callback  getOnActionExceptionCallback")
                mPresenter.hideProgressSpinner()
                mPresenter.processException(response)
            }
        }
    }

    /**
     * Returns a copy of the page's analytics data whenever the page provides it, even an empty
     * one; only a missing map falls back to the base class.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val additionalInfo = HashMap<String, Any>()
        mapViewModel?.pageInfo?.analyticsData?.let {
            additionalInfo.putAll(it)
            return additionalInfo
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun onDeviceInfo(startTime: String, command: String, response: String) {}

    // BluetoothGattListener Implementations

    /**
     * Shows the signal notification when the LED state is 8
     */
    override fun onStatusChanged(ledColor: Int) {
        // Only LED value 8 triggers a notification, at level 15.
        if(ledColor == 8) {
            updateSignalNotification(15)
        }
    }

    override fun onStateChanged(ledColor: Int) {
    }

    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
    }

    override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic?, value: String?) {
    }

    /**
     * On reconnection, repeats the same three calls used in connectBleManager for an already
     * connected receiver.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        if(isConnected) {
            mConnectManager.apply {
                unsubscribeNotifications()
                enableSignalNotify()
                sendReceiverMode(false, false)
            }
        }
    }


    /**
     * The highest reading is tracked from mHzGwFreq parsed as an integer; non-numeric or null
     * values are ignored, while the notification still updates from the LED colour.
     */
    override fun onResult(rsrp: Int, mHzGwFreq: String?, ledColor: String, rsp: String?) {
        //Update the highest signal value
        mHzGwFreq?.toIntOrNull()?.let { current ->
            highestSignal?.run {
                if (current > this) {
                    log("New High Signal. Old: $this   new: $current")
                    highestSignal = current
                }
            } ?: run {
                log("No high signal. Updating to: $current")
                highestSignal = current
            }
        }

        // show top notification of signal status
        updateSignalNotification(mConnectManager.colorToLevel(ledColor))
    }

    private fun updateSignalNotification(signalColor: Int) {
        if (isSignalCheckEnabled() && signalTestRunning) {
            // Skips a repeat of the last level and stays silent in bypass mode, where the
            // countdown loop posts instead; two level-15 calls in a row show only one
            // notification.
            if(signalColor != lastSignalColor && !MvmSettings.getInstance(context).getBoolean("byPass5GSignalCheck")) {
                lastSignalColor = signalColor
                SignalNotificationHelper.showSignalTestResult(activity, stickyEventBus, loadSignalTestResults(), signalColor)
                log("Signal top notification color: $signalColor. Current signal status: ${DeviceUtils6.getSignalStatus(signalColor)}")
            }
        }
    }

    /**
     * Requires both the companion flag and the page's track5gSignal setting.
     */
    private fun isSignalCheckEnabled() = mapSelectionActive == true &&
        mapViewModel?.pageInfo?.track5gSignal == true

    /**
     * Load the Signal test results from cache
     * @return SignalTestResults
     */
     private fun loadSignalTestResults(): SignalTestResults? {
        // Returns null when the cache has no entry under this key.
        val result = cacheRepository?.findStringResourceByKey(Key("geminiSignalTestNotificationKey"))
        result?.let {
            return Gson().fromJson(it, SignalTestResults::class.java)
        }
        return null
    }

    override fun onNotification(characteristic: BluetoothGattCharacteristic?, value: String?) {
    }

    override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic?, value: String?) {
    }

    /**
     * Blank or null errors are ignored; others go to both the screen log and the file log.
     */
    override fun onError(error: String?) {
        error?.takeIf { it.isNotBlank() }?.run {
            appendLog(this)
            FileLogger2.debug("5GHome","$TAG: $this")
        }
    }

    override fun onSwipeUp() {}

    override fun onSwipeDown() {}

    /**
     * Runs from onAttach, when the signal check is on and the map has an "arSignalInfoLink"
     * action; any calibration dialog is closed before the link opens.
     */
    private fun showArSignalInfo(buttonMap: Map<String, Action>) {
        if (isSignalCheckEnabled()) {
            if (buttonMap["arSignalInfoLink"] != null) {
                if (::mDialog.isInitialized && mDialog.isShowing) {
                    mDialog.dismiss()
                }
                performAction("arSignalInfoLink")
            }
        }
    }

    /**
     * Writes each message to both the screen's own log and the file logger under the "5GHome" tag.
     */
    private fun log(message: String) {
        appendLog(message)
        FileLogger2.debug("5GHome","$TAG: $message")
    }

    /**
     * Event-bus handler with two cases. A dialog from either never-ask camera page closes this
     * screen; a dialog whose action equals its page type, ignoring case, starts the signal test.
     */
    fun onEventMainThread(event: DialogActionEvent?) {
        if(event != null && !TextUtils.isEmpty(event.getEventAction()) &&
            (event.getPageType().equals("geminiFivegNeverAskCoverageCameraPermission", true)
            || event.getPageType().equals("geminiFivegNeverAskARCameraPermission",true))){
            onBackPressed()
        }
        else if (event != null && !TextUtils.isEmpty(event.getEventAction()) &&
            event.getPageType().equals(event.getEventAction(), true)) {
            // The only place that sets signalTestRunning, without which neither
            // updateSignalNotification nor the countdown loop posts anything.
            signalTestRunning = true
            if (activity is HeaderSetter) {
                (activity as HeaderSetter?)?.hideNavigationFeaturesWrapper(false)
            }
            if (!mConnectManager.isFullyConnected()) {
                updateSignalNotification(15)
            }
        }
    }

    /**
     * Shows the signal info page as soon as the fragment attaches, before its views exist.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Show the AR signal info when the signal check is enabled
        mapViewModel?.buttonMap?.let { showArSignalInfo(it) }
    }
}
