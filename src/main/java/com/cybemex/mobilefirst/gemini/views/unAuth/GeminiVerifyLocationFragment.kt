/*
 * Shows a map on which the user confirms a location by panning the map under a pin, and saves
 * where the camera comes to rest as latitude and longitude in preferences. Each resume rechecks
 * location permission and GPS. When both are on, it fetches the last known location and then loads
 * the map, which centres on that location or on the first antenna's starting point. Otherwise it
 * shows the permission dialog or runs the page's LOCATION_PERMISSION action. Button taps and
 * swipes are looked up in the model read from the fragment arguments and sent to the presenter for
 * the next page, or they pop the back stack.
 */
package com.cybemex.mobilefirst.gemini.views.unAuth

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonArray
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.gemini.model.GeminiVerifyLocationModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.views.fragments.HomesetupWorkaroundMapFragment
import javax.inject.Inject
import unnamed.AntennaCoverage
import unnamed.AntennaListResponse
import unnamed.BaseFragment3
import unnamed.FileLogger2
import unnamed.FivegPreferences
import unnamed.SupportPayloadUtils

/**
 * The fragment is its own click listener, camera idle and move listener and map-ready callback, so
 * all of those events come back to methods in this class.
 */
class GeminiVerifyLocationFragment : BaseFragment3() , View.OnClickListener ,
    OnCameraIdleListener , OnCameraMoveListener , OnMapReadyCallback {
    /**
     * Filled by injectFragment, which performAction also calls before every action.
     */
    @Inject
    lateinit var sharedPreferencesUtil: FivegPreferences

    @Inject
    lateinit var presenter: WelcomeHomesetupPresenter

    /**
     * Set in initFragment and pushed to the activity by updateHeader.
     */
    private var headerTitle: String? = null
    /**
     * Bound to the same view id as descriptionView. It is only assigned when initFragment gets a
     * non-null root, so reads check isInitialized first.
     */
    private lateinit var addressLoc: TextView
    /**
     * Recomputed by refreshLocationState and read by onMapReady to switch the map's my-location
     * layer on or off.
     */
    private var locationEnabled = false
    private var mapFragment: HomesetupWorkaroundMapFragment? = null
    /**
     * Overlay pin shown while the camera moves. onCameraIdle hides it and draws a real marker at
     * the camera target in its place.
     */
    private var dropPinView: ImageView? = null
    private var continueButton: RoundRectButton? = null
    private var titleView: MFTextView? = null
    private var descriptionView: MFTextView? = null

    /**
     * Posts the delayed permission recheck after the permission dialog returns.
     */
    private val handler = Handler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the fragment as visible, so onBaseResume updates the header and analytics include
        // the page data.
        userVisibleHint = true
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        if (rootView != null) {
            addressLoc = rootView.findViewById<TextView>(unnamed.AppResources13.Id.txtDescription)
            dropPinView = rootView.findViewById<ImageView>(unnamed.AppResources13.Id.mDropPin)
            continueButton = rootView.findViewById<RoundRectButton>(unnamed.AppResources13.Id.btn_continue)
            titleView = rootView.findViewById<MFTextView>(unnamed.AppResources13.Id.txtTitle)
            descriptionView = rootView.findViewById<MFTextView>(unnamed.AppResources13.Id.txtDescription)
        }

        val message = model?.pageInfo?.message
        // Hide the description when there is no message, else show it
        if (this::addressLoc.isInitialized) {
            if (!TextUtils.isEmpty(message)) {
                addressLoc.setText(message)
            } else {
                addressLoc.visibility = View.GONE
            }
        }

        // Falls back to an empty header when the model or its screen heading is missing.
        headerTitle = model?.pageInfo?.screenHeading ?: ""
        titleView?.text = model?.pageInfo?.title ?: ""
        descriptionView?.text = model?.pageInfo?.message ?: ""
        continueButton?.setOnClickListener(this)

        // Stays null if the layout has no map fragment under this id; onLocationChanged then never
        // requests the map.
        mapFragment = childFragmentManager.findFragmentById(unnamed.AppResources13.Id.map_fragment) as HomesetupWorkaroundMapFragment?

        fusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }
    }

    override fun sendSupportPayload() {
        // Publishes the page's support payload only when both pageInfo and its payload exist.
        if (model?.pageInfo != null && model?.pageInfo?.supportPayLoad != null) {
            SupportPayloadUtils.getInstance().setSupportPayload(model?.pageInfo?.supportPayLoad)
        }
    }

    override fun getLayout(): Int {
        return unnamed.AppResources13.Layout2.gemini_verify_location
    }

    override fun getSupportPayload(): HashMap<String, String> {
        if (model?.pageInfo != null && model?.pageInfo?.supportPayLoad != null) {
            // Returns the model's own map, not a copy. Without a payload a new empty map is
            // returned.
            val supportPayload: HashMap<String, String> = model?.pageInfo?.supportPayLoad ?: HashMap()
            FileLogger2.debug("5GHome", TAG + " added support payload")
            return supportPayload
        }
        return HashMap()
    }

    override fun getParentPageType(): String =
        model?.pageInfo?.parentPageType ?: ""

    override fun onSwipeRight() {
        performAction(unnamed.ActionKey.SWIPE_RIGHT.action)
    }

    /**
     * The header is only refreshed while the page is marked visible.
     */
    override fun onBaseResume() {
        if (userVisibleHint) {
            updateHeader()
        }
    }

    override fun onSwipeLeft() {
        performAction(unnamed.ActionKey.SWIPE_LEFT.action)
    }

    override fun getPageType(): String =
        model?.pageType ?: ""

    override fun injectFragment() {
        unnamed.ComponentLocator2.fromContext(context?.applicationContext).inject(this)
    }

    /**
     * mMap is stored before anything else, so the camera callbacks can reach the map. The camera
     * centres on the device location when one has been fetched, otherwise on the first antenna's
     * starting point, and it is left where it is if neither exists.
     */
    override fun onMapReady(map: GoogleMap?) {
        mMap = map

        map?.let { googleMap ->
            googleMap.uiSettings.setMyLocationButtonEnabled(true)
            // Uses the permission and GPS state computed by the last refreshLocationState call.
            googleMap.setMyLocationEnabled(locationEnabled)
            googleMap.setOnCameraIdleListener(this)
            googleMap.setOnCameraMoveListener(this)
            googleMap.ea(true)

            // Null when there is no map module, the antenna list is empty, or the first entry or
            // its starting point is null.
            val listDouble = getMapModuleList()?.firstOrNull()?.startingPoint
            if (currentLocation == null) {
                context?.let {
                    if (listDouble != null) {
                        unnamed.MapPolygonRenderer.instance.focusCamera(listDouble, googleMap, it)
                    }

                }
            } else {
                context?.let {
                    // Holds longitude and then latitude.
                    val list: MutableList<Double> = ArrayList(2)
                    currentLocation?.let {
                        list.add(it.longitude)
                        list.add(it.latitude)
                    }
                    // Two entries only when currentLocation was still non-null inside the let
                    // block; otherwise the camera is not moved.
                    if (list.size == 2) {
                        unnamed.MapPolygonRenderer.instance.focusCamera(list, googleMap, it)

                    }
                }
            }
        }
    }

    private fun getMapModuleList(): List<AntennaCoverage?>? {
        return mapModule?.antennasList
    }

    /**
     * Pairs with onCameraMove: a move clears the map and shows the overlay pin, and rest swaps the
     * overlay for a marker.
     */
    override fun onCameraIdle() {
        // Marker creation again for the new location pin.
        dropPinView?.visibility = View.GONE
        mMap?.let { googleMap ->
            val pin = googleMap.cameraPosition.target
            val markerOptions = MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(unnamed.AppResources13.Drawable2.drop_pin)
            )
            markerOptions.position(pin)
            // The marker is drawn even when the position is then rejected below.
            googleMap.addMarker(markerOptions)
            // A null target, or one with either coordinate exactly 0.0, is not saved, so the
            // previously stored pin stays.
            if (pin == null || pin.latitude == 0.0 || pin.longitude == 0.0) {
                return
            }
            // Saved as [latitude, longitude]. For example, a target of 40.7, -74.0 becomes [40.7,
            // -74.0].
            val location = JsonArray()
            location.add(pin.latitude)
            location.add(pin.longitude)
            sharedPreferencesUtil.saveDropPinLocation(location)
        }
    }

    override fun onCameraMove() {
        // Removes every marker, so only the marker from the next idle remains.
        mMap?.clear()
        dropPinView?.visibility = View.VISIBLE
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FileLogger2.debug("5GHome", TAG + "setUserVisibleHint " + isVisibleToUser)
        // Only acts when the page becomes visible and the activity is a HeaderSetter. It tags the
        // page view, shows the navigation features and sets the header when the model has a screen
        // heading.
        if (isVisibleToUser && activity as HeaderSetter? != null) {
            tagPageView()
            (activity as HeaderSetter?)?.hideNavigationFeaturesWrapper(false)
            if (model?.pageInfo?.screenHeading != null) {
                updateHeader()
            }
        }
    }

    /**
     * Chooses between the permission dialog, the LOCATION_PERMISSION action and a location
     * refresh. It calls refreshLocationState only when permission is granted and GPS is on. In
     * that state refreshLocationState fetches the location instead of coming back here, so the two
     * methods do not loop.
     */
    private fun requestLocationPermission() {
        FileLogger2.debug("5GHome", TAG + "requestLoationPermission " + mMap)
        log(
            " Permission given for " + Manifest.permission.ACCESS_FINE_LOCATION + " - " +
                unnamed.ImageLoader4.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        )
        log(" Is GPS provider enabled " + unnamed.DeviceUtils6.helper.isGpsEnabled(activity))

        // Not granted but the rationale may still be shown: ask the system for fine location; the
        // answer arrives in onRequestPermissionsResult.
        if (!unnamed.ImageLoader4.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
            unnamed.ImageLoader4.shouldShowRationale(activity)
        ) {
            FileLogger2.debug(
                "5GHome",
                TAG + "Location permisison not granted "
            )
            // Permission not enabled, so show the permission dialog
            unnamed.ImageLoader4.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                this
            )
            return
        }
        val isPermissionGranted = unnamed.ImageLoader4.isPermissionGranted(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Not granted and no rationale allowed: the user will not be asked again, so the page's
        // action takes over.
        if (!isPermissionGranted &&
            !unnamed.ImageLoader4.shouldShowRationale(activity)
        ) {
            FileLogger2.debug(
                "5GHome",
                TAG + "Location - DENIED AND SET TO DONT ASK AGAIN"
            )
            // The key is checked in pageInfo's button map, while performAction looks it up in the
            // model's own button map.
            val buttonData = model?.pageInfo?.buttonMap?.get(unnamed.ActionKey.LOCATION_PERMISSION.action)
            if (buttonData != null) {
                performAction(unnamed.ActionKey.LOCATION_PERMISSION.action)
            }
            return
        } else if (!unnamed.DeviceUtils6.helper.isGpsEnabled(activity)) {
            FileLogger2.debug("5GHome", TAG + "LBS is not ON ")
            val buttonData = model?.pageInfo?.buttonMap?.get(unnamed.ActionKey.LOCATION_PERMISSION.action)
            if (buttonData != null) {
                performAction(unnamed.ActionKey.LOCATION_PERMISSION.action)
            }
            return
        } else {
            refreshLocationState()
        }
    }

    override fun onResume() {
        super.onResume()
        log(" On Resume")
        // Each resume rechecks permission and GPS and fetches the location again.
        handleResume()
        refreshLocationState()
    }

    override fun onPause() {
        super.onPause()
        log(" On Pause")
    }

    override fun onStart() {
        super.onStart()
        // Restores visibility on start; onStop clears it.
        if (!userVisibleHint) {
            userVisibleHint = true
        }
    }

    override fun onStop() {
        super.onStop()
        setUserVisibleHint(false)
    }

    /**
     * Null or unknown actions do nothing. A known button is tracked first. A back page type closes
     * the page and pops the back stack at once, and a button without a page type stops after
     * tracking. "myFeed" also resets the navigation fragment. Every other button shows the spinner
     * and asks the presenter for the next page, with the two callbacks below handling the result.
     */
    private fun performAction(action: String?) {
        log(" Action performed " + action)
        if (action == null) {
            return
        }
        val buttonData = model?.buttonMap?.get(action)
        if (buttonData != null) {
            injectFragment()
            if (this::presenter.isInitialized) {
                presenter.trackAction(buttonData)
            }
            val pageType = buttonData.pageType ?: return
            if (pageType.equals(unnamed.ActionKey.ACTION_BACK.action, ignoreCase = true)) {
                handleClose()
                fragmentManager?.popBackStackImmediate()
                return
            } else {
                if ("myFeed".equals(buttonData.pageType, ignoreCase = true)) {
                    (activity as HeaderSetter?)?.replaceFghsNavigationFragment(null, false)
                }


                presenter.displayProgressSpinner()
                presenter.getNextPage(buttonData, getOnActionSuccessCallback<BaseResponse>(), getOnActionExceptionCallback<Exception>())
            }
        }
    }

    /**
     * On success it publishes the response, marks the action completed and shows the navigation
     * features again if the activity is a HeaderSetter.
     */
    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R) {
                FileLogger2.debug("5GHome", "Callback  getOnActionSuccessCallback")
                // Notify everyone about the response
                presenter.publishResponseEvent(response)

                onActionCompleted(TAG)
                if (activity is HeaderSetter) {
                    (getActivity() as HeaderSetter?)?.hideNavigationFeaturesWrapper(false)
                }
            }
        }
    }

    /**
     * On failure it marks the action completed, hides the spinner and hands the exception to the
     * presenter.
     */
    fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(e: E?) {
                log("Exception due to " + e?.cause)
                onActionCompleted(TAG)
                FileLogger2.debug("5GHome", "Callback  getOnActionExceptionCallback")
                presenter.hideProgressSpinner()
                presenter.processException(e)
            }
        }
    }

    private fun refreshLocationState() {
        // True only with fine-location permission and GPS both on.
        locationEnabled =
            unnamed.ImageLoader4.isPermissionGranted(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) &&
                    unnamed.DeviceUtils6.helper.isGpsEnabled(activity)
        log(" isLocationEnabled " + locationEnabled)
        if (locationEnabled) {
            FileLogger2.debug("5GHome", "Location Permission granted ")
            // Update google maps
            fetchLastLocation()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Any permission change simply reruns the full check.
     */
    override fun onPermissionSet(s: String?) {
        FileLogger2.debug("5GHome", TAG + " onPermissionSet " + s)
        refreshLocationState()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        FileLogger2.debug(
            "5GHome",
            TAG + " onRequestPermissionsResult called "
        )
        // Only the first result is read, since a single permission is requested. Empty results, as
        // on a cancelled request, do nothing.
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granted: it rechecks through requestLocationPermission after 500 ms, which still
                // runs the action if GPS is off.
                handler.postDelayed(Runnable {
                    requestLocationPermission()
                }, 500)
                return
            }
            val buttonData = model?.pageInfo?.buttonMap?.get(unnamed.ActionKey.LOCATION_PERMISSION.action)
            if (buttonData != null) {
                performAction(unnamed.ActionKey.LOCATION_PERMISSION.action)
            }
        }
    }


    /**
     * Null until onMapReady runs, so camera callbacks before then do nothing.
     */
    private var mMap: GoogleMap? = null
    /**
     * Written by onLocationChanged and read by onMapReady to choose where to focus.
     */
    private var currentLocation: Location? = null

    /**
     * Sends each message to both appendLog and the debug logger, prefixed with TAG.
     */
    private fun log(s: String): Unit {
        appendLog(s)
        FileLogger2.debug("5GHome", TAG + " :" + s)
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Trigger the fetching of location, it will get the last known location from google play services
     */
    private fun fetchLastLocation(): Unit {
        // Does nothing when there is no client. A null last location is ignored, and then the map
        // is not requested from here.
        fusedLocationClient?.let {
            val locationTask: Task<Location> = it.lastLocation

            locationTask.addOnSuccessListener(OnSuccessListener<Location?>(fun(mCurrentLocation: Location?): Unit {
                mCurrentLocation?.let {
                    onLocationChanged(it)
                }
            }))

            locationTask.addOnFailureListener(FailureLogger)
        }
    }

    /**
     * The location is stored before getMapAsync, so onMapReady sees it when choosing the camera
     * focus.
     */
    private fun onLocationChanged(mCurrentLocation: Location?) {
        currentLocation = mCurrentLocation
        mapFragment?.getMapAsync(this)
    }

    override fun onBasePause() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateHeader() {
        FileLogger2.debug("5GHome", TAG + "setHeaderPart ")
        // Returns quietly when the activity is not a HeaderSetter.
        val headerSetter: HeaderSetter = activity as? HeaderSetter ?: return
        headerSetter.setHeaderName(headerTitle)
    }

    override fun onClick(v: View) {
        // Only the continue button triggers the primary action.
        if (continueButton != null && v.id == continueButton?.id) {
            performAction(unnamed.ActionKey.PRIMARY_BUTTON.action)
        }
    }

    // Analytics
    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any?> {
        val adInfo: MutableMap<String, Any?> = HashMap()
        // The page's analytics data is copied only while the page is visible; otherwise the base
        // class supplies the map.
        if (userVisibleHint && model != null && model?.pageInfo?.analyticsData != null) {
            adInfo.putAll(model?.pageInfo?.analyticsData!!)
            return adInfo
        }
        return super.getAdditionalInfoForAnalytics()
    }


    /**
     * Read from this instance's arguments, set by newInstance.
     */
    private val model: GeminiVerifyLocationModel?
        get() = arguments?.getParcelable<Parcelable>(TAG) as? GeminiVerifyLocationModel
    /**
     * Source of the antenna list whose first starting point onMapReady uses as the fallback focus.
     */
    private val mapModule: AntennaListResponse?
        get() = model?.moduleMap?.fivegSignalExposures

    companion object {
        /**
         * Serves as both the argument bundle key and the log prefix.
         */
        val TAG: String = GeminiVerifyLocationFragment::class.java.name

        /**
         * Stores the model under TAG, the same key the model getter reads.
         */
        fun newInstance(fiveGExposureResp: GeminiVerifyLocationModel): GeminiVerifyLocationFragment {
            val fragment = GeminiVerifyLocationFragment()
            fragment.arguments = Bundle().apply { putParcelable(TAG, fiveGExposureResp) }
            return fragment
        }
    }
}
