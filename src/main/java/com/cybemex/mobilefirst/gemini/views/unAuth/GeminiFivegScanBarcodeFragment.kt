/*
 * Runs a camera barcode-scanning screen that reads either a Code 128 barcode or a QR code, picking
 * the type from the page model's scan type, and moves to the next page once a valid code is read.
 * The fragment lifecycle drives the work: onStart registers for dialog events and starts the
 * location lookup, onResume checks the camera permission and then builds the Scandit picker and
 * starts scanning, and onStop unregisters and stops scanning. A valid scan fills shared state
 * (scannedBarcode, imei, blePin). The SCAN_SUCCESS action then either carries that state as extra
 * parameters (Code 128) or as a device setup request built from it (QR). Location, AR support and
 * the parsed values are also saved to FivegPreferences so later pages can read them.
 */
package com.cybemex.mobilefirst.gemini.views.unAuth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.gemini.model.GeminiScanQRcodeModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import java.util.regex.Pattern
import unnamed.ActionKey
import unnamed.ActionKey.CAMERA_PERMISSION_DENIED_LINK
import unnamed.ActionKey.LINKS_BUTTON
import unnamed.ActionKey.LOCATION_PERMISSION
import unnamed.ActionKey.SCAN_SUCCESS
import unnamed.ActionKey.SECONDARY_BUTTON
import unnamed.ActionKey.SWIPE_LEFT
import unnamed.ActionKey.SWIPE_RIGHT
import unnamed.ActionKey.TRANSCRIPT_INFO
import unnamed.ArAvailabilityChecker
import unnamed.Barcode2 as Barcode
import unnamed.BaseFragment
import unnamed.CameraPermissionHelper
import unnamed.ComponentLocator
import unnamed.DeviceSetupParams
import unnamed.DeviceSetupRequest
import unnamed.DeviceUtils6
import unnamed.DialogActionEvent
import unnamed.FileLogger
import unnamed.FivegPreferences
import unnamed.ImageLoader4 as FivegUtils
import unnamed.R
import unnamed.SupportPayloadUtils

class GeminiFivegScanBarcodeFragment : BaseFragment(), View.OnClickListener, OnScanListener {


    /**
     * Fills the lateinit fields presenter and sharedPreferencesUtil; performAction repeats the
     * same injection before it uses the presenter.
     */
    override fun injectFragment() {
        ComponentLocator.fromContext(requireContext().applicationContext).inject(this)
    }

    lateinit var presenter: WelcomeHomesetupPresenter
    lateinit var sharedPreferencesUtil: FivegPreferences

    /**
     * Only one picker is kept; setupBarcodePicker stops and detaches any earlier instance before
     * it replaces this reference.
     */
    private var barcodePicker: BarcodePicker? = null
    private var cameraStarted = false
    private var cameraStopped = false
    private var scanCodeList: ArrayList<Int>? = null

    /**
     * Page model read from the fragment arguments under SCAN_BARCODE; nearly every label, button
     * and action on the screen comes from it, and a null model leaves the views unbound.
     */
    private var scanQrModel: GeminiScanQRcodeModel? = null
    /**
     * Set only by the last-known-location success listener; stays null if no location has been
     * found yet, and buildRequestModel then sends no location.
     */
    private var mCurrentLocation: Location? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var parentRootView: View
    /**
     * Raw text of the last valid code; attachExtraParamToRequest sends it for Code 128 scans.
     */
    private var scannedBarcode: String? = null
    /**
     * Filled only by the QR parser, from the third capture group of the regex.
     */
    private var blePin: String? = null
    /**
     * Left uninitialised until a QR code is parsed, so callers check ::imei.isInitialized before
     * they read it.
     */
    lateinit var imei: String


    //QR code separator
    private val separator = ":"
    private var lastCodeIndex = -1
    private val handler = Handler()
    /**
     * Passed to the scan settings as the most codes reported in one camera frame.
     */
    private val maxCodesPerFrame = 3
    /**
     * Used for both the code caching duration and the duplicate filter, so a code already seen is
     * still reported again.
     */
    private val noCacheValue = -1
    private var barcodeType: String = ""
    /**
     * Starts as Code 128 and is switched to QR when the page's scan type is "QR"; it controls the
     * scan settings, the validation rule, log masking and which extra parameters are attached.
     */
    private var symbology = SymbologyType.SYMBOLOGY_CODE128
    private val qrSymbologyName = "QR"
    /**
     * Lets requestCameraPermission ask only once. onResume runs again after the system dialog
     * closes, and without this flag it would ask again at once; a denial sets it back to true.
     */
    private var permissionRequestPending = true

    /**
     * Picks the one barcode symbology that getScanSettings enables.
     */
    internal enum class SymbologyType{
        SYMBOLOGY_CODE128,
        SYMBOLOGY_QR
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        scanQrModel = arguments?.getParcelable(SCAN_BARCODE)
    }

    /**
     * Keeps the root view so setupBarcodePicker can find the camera container later, from onResume
     * or from a delayed permission callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment onViewCreated")
        parentRootView = view
    }

    override fun initFragment(parentRootView: View) {
        super.initFragment(parentRootView)
    }

    /**
     * Camera setup happens here, so the picker is rebuilt and scanning restarts each time the
     * screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        ensureCameraStarted()
        onFragmentResumed()
        log(" onResume")
    }

    /**
     * starting camera . If the required permissions are not granted, it requests a
     * missing permissions and starts capture when the permissions are granted.
     */
    private fun ensureCameraStarted() {
        // With the permission granted the picker is recreated and scanning starts; without it only
        // a request is made, and the picker is built later from onRequestPermissionsResult.
        if (CameraPermissionHelper.hasCameraPermission(requireContext())) {
            setupBarcodePicker()
            restartCamera()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Requests the [Manifest.permission.CAMERA] permission, only while a request is still pending.
     */
    private fun requestCameraPermission() {
        if (!permissionRequestPending) return
        permissionRequestPending = false
        // The result comes back to onRequestPermissionsResult with CAMERA_REQUEST_CODE, which that
        // method checks to tell a camera result apart from a location result.
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_REQUEST_CODE
        )
    }

    private fun setupBarcodePicker() {
        // Reads the model again here because this can run from a delayed permission callback,
        // before any other step has loaded it.
        scanQrModel = arguments?.getParcelable(SCAN_BARCODE)
        if (scanQrModel == null) {
            loadFragmentArguments()
        }

        // Retrieve the Scandit app key from app resources.
        ScanditLicense.setAppKey(getString(R.string.scandit_key))

        // Stop and remove any picker from an earlier setup before creating a new one.
        barcodePicker?.let {
            // Detaching the old picker keeps two camera previews from being stacked in the same
            // container when onResume runs again.
            it.stopScanning()
            (it.parent as? ViewGroup)?.removeView(it)
        }

        // Create the BarcodePicker from the scan settings.
         barcodePicker =  BarcodePicker(
             requireContext(),
            getScanSettings()
        )


        // Binds the labels and buttons before the scan-type overlay is set; setBarcodeType, called
        // from there, still sees barcodePicker as it was just assigned.
        bindViews(parentRootView)
        barcodePicker?.apply {
            val overlayView = overlayView
            with(overlayView) {
                // addTextOverlay then turns the torch off again, and because it runs last its
                // setting is the one that stays.
                setTorchEnabled(true)
                setBeepEnabled(false)
                setGuiStyle(2)
                setViewfinderColor(1.0f, 0f, 0f)
                setViewfinderDecodedColor(1.0f, 0f, 0f)
                addTextOverlay(this@apply);
            }

            // The picker is added as a child view of the layout's camera_screen container, which
            // is where the preview is shown.
            val cameraScreen = parentRootView.findViewById<ViewGroup>(R.id.camera_screen)
            // Add the barcode picker to the preview layout.
            cameraScreen.addView(this)
            // Set the scan listener for the barcode picker.
            setOnScanListener(this@GeminiFivegScanBarcodeFragment)

        }
    }

    /**
     * Adds a white TextView centred at the bottom of the picker overlay, raised by the fifty-dp
     * margin dimension.
     */
    private fun addTextOverlay(picker: BarcodePicker) {
        picker.apply {
            val overlayView = overlayView
            overlayView.setTorchEnabled(false)

            // Create relative layout parameters for the text.
            val textParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // This cast to RelativeLayout throws ClassCastException if the overlay is any other
            // view type; the later addView with RelativeLayout params relies on it.
            overlayView as RelativeLayout
            // Add rules to change the placement of the text in the layout.
            textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // The rules place the text at the bottom of the overlay and centred across its width.
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            textParams.bottomMargin = resources.getDimension(R.dimen.view_margin_fifty_dp).toInt()

            // Create text view.
            val textView = TextView(requireContext())

            // Make text white.
            with(textView) {

                setTextColor(Color.WHITE)
            }

            // Add the text view to the overlay using the layout parameters.
            overlayView.addView(textView, textParams)
        }
    }

    private fun bindViews(parentRootView: View) {
        // With no model there are no titles, buttons or scan type to show, so the views and the
        // progress bar stay as the layout defines them.
        if(scanQrModel == null)
            return

        val titleTextView = requireView().findViewById<MFTextView>(R.id.textViewVideoTitle)
        titleTextView.setText(scanQrModel?.pageInfo?.descriptionHeading)

        val subTitleTextView = requireView().findViewById<MFTextView>(R.id.textViewTitleDescription)
        subTitleTextView.setText(scanQrModel?.pageInfo?.description)
        // When the model has no secondary action, the left button is made invisible rather than
        // left without a click handler.
        val secondaryButtonAction = scanQrModel?.buttonMap?.get(SECONDARY_BUTTON.action)


        secondaryButtonAction?.run {
            requireView().findViewById<RoundRectButton>(R.id.btn_left).setOnClickListener(this@GeminiFivegScanBarcodeFragment)
            requireView().findViewById<RoundRectButton>(R.id.btn_left).setText(secondaryButtonAction.title)
        } ?: let {
            requireView().findViewById<RoundRectButton>(R.id.btn_left).visibility = View.INVISIBLE
        }

        // The link text gets the same treatment: it gets a click handler and underlined title when
        // a LINKS_BUTTON action exists, and is hidden otherwise.
        scanQrModel?.buttonMap?.get(ActionKey.LINKS_BUTTON.action)?.run {
            requireView().findViewById<MFTextView>(R.id.textViewTitlePrefix).setOnClickListener(this@GeminiFivegScanBarcodeFragment)
            setPrefixLinkText(this.title)
        } ?: let {
            requireView().findViewById<MFTextView>(R.id.textViewTitlePrefix).visibility = View.INVISIBLE
        }

        // Reads the scan type again for the on-screen overlay; getScanSettings has already used
        // the same value to choose the symbology.
        barcodeType = scanQrModel?.pageInfo?.scanType?:""
        setBarcodeType(barcodeType)
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment init called ${this.userVisibleHint}")
        // The progress bar is hidden only after binding ends; didScan shows it again once a valid
        // code is found.
        bindTranscriptButton()
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * Shows an underlined transcript link only when the TRANSCRIPT_INFO action has a non-empty
     * title; a missing action or an empty title hides it. With no page info nothing changes.
     */
    private fun bindTranscriptButton() {
        if (scanQrModel?.pageInfo != null) {
            scanQrModel?.buttonMap?.get(TRANSCRIPT_INFO.action)?.let {
                if(TextUtils.isEmpty(it.title)) {
                    requireView().findViewById<MFTextView>(R.id.videoTranscript)?.visibility = View.GONE
                    return
                }
                requireView().findViewById<MFTextView>(R.id.videoTranscript)?.visibility = View.VISIBLE
                val spannableString = SpannableString(it.title)
                // The underline covers the whole title, from index 0 to its length.
                spannableString.setSpan(UnderlineSpan(), 0, it.title.length, 0)
                requireView().findViewById<MFTextView>(R.id.videoTranscript)?.text = spannableString
                requireView().findViewById<MFTextView>(R.id.videoTranscript)?.setOnClickListener(this@GeminiFivegScanBarcodeFragment)
            } ?: let {
                requireView().findViewById<MFTextView>(R.id.videoTranscript)?.visibility = View.GONE
            }
        }
    }

    /**
     * Only a case-insensitive match with "QR" switches the UI to QR mode and shows the red QR
     * frame image; any other value, empty included, hides the frame.
     */
    private fun setBarcodeType(type: String) {
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment setBarcodeType")

        if(!TextUtils.isEmpty(type) && type.equals(qrSymbologyName,true)) {
            symbology = SymbologyType.SYMBOLOGY_QR
            barcodePicker?.overlayView?.setGuiStyle(2)
            requireView().findViewById<AppCompatImageView>(R.id.scanOverlay)?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.scanOverlay)?.setImageResource(R.drawable.ic_qr_overlay_red)
        }else {
            requireView().findViewById<AppCompatImageView>(R.id.scanOverlay)?.visibility = View.GONE
        }
    }


    /**
     * Set the initial ScanBarcodeModel scanSettings.
     */
    private fun getScanSettings(): ScanSettings {

        // Sets symbology before the settings are built. It never switches back to Code 128 here,
        // so QR stays selected for the life of this fragment once it is chosen.
        barcodeType = scanQrModel?.pageInfo?.scanType?:""
        if(!TextUtils.isEmpty(barcodeType) && barcodeType.equals(qrSymbologyName,true)) {
            symbology = SymbologyType.SYMBOLOGY_QR
        }

        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment getScanSettings $symbology")

        // Only one symbology is enabled, so a code of the other type is never reported to didScan.
        val settings = ScanSettings.create()

        // Enable the symbology for the current barcode type.
        val symbologySettings = if (symbology == SymbologyType.SYMBOLOGY_CODE128){
            settings.setSymbologyEnabled(Barcode.SYMBOLOGY_CODE128, true)
            settings.getSymbologySettings(Barcode.SYMBOLOGY_CODE128)
        }else {
            settings.setSymbologyEnabled(Barcode.SYMBOLOGY_QR, true)
            settings.getSymbologySettings(Barcode.SYMBOLOGY_QR)
        }
        // Restrict recognition to the configured symbol counts, the last one set to 250.
        val configuredActiveSymbolCounts = resources.getIntArray(R.array.activeSymbolCounts)
        // Copies the configured counts into a ShortArray and replaces the last entry with 250; for
        // example a resource array [7, 8, 9] becomes [7, 8, 250], and an empty array stays empty.
        val activeSymbolCounts = ShortArray(configuredActiveSymbolCounts.size)
        for (i in activeSymbolCounts.indices) {
            activeSymbolCounts[i] =
                if (i == activeSymbolCounts.size - 1) 250 else configuredActiveSymbolCounts[i].toShort()
        }
        // Applied to the symbology that was just enabled, so only codes with one of these symbol
        // counts are accepted.
        symbologySettings.setActiveSymbolCounts(activeSymbolCounts)

        // Common settings.
        settings.isCodeRejectionEnabled = true
        // Focus mode and camera facing are set by raw integer values from the Scandit API.
        settings.barcodeScannerSettings.setFocusMode(0)

        // Limit the number of codes recognised per frame.
        settings.maxNumberOfCodesPerFrame = maxCodesPerFrame

        // Disable caching to prevent codes not appearing because they were already recognized.
        settings.codeCachingDuration = noCacheValue
        // The same -1 value serves as both the caching duration and the duplicate filter, set here
        // as a long.
        settings.codeDuplicateFilter = noCacheValue.toLong()

        // Camera facing preference.
        settings.cameraFacingPreference = 0
        return settings
    }


    // Called with the codes newly recognised in the scan session.
    override fun didScan(session: ScanSession) {
        // Only newly recognised codes are checked, in order; the first one that passes
        // isValidBarcode ends the loop, and any others in the same frame are dropped.
        log(" QR code Scan success")
        FileLogger.debug("BASE_FRAGMENT", "entering didScan")
        FileLogger.debug("BASE_FRAGMENT", "PAGE TYPE=" + pageType)
        for (code in session.newlyRecognizedCodes) {
            // Display results.
            val barcode = code.data
            // QR content is masked as "****" in the log, while a Code 128 value is logged as it
            // is.
            if (barcode != null) {
                FileLogger.debug("BASE_FRAGMENT", "scanned barCode=${if (symbology == SymbologyType.SYMBOLOGY_QR) "****" else barcode}")
                // For QR codes this call also fills imei and blePin as a side effect, which
                // buildRequestModel reads later.
                if (isValidBarcode(barcode)) {
                    val results = ArAvailabilityChecker.checkArAvailability(requireContext())
                    log(" QR code Scan Result Ble Pin ${if (blePin.isNullOrEmpty()) blePin else "****"}  & IMEI ${if (::imei.isInitialized) imei else ""} & isArSupported ${results.first} & isArCoreUpdated ${results.second}")

                    // The green overlay and the spinner are posted to the main looper, because the
                    // views must be changed on the UI thread.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            requireView().findViewById<AppCompatImageView>(R.id.scanOverlay)?.setImageResource(R.drawable.ic_qr_overlay_green)
                            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                        }
                    })
                    // Stored before the UI-thread action runs, since attachExtraParamToRequest
                    // reads it there.
                    scannedBarcode = barcode
                    // SCAN_SUCCESS is sent with isJsonMap true, so routeAction sends a device
                    // setup request rather than only opening the next page.
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            scanQrModel?.buttonMap?.get(SCAN_SUCCESS.action)?.let {
                                attachExtraParamToRequest(it)
                                performAction(it, SCAN_SUCCESS.action, true)
                            }
                        }
                    })
                    // Scanning stops after the first valid code, so it will not fire twice; a
                    // dialog ACTION_BACK event or onResume starts it again.
                    session.stopScanning()
                    break
                }
            }
        }
    }


    /**
     * Code 128 passes only when the text has the ":" separator and is exactly 17 characters, for
     * example "12:34:56:78:9A:BC". QR passes when the regex gave a non-empty imei. A Code 128
     * value of any other length fails.
     */
    private fun isValidBarcode(barcode: String): Boolean {
        FileLogger.debug("5GHome", "Barcode scanned ${if (symbology == SymbologyType.SYMBOLOGY_QR) "****" else barcode}")

        if (symbology == SymbologyType.SYMBOLOGY_CODE128){
            if(barcode.contains(separator) && barcode.length == 17) {
                return true
            }
        }else {
            //extract blePin and IMEI from code
            parseBarcodeData(barcode)

            // The empty check comes after parseBarcodeData, which has already reset imei to "", so
            // the imei check below never reads it uninitialised.
            if(TextUtils.isEmpty(barcode))
                return false

            if(! TextUtils.isEmpty(imei)) {
                return true
            }
        }

        return false
    }

    /**
     * Pulls imei and blePin from a QR payload with the page's applyRegex or, when that is empty,
     * the default pattern. For "E:123456789012345;B:x;P:abcd;" the default gives imei
     * "123456789012345" and blePin "abcd"; the second group is not used.
     */
    private fun parseBarcodeData(barcode: String) {
        //QR code

        if (symbology == SymbologyType.SYMBOLOGY_QR){

            // Both values are reset first, so a payload that does not match leaves them empty and
            // isValidBarcode rejects the scan.
            imei = ""
            blePin = ""
            //Extract info using regex
            var applyRegex = scanQrModel?.pageInfo?.applyRegex
            // When the model's regex is present it is used; otherwise the built-in three-group
            // pattern applies.
            if (!applyRegex.isNullOrEmpty()) {
                applyRegex = scanQrModel?.pageInfo?.applyRegex ?: "E:(.*?);B:(.*?);P:(.*?);"
            } else {
                applyRegex = "E:(.*?);B:(.*?);P:(.*?);"

            }
            // Each newline is replaced by backslash characters followed by n before matching, so
            // the payload is matched as a single line of text.
            val parsedBarcode = barcode.replace("\n", "\\\\n")
            FileLogger.debug("5GHome", "scannedBarcode >  ****")
            FileLogger.debug("5GHome", "regex >  $applyRegex")
            val p = Pattern.compile(applyRegex, Pattern.MULTILINE)
            if (p != null) {
                val m = p.matcher(parsedBarcode)
                // At least two groups are needed to go on. Reading group 3 from a pattern with
                // fewer groups throws, and the catch only covers ArrayIndexOutOfBoundsException.
                if (m.find() && m.groupCount() > 1) {
                    try {
                        imei = m.group(1)
                        blePin = m.group(3)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        FileLogger.debug("5GHome", "Exception while extract values  > ${e.message}")
                    }
                }
            }
        }
    }


    /**
     * Sets the underlined link text.
     */
    private fun setPrefixLinkText(title: String?) {
        // An empty or null title leaves the prefix view's text as it was.
        if (!TextUtils.isEmpty(title)) {
            val spannableString = SpannableStringBuilder()
            spannableString.append(title)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            requireView().findViewById<MFTextView>(R.id.textViewTitlePrefix)?.text = spannableString
        }
    }


    /**
     * Restart the camera.
     */
    private fun restartCamera() {
        // Resets the scan bookkeeping fields and starts the current picker; when no picker exists,
        // nothing starts.
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment initCamera called $barcodePicker  > $activity")
        cameraStarted = false
        cameraStopped = true
        scanCodeList = null
        lastCodeIndex = -1
        barcodePicker?.startScanning()
    }


    /**
     * Scanning is not stopped here; onStop does that.
     */
    override fun onPause() {
        super.onPause()
        log(" onPause")
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment onPause ")


    }

    /**
     * Location is checked on every start, so a permission or GPS change made in Settings is picked
     * up when the user comes back.
     */
    override fun onStart() {
        super.onStart()

        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment onStart called ")
        // Setting the hint runs the setUserVisibleHint override, which tags the page view and
        // updates the activity header.
        userVisibleHint = true

        // The isRegistered check stops a second registration when onStart runs again without an
        // onStop in between.
        if(eventBus != null && !eventBus!!.isRegistered(this)){
            eventBus!!.register(this)
        }
        checkLocation()
    }

    override fun onStop() {
        super.onStop()
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment onStop called ")
        if(eventBus != null && eventBus!!.isRegistered(this)){
            eventBus!!.unregister(this)
        }

        // Stops the camera while the screen is not visible; onResume rebuilds and restarts it.
        barcodePicker?.stopScanning()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment onAttachFragment ")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment onAttach ${this.userVisibleHint} >  $activity")
    }

    /**
     * Header updates apply only when the hosting activity implements HeaderSetter; requireActivity
     * throws if the fragment is not attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment setUserVisibleHint $isVisibleToUser $activity")

        if (isVisibleToUser) {
            tagPageView()
            if (requireActivity() is HeaderSetter) {
                (requireActivity() as HeaderSetter).hideNavigationFeaturesWrapper(false)
                (requireActivity() as HeaderSetter).setHeaderName(scanQrModel?.pageInfo?.screenHeading)
            }
        }
    }

    /***
     * Handles a left swipe with performAction.
     */
    override fun onSwipeLeft() {
        // Swipes go through performAction with isJsonMap false, so they only open the next page
        // with no device setup request.
        performAction(scanQrModel?.buttonMap?.get(SWIPE_LEFT.action), SWIPE_LEFT.action, false)
    }

    /***
     * Handles a right swipe with performAction.
     */
    override fun onSwipeRight() {
        performAction(scanQrModel?.buttonMap?.get(SWIPE_RIGHT.action), SWIPE_RIGHT.action, false)
    }

    /***
     * Called when the base fragment resumes.
     */
    override fun onBaseResume() {
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment baseResumeFragment ")
    }

    /***
     * Called when the base fragment pauses.
     */
    override fun onBasePause() {
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment basePauseFragment ")
    }

    /**
     * Parent page type from the page info, empty when there is no page info.
     */
    override fun getParentPageType(): String? {

         // Returns an empty string, not null, when the model or its page info is missing.
         if(null == scanQrModel?.pageInfo)
              return ""
          else
        return scanQrModel?.pageInfo?.parentPageType

    }



    /**
     * Publishes this page's support payload to the shared SupportPayloadUtils instance when the
     * model has one.
     */
    override fun sendSupportPayload() {
        scanQrModel?.pageInfo?.supportPayLoad?.let {
            SupportPayloadUtils.getInstance().supportPayload = it
        }
    }

    override fun getLayout(): Int {
        return R.layout.gemini_extender_scan_barcode
    }

    override fun getPageType(): String {
        return scanQrModel?.pageType?:""
    }

    /**
     * The arCapable entry is put in before the page's analyticsData, so an "arCapable" key in that
     * data replaces it. Without analyticsData the base class result is returned and no AR entry is
     * added.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        val map: MutableMap<String, Any> = HashMap()
        val additionalData: Map<String, String>? = scanQrModel?.pageInfo?.analyticsData
        if (null != additionalData) {
            map["arCapable"] = getArCapabilityJson()
            map.putAll(additionalData)

            return map
        }

        return super.getAdditionalInfoForAnalytics()
    }

    /**
     * Matches the clicked view's id against the three clickable views and runs the matching model
     * action; a click from any other view does nothing.
     */
    override fun onClick(v: View) {
        val id = v.id
        var action: Action? = null
        if (requireView().findViewById<RoundRectButton>(R.id.btn_left)?.id == id) {
            action = scanQrModel?.buttonMap?.get(SECONDARY_BUTTON.action)
            performAction(action, SECONDARY_BUTTON.action, false)
        }else if (requireView().findViewById<MFTextView>(R.id.textViewTitlePrefix)?.id == id){
            action = scanQrModel?.buttonMap?.get(LINKS_BUTTON.action)
            performAction(action, LINKS_BUTTON.action, false)
        }else if (requireView().findViewById<MFTextView>(R.id.videoTranscript)?.id == id){
            action = scanQrModel?.buttonMap?.get(TRANSCRIPT_INFO.action)
            performAction(action, TRANSCRIPT_INFO.action, false)
        }
    }


    /***
     * method to handle all UI events related to this page.heavy lifting is done by presenter
     */
    private fun performAction(action: Action?, actionKey: String, isJsonMap: Boolean) {
        // A null action is only logged, with no tracking or navigation.
        log(" Action performed $actionKey")
        action?.run {
            // Injects again so that presenter is set before it is used, because this can run from
            // delayed handlers and dialog events.
            ComponentLocator.fromContext(requireContext().applicationContext).inject(this@GeminiFivegScanBarcodeFragment)

            presenter.trackActionEvent(this)
            routeAction(this, actionKey, isJsonMap)
        }
    }

    /***
     *private method to route action with correct call back
     */
    private fun routeAction(action: Action, actionKey: String, isJsonMap: Boolean) {
        // "cancel" or "back" page types, in any letter case, go back instead of asking the
        // presenter for a page.
        if (action.pageType.equals("cancel",true) || action.getPageType().equals("back",true)) {
            onBackPressed()
        }else if (isJsonMap) {
            // Only the scan-success path uses this branch. buildRequestModel runs now, so it saves
            // session data to preferences and caches the BLE pin before the request goes out; for
            // Code 128 it returns null.
            presenter?.getNextPageWithDeviceSetupRequest(action, getOnActionSuccessCallback<BaseResponse>(), getOnActionExceptionCallback<Exception>() ,buildRequestModel())
        }else {
            presenter?.displayAndRequestNextPage(action)
        }
    }


    /**
     * On success the response is published to the presenter, the action is marked complete under
     * the fragment key, and the navigation features are shown again when the activity supports it.
     */
    fun <R : BaseResponse?> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R) {
                FileLogger.debug("5GHome", "Callback  getOnActionSuccessCallback")
                presenter?.publishResponseEvent(response)
                onActionCompleted(SCAN_BARCODE)
                val header: HeaderSetter? = activity as? HeaderSetter
                header?.hideNavigationFeaturesWrapper(false)
            }
        }
    }


     /**
      * On failure the action is also marked complete, the spinner is hidden, and the presenter
      * decides how to show the exception.
      */
     fun <E : Exception?> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(exception: E) {
                log(" Exception " + exception?.cause)
                onActionCompleted(SCAN_BARCODE)
                FileLogger.debug("5GHome", "Callback  getOnActionExceptionCallback")
                presenter?.hideProgressSpinner()
                presenter?.processException(exception)
            }
        }
    }

    /**
     * Puts both values of the AR availability pair into a JSON object under IsArCapableDevice
     * (first) and IsArCoreUpdated (second).
     */
    private fun getArCapabilityJson(): JsonObject{

        val map: JsonObject = JsonObject()
        val result = ArAvailabilityChecker.checkArAvailability(requireContext())
        map.add("IsArCapableDevice",JsonPrimitive(result.first))
        map.add("IsArCoreUpdated",JsonPrimitive(result.second))
        return map
    }

    /**
     * Build request model
     */
    private fun buildRequestModel(): DeviceSetupRequest? {
        // A Code 128 scan never sets imei, so there is no device setup data to send.
        if (!::imei.isInitialized) return null

        // The location array holds latitude then longitude, or stays null when no location has
        // been found yet.
        var deviceLocationJsonArray: JsonArray? = null
        mCurrentLocation?.let {
            deviceLocationJsonArray = JsonArray()
            deviceLocationJsonArray?.add(it.latitude)
            deviceLocationJsonArray?.add(it.longitude)
        }

        // The advertised name is a fixed prefix plus the last six characters of imei; for imei
        // "123456789012345" the suffix is "012345". An imei shorter than six characters makes
        // substring throw.
        val groupName5G = "VZ5G_RECEIVER_${imei.substring(imei.length - 6)}"

        // The order number comes from whatever an earlier step saved in the 5G preference params,
        // and is null when it was never stored.
        val orderNumber : String ? = sharedPreferencesUtil.fivegParams?.get("orderNumber")?.asString
        val result = ArAvailabilityChecker.checkArAvailability(requireContext())
        val deviceSetupParams = DeviceSetupParams(
                pin = blePin,
                arCapable = result.first,
                arCoreUpdated = result.second,
                arCoreDoNotUpdate = false,
                advertisedData = groupName5G,
                deviceLocation = deviceLocationJsonArray,
                orderNumber = orderNumber)
        //adding to preference
        storeSessionData(deviceSetupParams)
        // The imei is saved separately, after storeSessionData, so the saved map already holds the
        // other setup values.
        sharedPreferencesUtil.putFivegParam("imei",JsonPrimitive(imei))
        // Store the BLE pin in the cache under the group name
        FivegUtils.cacheBleInfo(cacheRepository,groupName5G,blePin)

        // The same params object is both saved to preferences and sent in the request.
        return DeviceSetupRequest(deviceSetupParams)
    }

    /**
     * Adds the setup values to the existing 5G preference params, or to a new map when none exist,
     * and saves the result; a null pin or advertised name is stored as an empty string.
     */
    private fun storeSessionData(deviceSetupParams: DeviceSetupParams) {
        var params: MutableMap<String, JsonElement?>? = sharedPreferencesUtil.fivegParams
        if (null == params) {
            params = HashMap()
        }
        // The null check above ensures params is non-null, which is why the !! here cannot throw.
        params!!["advertisedData"] = JsonPrimitive(deviceSetupParams.advertisedData?:"")
        params["arCapable"] = JsonPrimitive(deviceSetupParams.arCapable)
        params["arCoreUpdated"] = JsonPrimitive(deviceSetupParams.arCoreUpdated)
        params["arCoreDoNotUpdate"] = JsonPrimitive(deviceSetupParams.arCoreDoNotUpdate)
        params["pin"] = JsonPrimitive(deviceSetupParams.pin?:"")
        // A null location is written as a null entry rather than being left out.
        params["deviceLocation"] = deviceSetupParams.deviceLocation
        sharedPreferencesUtil.saveFivegParams(params)
    }

    /**
     * Scanning stops on every back path, including the cancel and back actions sent through
     * routeAction.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        barcodePicker?.stopScanning()
    }

    /**
     * Returns the page's support payload map, or null when the model, its page info or the payload
     * is missing.
     */
    override fun getPageSupportPayload(): HashMap<String, String>? {

        scanQrModel?.pageInfo?.supportPayLoad?.let{
            FileLogger.debug("5GHome", "BASE_FRAGMENT added support payload")
            return it
        }?: let {
            return null
        }
    }

    /**
     * adding extra paramter to the request
     */
    private fun attachExtraParamToRequest(action: Action?) {
        // Only Code 128 scans get extra parameters: the scanned text under the page's inputField
        // key, or under "extenderMacId" when that key is missing. QR scans send their data through
        // buildRequestModel.
        if (action == null) return
        var hashMap: java.util.HashMap<String?, String?>
        if (symbology == SymbologyType.SYMBOLOGY_CODE128){
            hashMap = java.util.HashMap()
            scanQrModel?.pageInfo?.inputField?.let {
                hashMap[it] = scannedBarcode
            }?: let {
                hashMap["extenderMacId"] = scannedBarcode
            }
            action.extraParams = hashMap
        }
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment attachExtraParamToRequest scannedbarcode ")

    }


    /**
     * Called through the event bus that onStart registers and onStop unregisters, with events from
     * dialog fragments; events with no action are ignored.
     */
    fun onEventMainThread(event: DialogActionEvent?) {
        //Receiving this event from dialog fragment
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment dialog action event $event")
        if (event != null && !TextUtils.isEmpty(event.eventAction)) {
            val actionEvent = event.eventAction
            // The never-ask camera dialog closes the screen, and the action value is not checked
            // for that dialog.
            if(event.dialogName.equals("geminiFivegNeverAskCameraPermission", true)) {
                onBackPressed()
                return
            }
            FileLogger.debug("5GHome", "GeminiScanBarcodeFragment onEventMainThread  actionEvent =$actionEvent")
            // A back action from any other dialog starts scanning again, which didScan stopped
            // after its last valid code.
            if (actionEvent?.equals(ActionKey.ACTION_BACK.action, true)  == true){
                barcodePicker?.startScanning()
            }

        }
    }


    /**
     * Callback for the result from requesting permissions (location and camera permissions).
     *
     * @param resultCode The request code passed in requestPermissions.
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    override fun onRequestPermissionsResult(resultCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(resultCode, permissions, grantResults)
        FileLogger.debug("5GHome", "BASE_FRAGMENT onRequestPermissionsResult called ")

        // The location result is found by its first permission, not by request code; after a grant
        // it waits 500 ms and then tries checkLocation again.
        if (permissions.isNotEmpty() &&
            permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handler.postDelayed({checkLocation()},500)

        }

        // Camera results are matched by CAMERA_REQUEST_CODE, and only the first permission and
        // grant result are read.
        if (permissions.isNotEmpty() && resultCode == CAMERA_REQUEST_CODE) {
            if (permissions[0] == Manifest.permission.CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileLogger.debug("5GHome", "Permission Granted called")
                // After a one-second delay the picker is built only if the fragment is resumed and
                // no picker exists yet, so it does not duplicate the setup onResume may already
                // have done.
                handler.postDelayed({ if (isResumed && barcodePicker == null) { setupBarcodePicker();restartCamera() } },1000)

            } else {
                // On denial the model's camera-denied action runs, and requests are allowed again
                // so the next onResume asks once more.
                handler.postDelayed({
                    performAction(scanQrModel?.buttonMap?.get(CAMERA_PERMISSION_DENIED_LINK.action), CAMERA_PERMISSION_DENIED_LINK.action, false)
                    permissionRequestPending = true
                    }
                    ,100)
            }
        }
    }




    /**
     * Reads the last location only when fine-location permission is granted and GPS is on;
     * otherwise it goes to the permission and GPS handling.
     */
    private fun checkLocation() {
        val isLocationEnabled = FivegUtils.isPermissionGranted(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) &&
                DeviceUtils6.isGpsEnabled(activity)
        log(" isLocationEnabled $isLocationEnabled")
        if (isLocationEnabled) {
            fetchLastLocation()
        }else {
            requestLocationPermission()
        }
    }

    /**
     * Request location permission
     */
    private fun requestLocationPermission() {
        // Three cases: permission missing with a rationale shown (request again), permission
        // missing with no rationale (run the LOCATION_PERMISSION action), or GPS off (the same
        // action).
        FileLogger.debug("5GHome", "BASE_FRAGMENTrequestLoationPermission ")
        log(" Permission given for ${android.Manifest.permission.ACCESS_FINE_LOCATION} - ${FivegUtils.isPermissionGranted(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)}")
        log(" Is GPS provider enabled ${DeviceUtils6.isGpsEnabled(activity)}")

        if (!FivegUtils.isPermissionGranted(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) && FivegUtils.shouldShowRationale(activity)) {
            FileLogger.debug("5GHome", "BASE_FRAGMENTLocation permisison not granted ")
            FivegUtils.requestPermission(activity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),this)
        }else if (!FivegUtils.isPermissionGranted(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) && !FivegUtils.shouldShowRationale(activity)) {
            FileLogger.debug("5GHome", "BASE_FRAGMENTLocation - DENIED AND SET TO DONT ASK AGAIN")
            // The action's presence is checked in pageInfo's button map, but the action that runs
            // is taken from the model's own button map.
            val action = scanQrModel?.pageInfo?.buttonMap?.get(LOCATION_PERMISSION.action)
            action?.let {

                performAction(scanQrModel?.buttonMap?.get(LOCATION_PERMISSION.action), LOCATION_PERMISSION.action,false)

            }
            return

        } else if (!DeviceUtils6.isGpsEnabled(activity)) {
            // Permission is granted here but GPS is off, so the user is sent through the same
            // LOCATION_PERMISSION action.
            FileLogger.debug("5GHome", "BASE_FRAGMENTLBS is not ON ")
            val action = scanQrModel?.pageInfo?.buttonMap?.get(LOCATION_PERMISSION.action)
            action?.let {

                performAction(scanQrModel?.buttonMap?.get(LOCATION_PERMISSION.action), LOCATION_PERMISSION.action,false)

            }
            return

        }else {
            // This branch is reached only with permission granted and GPS enabled, so
            // checkLocation goes on to fetch the location.
            checkLocation()
        }
    }


    /**
     * When a permission has been set, location is checked again.
     */
    override fun onPermissionSet(pageType: String) {
        FileLogger.debug("5GHome", GeminiSelectAntennaFragment.TAG + " onPermissionSet " + pageType)
        checkLocation()
    }

    /**
     * Use the Fused Location Provider client to get the last known location
     */
    private fun fetchLastLocation() {

        // Runs only while the fragment is attached to an activity, which supplies the context for
        // the fused location client.
        activity?.run {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient?.apply {
                // A null last location, for example when the device has no cached fix, changes
                // nothing; failures go to FailureLogger.
                lastLocation.addOnSuccessListener(OnSuccessListener { location ->
                    location?.let {
                        // The location is kept in memory for buildRequestModel and also saved to
                        // preferences as [latitude, longitude].
                        mCurrentLocation = it
                        var deviceLocationJsonArray = JsonArray()
                        deviceLocationJsonArray?.add(it.latitude)
                        deviceLocationJsonArray?.add(it.longitude)
                        log(" Device location $deviceLocationJsonArray")
                        sharedPreferencesUtil?.putFivegParam("deviceLocation",deviceLocationJsonArray)
                    }

                }).addOnFailureListener(FailureLogger)
            }

        }

    }


    /**
     * Each message goes both to appendLog and to the debug log under the 5GHome tag.
     */
    private fun log(message: String) {
        appendLog(message)
        FileLogger.debug("5GHome", "GeminiScanBarcodeFragment:$message")
    }


    /**
     * Creating the fragment through newInstance is what lets loadFragmentArguments and
     * setupBarcodePicker find the model.
     */
    companion object Factory {

        /**
         * This key is both the arguments key for the model and the id passed to onActionCompleted.
         */
        private const val SCAN_BARCODE = "GeminiScanBarcodeFragment"
        /**
         * onRequestPermissionsResult compares against this value to find camera results.
         */
        const val CAMERA_REQUEST_CODE = 18

        fun newInstance(model: GeminiScanQRcodeModel): GeminiFivegScanBarcodeFragment {
            val fragment = GeminiFivegScanBarcodeFragment()
            val bundle = Bundle()
            bundle.putParcelable(SCAN_BARCODE, model)
            fragment.arguments = bundle
            return fragment

        }



    }

}
