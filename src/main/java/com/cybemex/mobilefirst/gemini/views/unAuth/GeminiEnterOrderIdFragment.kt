/*
 * Collects an order number from the user, checks it against a pattern from the page model on every
 * edit, and sends it with the device's coordinates to the presenter when a button is tapped. The
 * model comes in as a Parcelable argument: initFragment and loadFragmentArguments read it,
 * onViewCreated builds the views from it, and onStart starts the video and the location check.
 * Location runs from checkLocation to either a permission request or fetchLastLocation, which
 * fills mCurrentLocation for buildOrderRequest to read. Server replies reach
 * processServerResponse, where field errors are matched against fieldErrorName, a name set by
 * buildOrderRequest.
 */
package com.cybemex.mobilefirst.gemini.views.unAuth

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.soltefen.mobile.Glassbox
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.core.utils.ScreenUtils
import com.cybemex.mobilefirst.gemini.model.GeminiEnterOrderidModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils

import java.util.regex.Pattern

import javax.inject.Inject

import unnamed.ActionKey
import unnamed.BaseFragment3
import unnamed.ComponentLocator2
import unnamed.DeviceSetupParams
import unnamed.DeviceSetupRequest
import unnamed.DeviceUtils6
import unnamed.FileLogger2
import unnamed.GeminiOrderIdKeys
import unnamed.ImageLoader4
import unnamed.ImageUtils2
import unnamed.ImageViewUtils
import unnamed.PlayerConfig
import unnamed.R
import unnamed.ResourceUtils
import unnamed.FivegPreferences
import unnamed.SupportPayloadUtils
import unnamed.VideoPlayerManager

/**
 * Implements TextWatcher so typing drives button state, View.OnClickListener for the buttons,
 * player frame and transcript link, and the keyboard-dismiss listener, whose callback is empty
 * here.
 */
class GeminiEnterOrderIdFragment : BaseFragment3(), TextWatcher, View.OnClickListener, FloatingEditText.OnKeyboardDismissListener {

    /**
     * Filled by injectFragment and again in performAction; lateinit, so any use before injection
     * throws. Holds the orderNumber and deviceLocation params written by buildOrderRequest and
     * fetchLastLocation.
     */
    @Inject
    lateinit var sharedPreferencesUtil: FivegPreferences;
    /**
     * Tracks actions, shows and hides the progress spinner, fetches the next page and publishes
     * its response; used by performAction and both callbacks.
     */
    @Inject
    lateinit var presenter: WelcomeHomesetupPresenter
    /**
     * Built in createLocationRequest, which initFragment runs only while an activity is attached;
     * until then it stays null.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Stays null until createLocationRequest runs; onPause removes updates only when it is set.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Null when initFragment ran without an activity; every use goes through a safe call or null
     * check, so location work is then skipped.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * 1000 * 60 is Int 60000, and multiplying by 1L makes the result a Long of 60000 ms, the type
     * LocationRequest.interval takes.
     */
    private val INTERVAL = 1000 * 60 * 1.toLong()

    // Location update interval is 60s, fastest interval is 30s
    private val FASTEST_INTERVAL = 1000 * 30.toLong()
    /**
     * Shared player manager: onStart initializes it, onResume starts it, onStop releases it, so
     * each return to the screen builds the player again.
     */
    private val videoPlayerHelper = VideoPlayerManager.getInstance()
    /**
     * Newest known position, set by the last-location lookup or by the update callback and read by
     * buildOrderRequest; while it is null, startLocationUpdates keeps asking for updates.
     */
    private var mCurrentLocation: Location? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment;
     * onRequestPermissionsResult posts its delayed re-check here.
     */
    private val handler = Handler()

    /**
     * Page model read from the arguments; nearly every view, action and analytics value comes from
     * it, and most methods do nothing when it is null.
     */
    private var model: GeminiEnterOrderidModel? = null


    companion object {


        /**
         * The model is stored under GeminiOrderIdKeys.getFragmentName(), the same key that
         * loadFragmentArguments and initFragment read back.
         */
        fun newInstance(model: GeminiEnterOrderidModel): GeminiEnterOrderIdFragment {
            val bundle = Bundle()
            val fragment: GeminiEnterOrderIdFragment = GeminiEnterOrderIdFragment()
            bundle.putParcelable(GeminiOrderIdKeys.getFragmentName(), model)
            fragment.arguments = bundle
            return fragment
        }


    }

    /**
     * setUserVisibleHint(true) runs first so the page view is tagged and the header set before
     * initViews fills the layout from the model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUserVisibleHint(true)

        initViews(view)
        updateMenu()

    }

    /**
     * Swaps in the setup-steps navigation only when the model has fivegSetupAllStepsModule with a
     * non-null buttonMap and an activity is attached. The cast needs the activity to implement
     * HeaderSetter, or it throws ClassCastException.
     */
    private fun updateMenu() {
        FileLogger2.d("5GHome", GeminiOrderIdKeys.getFragmentName() + " updateMenu with 5GHome")
        val fivegsetupModule = model?.moduleMap?.fivegSetupAllStepsModule;
        if (fivegsetupModule?.buttonMap != null) {
            if (activity != null) {
                FileLogger2.d("5GHome", GeminiOrderIdKeys.getFragmentName() + " updateMenu with 5GHome - true")

                (activity as HeaderSetter?)?.replaceFghsNavigationFragment(fivegsetupModule, true)
            }

        }

    }

    /**
     * Leaves model null when there are no arguments or the key is missing.
     */
    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        val bundle = arguments
        model = bundle?.getParcelable<GeminiEnterOrderidModel>(GeminiOrderIdKeys.getFragmentName())
    }

    /**
     * Location client and request are created only while attached, so onStart's location check can
     * use them later.
     */
    override fun initFragment(parentRootView: View) {
        super.initFragment(parentRootView)
        val bundle = arguments

        model = bundle?.getParcelable<GeminiEnterOrderidModel>(GeminiOrderIdKeys.getFragmentName())
        if (model == null) {
            loadFragmentArguments()
        }
        if (activity != null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            createLocationRequest()
        }
    }

    override fun injectFragment() {
        ComponentLocator2.getComponent(requireContext().applicationContext).inject(this)
    }

    /**
     * Runs on every start, so coming back to the screen rebuilds the player and checks permission
     * and GPS again.
     */
    override fun onStart() {
        super.onStart()
        initVideoPlayer()
        checkLocation()

        FileLogger2.d("5GHome", "BASE_FRAGMENT onStart ")
    }

    override fun onResume() {
        super.onResume()
        videoPlayerHelper.startPlayer()
        onFragmentResumed()
        log(" onResume")

    }

    /**
     * Release here pairs with initVideoPlayer in onStart, so the player is never kept across a
     * stop.
     */
    override fun onStop() {
        super.onStop()
        videoPlayerHelper.release()
        log(" onStop")

    }

    /**
     * Only the update callback is removed; mCurrentLocation is kept, so after the next onStart,
     * startLocationUpdates asks again only if no location was ever received.
     */
    override fun onPause() {
        super.onPause()
        log(" onPause")
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }

    }


    /**
     * Navigation features are hidden unless the current page type is the order-number error page,
     * and the navigation fragment is cleared when the model's page type equals
     * geminiFivegEnterOrderNumber, ignoring case.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        log(" onBackPressed")
        if (activity != null) {
            if ("geminiFivegOrderNumberError" != pageType) {
                (activity as HeaderSetter?)?.hideNavigationFeaturesWrapper(true)
            }
            model?.pageInfo?.let {
                if ("geminiFivegEnterOrderNumber".equals(it.pageType, true)) {
                    (activity as HeaderSetter?)?.replaceFghsNavigationFragment(null, false)
                }
            }

        }

    }

    /**
     * Tries a drawable resource name first, then a URL image, and otherwise hides the view. For a
     * URL, with contentWidth 1032 the request becomes iconImage + "?wid=1032" before
     * ImageUtils2.buildImageUrl.
     */
    private fun loadImage(iconImage: String, imageView: ImageView) {

        val imageResource = ResourceUtils.getResourceId(context, iconImage)
        if (imageResource != 0) {
            imageView.setImageResource(imageResource)
        } else if (ImageViewUtils.getMFImageType(iconImage) == 1001) {
            // image type 1001 is loaded from a URL
            val tempUrl = "?" + "wid=" + contentWidth.toInt()

            val url: String = iconImage + tempUrl
            FileLogger2.d("GeminiFivegScanBarcodeFragment.TAG", "imageUrl: $url")
            val imageUrl: String = ImageUtils2.buildImageUrl(url, 0, 0)
            ImageViewUtils.loadImageInFragment(imageView, imageUrl)
        } else {
            imageView.visibility = View.GONE
        }

    }

    /**
     * Screen width minus feed_margin on both sides; for example 1080 px wide with a 24 px margin
     * gives 1080 - 48 = 1032. The context!! calls throw if the fragment is detached.
     */
    protected val contentWidth: Long
        get() {
            val displayMetrics: DisplayMetrics = context!!.resources.displayMetrics
            val margins: Long = context!!.resources.getDimensionPixelOffset(R.dimen.feed_margin) * 2.toLong()
            return displayMetrics.widthPixels - margins

        }

    /**
     * Returns early with a null model, leaving the layout at its defaults with no listeners on the
     * buttons or the field.
     */
    private fun initViews(parentSideView: View) {
        if (model == null) {
            return
        }

        setupVideoTranscript()

        model?.pageInfo?.let {
            val iconImage = it.checkIcon
            if (iconImage != null) {
                val imageView: ImageView = requireView().findViewById(R.id.imageViewIconGreen)
                loadImage(iconImage, imageView);
            }
        }

        // These two listeners tie the field to OnKeyboardDismissed and to afterTextChanged, which
        // enables or disables the primary button as the user types.
        requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid)
            .setKeyboardDismissListener(this)
        requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid).addTextChangedListener(this)
        loadTopImage()
        val title = model?.pageInfo?.descriptionHeading
        val description = model?.pageInfo?.message

        requireView().findViewById<FrameLayout>(R.id.frame_player).setOnClickListener(this)
        requireView().findViewById<PlayerView>(R.id.gemini_exoplayer).setOnClickListener(this)

        val pageInfo = model?.pageInfo
        val textFieldTitle = pageInfo?.textFieldTitle
        val textFieldPlaceholder = pageInfo?.textFieldPlaceholder
        val errorMessage = pageInfo?.errorMessage
        val primaryButton = model?.buttonMap?.get(ActionKey.PRIMARY_BUTTON.action)
        val secondaryButton = model?.buttonMap?.get(ActionKey.SECONDARY_BUTTON.action)
        // With no regex in the page info, only digits are accepted: "12345" matches, "12a45" does
        // not.
        val orderIdRegex = model?.pageInfo?.orderNumRegex ?: "^[0-9]+$"
        if (!TextUtils.isEmpty(orderIdRegex)) {
            orderIdPattern = Pattern.compile(orderIdRegex)
        }
        if (!TextUtils.isEmpty(title)) {
            requireView().findViewById<MFTextView>(R.id.textViewTitle).setTextWithVisibility(title)
        }
        if (!TextUtils.isEmpty(description)) {
            requireView().findViewById<MFTextView>(R.id.textViewTitleDescription).setTextWithVisibility(description)
        }

        // An error message from the page model is shown on the field as soon as the screen opens,
        // before any input.
        if (!TextUtils.isEmpty(errorMessage)) {
            requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid).setError(errorMessage)
        }
        if (!TextUtils.isEmpty(textFieldTitle)) {
            requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid).setFloatingLabelText(textFieldTitle)
        }
        if (!TextUtils.isEmpty(textFieldPlaceholder)) {
            requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid).setPlaceHolderText(textFieldPlaceholder)
        }

        // A QR-scan continue button starts disabled, so it can only be used after afterTextChanged
        // finds a valid order number; other primary buttons start enabled.
        if (primaryButton != null) {
            if (isQrScanContinue(primaryButton)) {
                requireView().findViewById<RoundRectButton>(R.id.btn_right).setActiveDisable(true)
                requireView().findViewById<RoundRectButton>(R.id.btn_right).setButtonState(3)
            }

            requireView().findViewById<RoundRectButton>(R.id.btn_right).setOnClickListener(this)
            requireView().findViewById<RoundRectButton>(R.id.btn_right).text = primaryButton.title
        } else {
            requireView().findViewById<RoundRectButton>(R.id.btn_right).visibility = View.GONE

        }
        if (secondaryButton != null) {

            requireView().findViewById<RoundRectButton>(R.id.btn_left).setOnClickListener(this)
            requireView().findViewById<RoundRectButton>(R.id.btn_left).text = secondaryButton.title
        } else {
            requireView().findViewById<RoundRectButton>(R.id.btn_left).visibility = View.GONE
        }

    }

    /**
     * Runs only when the page info has a video URL. A loop count that is missing or 0 becomes 1,
     * so 0 gives 1 and 3 stays 3; negative values pass through unchanged.
     */
    private fun initVideoPlayer() {
        val videoUrl = model?.pageInfo?.videoUrl;
        if (videoUrl != null) {
            requireView().findViewById<PlayerView>(R.id.gemini_exoplayer).visibility = View.VISIBLE
            videoPlayerHelper.initialize(
                context, requireView().findViewById<PlayerView>(R.id.gemini_exoplayer),
                PlayerConfig().apply {
                    url = videoUrl
                    loop = model?.pageInfo?.isLooping ?: false
                    loopCount = model?.pageInfo?.loopCount ?: 1
                    loopCount = if (loopCount != 0) loopCount else 1
                    showControls = model?.pageInfo?.showControls ?: false

                }
            )

        }
    }

    /**
     * Does nothing without pageInfo. The LINKS_BUTTON title is shown underlined over its full
     * length, and tapping it runs that action through onClick.
     */
    private fun setupVideoTranscript() {

        if (model?.pageInfo != null) {
            val button: Action? = model?.buttonMap?.get(ActionKey.LINKS_BUTTON.action)
            if (button != null && !TextUtils.isEmpty(button.title)) {

                button.title?.let {
                    val title = it
                    requireView().findViewById<MFTextView>(R.id.videoTranscript)?.visibility = View.VISIBLE
                    val content = SpannableString(title)
                    content.setSpan(UnderlineSpan(), 0, title.length, 0)
                    requireView().findViewById<MFTextView>(R.id.videoTranscript)?.setText(content)
                    requireView().findViewById<MFTextView>(R.id.videoTranscript)?.setOnClickListener(this)
                }


            } else {
                requireView().findViewById<MFTextView>(R.id.videoTranscript)?.visibility = View.GONE

            }
        }
    }

    /**
     * The width query is appended before the "http" check, so an address with http loads with the
     * query added. Other values are treated as a resource name: prefix plus the bare imageURL,
     * without the query, resolved by getIdentifier.
     */
    private fun loadTopImage() {
        if (model != null) {
            val baseImageUrl = model?.pageInfo?.imageURL
            if (baseImageUrl != null) {
                val imageUrl = baseImageUrl + CommonUtils.buildWidthQuery(requireContext(), 1.09f)
                FileLogger2.d("BASE_FRAGMENT", "imageUrl set is: $imageUrl")
                if (imageUrl.contains("http")) {
                    setTopImage(imageUrl)
                } else {
                    requireView().findViewById<ImageView>(R.id.top_image_view).setImageResource(
                        resources.getIdentifier(
                            ImageLoader4.getResourcePrefix(requireContext())
                                    + baseImageUrl, null, null
                        )
                    )

                }
            }
        }

    }

    private fun setTopImage(imageUrl: String) {
        val imageView = requireView().findViewById<ImageView>(R.id.top_image_view)
        ImageViewUtils.setImageToImageView(imageView, imageUrl)
    }

    /**
     * Called with true from onViewCreated; requireActivity() throws if the fragment is detached at
     * that point.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FileLogger2.d("5GHome", GeminiOrderIdKeys.getFragmentName() + " setUserVisibleHint " + isVisibleToUser)
        if (isVisibleToUser) {
            tagPageView();
            if (requireActivity() is HeaderSetter) {
                val headerSetter = requireActivity() as HeaderSetter
                headerSetter.hideNavigationFeaturesWrapper(false)
                headerSetter.setHeaderName(model?.pageInfo?.screenHeading)

            }

        }
    }

    /**
     * A "Success" type, or no typed business error at all, goes to the base handling. A
     * "FieldErrors" type shows each error on the input and skips the base handling. Any other
     * error type also goes to the base handling.
     */
    override fun processServerResponse(baseResponse: BaseResponse) {
        if (baseResponse.businessError != null && baseResponse.businessError.type != null) {
            if (baseResponse.businessError.type.equals("Success", true)) {
                super.processServerResponse(baseResponse)
            } else if (baseResponse.businessError.type != null) {
                if (baseResponse.businessError.type.equals("FieldErrors", true)) {
                    for (fieldError in baseResponse.businessError.fieldErrorsList) {
                        showFieldError(fieldError)
                    }
                } else {
                    super.processServerResponse(baseResponse)
                }
            }
        } else {
            super.processServerResponse(baseResponse)
        }
    }

    /**
     * Shows the server message only when the field name equals fieldErrorName, ignoring case. With
     * no inputField in the page info that name is "orderNumber", so a server field "ORDERNUMBER"
     * matches.
     */
    private fun showFieldError(fieldErrors: FieldErrors) {
        FileLogger2.d("BASE_FRAGMENT", "${GeminiOrderIdKeys.getFragmentName()}Message fieldName is: ${fieldErrors.fieldName}")
        FileLogger2.d("BASE_FRAGMENT", "${GeminiOrderIdKeys.getFragmentName()}Local fieldErrorName is: $fieldErrorName")

        if (fieldErrors.fieldName.equals(fieldErrorName, true) && requireView().findViewById<FloatingEditText>(
                R.id.edittext_enter_orderid) != null) {
            requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid)?.setError(fieldErrors.message)

        }
    }

    override fun getLayout(): Int {
        return R.layout.gemini_extender_enter_orderid
    }

    /**
     * onBackPressed compares this value with the error-page type to decide whether navigation
     * features stay visible.
     */
    override fun getPageType(): String? {
        return model?.pageType
    }

    /**
     * Returns "" when the model, pageInfo or parentPageType is missing.
     */
    override fun getParentPage(): String {
        return model?.pageInfo?.parentPageType ?: ""
    }

    /**
     * Returns "" when the model or pageInfo is missing, but null when pageInfo exists without
     * parentPageType.
     */
    override fun getParentPageType(): String? {
        if (model != null && model?.pageInfo != null) {
            return model?.pageInfo?.parentPageType

        }
        return ""
    }

    /**
     * Hands the payload to the SupportPayloadUtils singleton only when the page info has one; with
     * none it does nothing.
     */
    override fun sendSupportPayload() {
        val supportPayload = model?.pageInfo?.supportPayLoad;
        if (supportPayload != null) {
            SupportPayloadUtils.getInstance().setSupportPayload(supportPayload)
        }
    }

    override fun getSupportPayload(): HashMap<String, String>? {
        val supportPayload = model?.pageInfo?.supportPayLoad;

        if (supportPayload != null) {
            FileLogger2.d("5GHome", "BASE_FRAGMENT added support payload")
            return supportPayload
        }

        return null
    }

    /**
     * The keyboard is hidden on every click before dispatch. gemini_exoplayer also uses this
     * listener but has no branch, so a tap on it only hides the keyboard.
     */
    override fun onClick(v: View) {
        ScreenUtils.hideKeyboard(activity, requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid))

        when (v.id) {

            R.id.btn_left -> {
                val orderPageAction = ActionKey.SECONDARY_BUTTON.action
                performAction(orderPageAction)
            }
            R.id.btn_right -> {
                val orderPageAction = ActionKey.PRIMARY_BUTTON.action
                performAction(orderPageAction)

            }

            R.id.frame_player -> {
                VideoPlayerManager.getInstance().resumePlayer()
            }
            R.id.videoTranscript -> {

                val orderPageAction = ActionKey.LINKS_BUTTON.action
                performAction(orderPageAction)

            }

        }
    }

    /**
     * Trimming with it <= ' ' drops spaces and control characters at both ends, so "   " counts as
     * blank while " 7 " does not.
     */
    private fun isOrderIdNotBlank(): Boolean {
        FileLogger2.d("5GHome", "${GeminiOrderIdKeys.getFragmentName()}Validate mac id ")

        val orderIdStr = requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid)?.text.toString()
        return !TextUtils.isEmpty(orderIdStr.trim { it <= ' ' })
    }

    /**
     * The key is resolved in model.buttonMap; an unknown key does nothing. A QR-scan continue with
     * a blank field returns before tracking, so nothing is logged or sent.
     */
    private fun performAction(pageAction: String) {
        log(" Action performed $pageAction")
        val action = model?.buttonMap?.get(pageAction)
        if (action != null) {
            if (isQrScanContinue(action) && !isOrderIdNotBlank()) {
                return;
            }
            presenter.trackAction(action)
            ComponentLocator2.getComponent(requireContext().applicationContext).inject(this)
            // A back action pops the stack right away, with no spinner and no request.
            if (action.pageType.equals(ActionKey.ACTION_BACK.action, true)) {
                fragmentManager?.popBackStackImmediate()
            } else {
                OnKeyboardDismissed()
                presenter.displayProgressSpinner()
                // The transcript link pauses the video and asks for the next page without order
                // data; every other action sends the request built by buildOrderRequest.
                if (pageAction.equals(ActionKey.LINKS_BUTTON.action, true)) {
                    videoPlayerHelper.pausePlayer()
                    presenter?.getNextPage(
                        action,
                        getOnActionSuccessCallback<BaseResponse>(),
                        getOnActionExceptionCallback<Exception>()
                    )
                } else {
                    presenter.getNextPageWithDeviceSetupRequest(
                        action,
                        getOnActionSuccessCallback<BaseResponse>(),
                        getOnActionExceptionCallback<Exception>(),
                        buildOrderRequest()
                    )
                }

            }
        }
    }

    /**
     * Restarts the player for any non-empty string; null or empty input is ignored.
     */
    fun onEventMainThread(actionPerformed: String) {
        if (!TextUtils.isEmpty(actionPerformed)) {
            videoPlayerHelper.startPlayer()
        }
    }


    /**
     * Empty, so the call in performAction before showing the spinner has no effect here.
     */
    override fun OnKeyboardDismissed() {


    }


    // Requests location updates while no location is known yet
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {


        try {
            if (mCurrentLocation == null) {
                // Updates arrive on the main looper, so the callback writes mCurrentLocation on
                // the UI thread; a SecurityException from a missing permission is only logged.
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
        } catch (securityException: SecurityException) {
            log(GeminiOrderIdKeys.getFragmentName() + " Exception on location update " + securityException.message)

        }

    }

    /**
     * Both checks ignore case: title "Continue" with page type "GEMINIFIVEGQRSCAN" is a match; any
     * other title or page type is not.
     */
    private fun isQrScanContinue(action: Action): Boolean {
        return action.title.equals(
            "continue",
            true
        ) && action.pageType.equals("geminiFivegQRScan", true)
    }


    /**
     * On success the response is handed to the presenter to publish, the action is marked
     * complete, and navigation features are shown again if the activity is a HeaderSetter.
     */
    fun <R : BaseResponse?> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(result: R) {
                FileLogger2.d("5GHome", "Callback  getOnActionSuccessCallback")
                presenter.publishResponseEvent(result)
                onActionCompleted(GeminiOrderIdKeys.getFragmentName())
                if (activity is HeaderSetter) {
                    (activity as HeaderSetter?)?.hideNavigationFeaturesWrapper(
                        false
                    )
                }


            }
        }
    }

    /**
     * The spinner is hidden before the presenter handles the exception, so any error shown by
     * processException is not covered by it.
     */
    fun <E : Exception?> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(result: E) {
                log("Exception " + result?.cause)
                onActionCompleted(GeminiOrderIdKeys.getFragmentName())
                FileLogger2.d("5GHome", "Callback  getOnActionExceptionCallback")
                presenter.hideProgressSpinner()
                presenter.processException(result)
            }
        }
    }

    /**
     * Coordinates are [latitude, longitude] as JSON numbers, or null before any location arrives;
     * with latitude 40.7, longitude -74.0 and input " 12345 ", the request carries [40.7,-74.0]
     * and "12345". This also sets fieldErrorName for matching later field errors.
     */
    private fun buildOrderRequest(): DeviceSetupRequest {
        var deviceCoordinates: JsonArray? = null;
        mCurrentLocation?.let {
            deviceCoordinates = JsonArray()
            deviceCoordinates?.add(it.latitude)
            deviceCoordinates?.add(it.longitude)
        }
        val userInputOrderId = requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid)?.text.toString().trim { it <= ' ' }
        fieldErrorName = (model?.pageInfo?.inputField ?: "orderNumber")
        log("Sending Order ID: $userInputOrderId")
        // The custom analytics event is wrapped so that any exception it throws is dropped and the
        // request is still built.
        try {
            val customDataMap = HashMap<String, Any>()
            customDataMap["5GEnteredOrderId"] = userInputOrderId
            Glassbox.reportCustomEvent("5GSetup", customDataMap)
        } catch (exception: Exception) {
        }
        // Only the sixth and seventh arguments are filled: the coordinates and the trimmed order
        // number.
        val deviceSetupParams = DeviceSetupParams(
            null, null, null, null, null, deviceCoordinates, userInputOrderId
        )
        // Stored params are cleared first, so only this order number and location remain;
        // deviceLocation is stored as null when no location is known.
        sharedPreferencesUtil.clearFivegParams()
        sharedPreferencesUtil.putFivegParam("orderNumber", JsonPrimitive(userInputOrderId));
        sharedPreferencesUtil.putFivegParam("deviceLocation", deviceCoordinates)

        return DeviceSetupRequest(deviceSetupParams)
    }

    /**
     * Returns a new map each time, with the page's analyticsData copied in, or empty when the
     * model, pageInfo or analyticsData is missing.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val map = HashMap<String, Any>()
        model?.let {
            val pageInfo = it.pageInfo
            if (pageInfo != null) {
                val definedAnalyticsData: Map<String, Any>? = pageInfo.analyticsData
                if (definedAnalyticsData != null) {
                    map.putAll(definedAnalyticsData)
                }
            }
        }
        return map
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Reads the field again instead of using s, trimmed as in buildOrderRequest. A valid order
     * number activates the primary button with state 2; anything else disables it with state 3.
     */
    override fun afterTextChanged(s: Editable?) {
        val userInputOrderId = requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid)?.text.toString().trim { it <= ' ' }
        if (isValidOrderId(userInputOrderId)) {
            val buttonRight = requireView().findViewById<RoundRectButton>(R.id.btn_right)
            if (buttonRight != null) {
                buttonRight.isActivated = true
                buttonRight.setButtonState(2)
            }
        } else {
            val buttonRight = requireView().findViewById<RoundRectButton>(R.id.btn_right)
            if (buttonRight != null) {
                buttonRight.setActiveDisable(true)
                buttonRight.setButtonState(3)
            }
        }
        // The green tick is shown or cleared only when the page info has a checkIcon; without one
        // the field never gets an end drawable.
        model?.let {
            model?.pageInfo?.let {
                it.checkIcon?.let {
                    if (isValidOrderId(userInputOrderId)) {
                        requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid)
                            ?.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_green_tick,
                                0
                            )
                    } else {
                        requireView().findViewById<FloatingEditText>(R.id.edittext_enter_orderid)
                            ?.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                    }
                }
            }
        }
    }

    /**
     * Null until buildOrderRequest runs, so field errors that arrive earlier match only a null
     * field name.
     */
    private var fieldErrorName: String? = null
    /**
     * Compiled in initViews; while null, isValidOrderId rejects every input and the primary button
     * stays disabled.
     */
    private var orderIdPattern: Pattern? = null

    /**
     * matches() needs the whole string to fit the pattern: with the default regex "4821" passes
     * and "4821x" fails.
     */
    private fun isValidOrderId(zipCodeInput: String): Boolean {
        return orderIdPattern?.matcher(zipCodeInput)?.matches() ?: false
    }

    /**
     * Fetches only when fine location is granted and GPS is on; otherwise
     * requestLocationPermission decides what to do.
     */
    private fun checkLocation() {

        if (ImageLoader4.isPermissionGranted(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && DeviceUtils6.helper.isGpsEnabled(activity)
        ) {
            fetchLastLocation()
        } else {
            requestLocationPermission()
        }
    }



    /**
     * Three cases: not granted but still askable requests the permission, with this fragment
     * receiving the result; not granted and not askable, or granted with GPS off, runs the
     * LOCATION_PERMISSION action. That action is checked in pageInfo.buttonMap, while
     * performAction looks the key up again in model.buttonMap.
     */
    private fun requestLocationPermission() {

        FileLogger2.d("5GHome", "BASE_FRAGMENT" + "requestLoationPermission ")
        if (!ImageLoader4.isPermissionGranted(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            && ImageLoader4.canAskPermission(activity)
        ) {
            log("Location permisison not granted ")
            ImageLoader4.requestPermissions(
                activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), this
            )
        } else if (!ImageLoader4.isPermissionGranted(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            && !ImageLoader4.canAskPermission(activity)
        ) {
            log("Location - DENIED AND SET TO DONT ASK AGAIN")

            val action = model?.pageInfo?.buttonMap?.get(ActionKey.LOCATION_PERMISSION.action)
            if (action != null) {
                val allowLocation = ActionKey.LOCATION_PERMISSION.action;
                performAction(allowLocation);
            }
        } else if (!DeviceUtils6.helper.isGpsEnabled(activity)) {
            log("LBS is not ON ")

            val action = model?.pageInfo?.buttonMap?.get(ActionKey.LOCATION_PERMISSION.action)
            if (action != null) {
                val allowLocation = ActionKey.LOCATION_PERMISSION.action;
                performAction(allowLocation);
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        FileLogger2.d("5GHome", "BASE_FRAGMENT onRequestPermissionsResult called ")

        // Only the first permission's result is checked. Location is re-checked 500 ms later on
        // the handler if the fragment is still resumed.
        if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The isResumed guard skips the re-check if the screen was paused or left within
                // those 500 ms.
                handler.postDelayed({ if (isResumed) checkLocation() }, 500)
            }
        }
    }

    /**
     * Starts continuous updates when no location is known and also asks for the last known one; a
     * non-null result is set as current and saved to the preferences right away.
     */
    @SuppressLint("MissingPermission", "LogNotTimber")
    private fun fetchLastLocation() {

        if (activity != null && fusedLocationClient != null) {
            startLocationUpdates()
            fusedLocationClient?.let {
                it.lastLocation.addOnSuccessListener(OnSuccessListener<Location> { location ->
                    // The last known location can be null.
                    if (location != null) {
                        mCurrentLocation = location

                        val deviceCoordinates = JsonArray()
                        deviceCoordinates.add(location.latitude)
                        deviceCoordinates.add(location.longitude)
                        sharedPreferencesUtil.putFivegParam("deviceLocation", deviceCoordinates)
                    }

                })
            }
        }
    }

    // Sets up location request
    private fun createLocationRequest() {
        log(GeminiOrderIdKeys.getFragmentName() + " location callback request")

        // High accuracy with the 60 s and 30 s intervals set above; the same request object is
        // reused each time startLocationUpdates runs.
        locationRequest = LocationRequest.create().apply {

            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = INTERVAL
            fastestInterval = FASTEST_INTERVAL
        }

        // Each batch replaces mCurrentLocation with its newest location, so buildOrderRequest
        // always sends the latest one; a null result leaves the old value.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                if (result == null) {
                    return;
                } else {
                    mCurrentLocation = result.lastLocation
                }

            }
        }
    }

    /**
     * Each message goes both to the base fragment's appendLog and to FileLogger2, prefixed with
     * the fragment name.
     */
    private fun log(string: String) {
        appendLog(string);
        FileLogger2.d("5GHome", GeminiOrderIdKeys.getFragmentName() + ":" + string);

    }

    /**
     * These base-class hooks are left empty, so swipes and base resume or pause do nothing on this
     * screen.
     */
    override fun onSwipeLeft() {
    }

    override fun onSwipeRight() {
    }

    override fun onBaseResume() {
    }

    override fun onBasePause() {
    }
}
