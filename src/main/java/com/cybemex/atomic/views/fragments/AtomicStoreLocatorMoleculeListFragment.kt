/*
 * Shows stores as a list in a bottom sheet over a Google map, both fed by one store-locator page
 * model. setupScreenData stores the page model's stores, map settings and actions, and binds the
 * views. configureMap then draws one marker per store and fits the camera to the stores, either
 * when the map first becomes ready or again on each refresh. The bottom sheet's state decides how
 * map taps and marker taps behave. Camera moves made by the user schedule a delayed search at the
 * map centre on a Handler. The isCameraMoving flag is set after every camera move made in code so
 * that move does not start a search. A nested observer turns search-field events into zip-code or
 * debounced text searches.
 */
package com.cybemex.atomic.views.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.location.LocationManager
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.atomic.models.AtomicSearchListMoleculePageModel
import com.cybemex.atomic.models.AtomicStore
import com.cybemex.atomic.models.AtomicStoreLocatorListMoleculePageModel
import com.cybemex.atomic.models.StoreMapModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.mvm.feedback.ErrorReporter
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel
import com.cybemex.mobilefirst.commonviews.utils.SearchTextFieldAtomEnum
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.SearchTextFieldAtomView
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

import unnamed.AppConstants
import unnamed.AppResources
import unnamed.LocationHelper2
import unnamed.LogHelper
import unnamed.ProgressDialogFragment3
import unnamed.R
import unnamed.RetailUtils
import androidx.core.content.ContextCompat

/**
 * Builds on the search list fragment, and adds the map through OnMapReadyCallback and list-item
 * taps through the adapter listener.
 */
class AtomicStoreLocatorMoleculeListFragment : AtomicSearchMoleculeListFragment(),
    OnMapReadyCallback,
    AtomicDelegateAdapter.OnItemClickListener {
    
    /**
     * Holds the delayed camera search posted on cameraHandler, so that removeStoreCallback can
     * cancel it before it runs.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Created lazily in setupCameraListener. Until then it is null and removeStoreCallback does
     * nothing.
     */
    private var cameraHandler: Handler? = null
    /**
     * Set in initViews from the Play Services check. Map-related calls in the bottom sheet
     * callbacks check it first.
     */
    private var isMapAvailable = false
    private var locationPermissionGranted = false
    /**
     * Passed to the map UI settings in configureMap, so a refresh keeps the mode that the last
     * bottom sheet state chose.
     */
    private var isMapInteractive = false
    /**
     * Set right after the code moves the camera. The camera listener clears it and skips that one
     * change, so only user moves start a search.
     */
    private var isCameraMoving = false
    /**
     * Set when the location-disabled action runs. The next onResume clears it and retries the
     * location search once.
     */
    private var pendingLocationAnalytics: Boolean = false
    private var hasLocationPermission: Boolean = false
    /**
     * True while a camera-triggered search is pending. onLatestResponse keeps the spinner up while
     * it is set.
     */
    private var isSearchingStores = false
    /**
     * Ensures the location-disabled action is offered only on the first onMapReady call.
     */
    private var isFirstMapReady: Boolean = true
    /**
     * Stays false after a failed provider check, so every onResume retries the location search
     * until a retry succeeds.
     */
    private var isLocationServicesEnabled: Boolean = true
    private var stores: List<AtomicStore>? = null
    private var storeMap: StoreMapModel? = null
    private var action: ActionModel? = null
    private var storeLocatorPageModel: AtomicStoreLocatorListMoleculePageModel? = null
    private var searchAtomModel: SearchTextFieldAtomModel? = null
    private var listTemplateView: ListTemplateView? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout>? = null
    private var mapLayout: FrameLayout? = null
    private var selectedMarker: Marker? = null
    private var progressSpinner: ProgressDialogFragment3? = null
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private var seeListResultsView: MFTextView? = null
    private var searchView: SearchTextFieldAtomView? = null
    /**
     * Stores with this id take a list index but get no marker and do not widen the map bounds.
     */
    private val DUMMY_STORE_ID = "dummyId"
    private val PLAY_SERVICES_REQUEST = 222
    private val LOCATION_PERMISSION_REQUEST = 223
    private val LONGITUDE_KEY = "longitude"
    private val LATITUDE_KEY = "latitude"
    /**
     * Milliseconds to wait after the last camera change before searching. It is a debounce window,
     * so continued panning keeps pushing the search back.
     */
    private val DELAY = 2500
    private val SEARCHED_ZIP_CODE_KEY = "searchedZipCode"

    override fun getLayout(): Int {
        return R.layout.molecule_store_fragment
    }

    /**
     * Runs super first, then replaces the base observers, so search-field clicks reach
     * StoreSearchClickObserver instead of the base handler.
     */
    override fun initializeObservers() {
        super.initializeObservers()
        clickLiveDataObserver = StoreSearchClickObserver()
        checkedChangedLiveDataObserver = CheckedChangedLiveDataObserver()
    }

    override fun injectFragment() {
        // The double-bang on context throws if the fragment is not attached when injection runs.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    /**
     * Finds the views, takes the bottom sheet behavior from slidingContainer, and attaches the map
     * only when Play Services reports SUCCESS. Otherwise isMapAvailable stays false and no map
     * fragment is added.
     */
    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        listTemplateView = rootView?.findViewById(R.id.listTemplate)
        mapLayout = rootView?.findViewById(R.id.mapLayout)
        searchView = rootView?.findViewById(R.id.search_view)
        coordinatorLayout = rootView!!.findViewById<View>(R.id.mf_sliding_layout) as CoordinatorLayout
        bottomSheetBehavior =
            BottomSheetBehavior.from(coordinatorLayout!!.findViewById(R.id.slidingContainer))
        bottomSheetBehavior!!.setHideable(true)
        seeListResultsView =
            rootView.findViewById<View>(R.id.tv_seeListResults) as MFTextView

        val isPlayServicesAvailable: Int =
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.context)
        if (isPlayServicesAvailable != ConnectionResult.SUCCESS) {
            isMapAvailable = false
        } else {
            isMapAvailable = true

            // The map fragment field outlives the view, so getMapAsync is requested only when the
            // fragment is first created. On later view creations the existing map is redrawn when
            // a store list is present.
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance()
                mapFragment!!.getMapAsync(this)
            } else if (hasStoreList()) {
                refreshMap()
            }

            // Puts the map fragment back into mapContainer on every view creation, because the new
            // view hierarchy starts empty.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.mapContainer, mapFragment!!)
                .commit()
        }
    }

    /**
     * These accessors are used by the camera listener, so the runnable it posts and the runnable
     * that removeStoreCallback cancels are the same object.
     */
    fun setPendingRunnable(runnable: Runnable?) {
        this.pendingRunnable = runnable
    }

    fun getPendingRunnable(): Runnable? {
        return this.pendingRunnable
    }

    fun getHandlerOrNull(): Handler? {
        return this.cameraHandler
    }

    /**
     * Caches the page model's stores, map settings and action, binds the views, and redraws the
     * map if it is already ready. If the map is not ready yet, onMapReady applies the same data
     * later through configureMap.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        this.pageData = pageData as AtomicStoreLocatorListMoleculePageModel
        this.storeLocatorPageModel =
            pageData as? AtomicStoreLocatorListMoleculePageModel
        val listTemplate: ListTemplateModel? = pageData!!.listTemplate
        // The list item click listener and the template style are applied only when the template
        // actually has a list.
        if (listTemplate?.list != null) {
            template?.onListItemClickListener = this
            template?.applyStyle(listTemplate)
        }

        stores = storeLocatorPageModel!!.stores
        storeMap = storeLocatorPageModel!!.storeMap
        action = storeLocatorPageModel!!.action
        bindPageModel(storeLocatorPageModel!!)

        // Runs after the fields are assigned, because configureMap reads stores and storeMap.
        if (googleMap != null) {
            refreshMap()
        }
    }

    /**
     * Sets up the search field, the "see list" label and the layout mode. The layout is either
     * list only, or a map with a collapsible sheet.
     */
    private fun bindPageModel(
        pageModel: AtomicStoreLocatorListMoleculePageModel
    ) {
        // The search field is found only when the header is a HeaderMoleculeContainerModel whose
        // molecule is a SearchTextFieldAtomModel. In every other case searchAtomModel is null and
        // the field is hidden.
        searchAtomModel =
            (pageModel.listTemplate!!.header as? HeaderMoleculeContainerModel)?.molecule
                    as? SearchTextFieldAtomModel

        if (searchAtomModel != null) {
            searchView?.applyStyle(searchAtomModel!!)
            searchView?.findViewById<TextInputEditText>(R.id.search_text_field)!!.imeOptions =
                EditorInfo.IME_ACTION_DONE
        } else {
            searchView?.visibility = View.GONE
        }

        // The list header is hidden because the search field is shown in its own view above the
        // list.
        hideHeader()

        if (pageModel.label != null) {
            seeListResultsView!!.text = pageModel.label
            // The underline flag is OR-ed in, so the text view's existing paint flags stay.
            seeListResultsView!!.paintFlags =
                seeListResultsView!!.paintFlags or
                        Paint.UNDERLINE_TEXT_FLAG
        }

        // List-only mode applies when there is no map config or the page is disabled. The map is
        // hidden and the sheet is pinned open: the callback resets any new state to EXPANDED, and
        // hiding is turned off.
        if (storeMap == null ||  !pageModel.enabled) {
            mapLayout!!.visibility = View.GONE
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior!!.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }

            })
            bottomSheetBehavior!!.setHideable(false)

        } else {

            // Marker titles are store indexes that later select list rows, so the counts must
            // match. For example, with 3 stores and 3 molecules, tapping marker "2" shows row 2.
            // On a mismatch only a crash report is sent, and the map and callbacks are left unset.
            if (pageModel.listTemplate!!.list!!.size == stores!!.size) {
                mapLayout!!.visibility = View.VISIBLE
                setupBottomSheetCallback()
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                setupShowListClick()

            } else {
                ErrorReporter.getInstance().sendCrashReport(
                    Throwable(
                        "Store locator template requires " +
                                "molecules & stores array count should be the same."
                    )
                )
            }
        }

    }

    private fun hideHeader() {
        listTemplateView?.header?.visibility = View.GONE
    }

    /**
     * Clearing the map removes every marker, so selectedMarker is reset first so it no longer
     * points at a removed marker. The googleMap double-bang requires that onMapReady has already
     * run.
     */
    private fun refreshMap() {

        selectedMarker = null
        //Clear any previous information set on the map
        this.googleMap!!.clear()
        //Reapply the changes set in pagemodel
        configureMap(this.googleMap!!)
    }

    /**
     * After the base fragment handles the tapped row, the search field is reset and the results
     * overlay and keyboard are closed.
     */
    override fun onItemClick(data: DelegateModel?) {
        super.onItemClick(data)
        dismissSearch()
    }

    private fun dismissSearch(){
        resetSearchField()
        hideSearchResults()
        hideKeyBoard()
    }

    /**
     * A list template response updates the overlay's page only while the overlay, which shows the
     * search results, is visible.
     */
    override fun handleResponse(data: BaseResponse) {
        super.handleResponse(data)
        if (data is AtomicMoleculeListTemplateModel && data.pageData != null) {
            if (overlayView!!.visibility == View.VISIBLE) {
                super.applyPageModel(data.pageData as AtomicMoleculeListPageModel)
            }
        }
    }

    /**
     * Returns to the idle search state. It clears the text, hides the clear icon, shows the button
     * only when the model gives it a title, and drops focus on both the view and the model.
     */
    private fun resetSearchField() {
        if (searchView == null || searchAtomModel == null) {
            return
        }

        val search = searchView!!.findViewById<TextInputEditText>(R.id.search_text_field)
        val clear = searchView!!.findViewById<ImageView>(R.id.img_close)
        val buttonView = searchView!!.findViewById<Button>(R.id.button)

        //Reset search
        clear.visibility = View.GONE
        search.setText("")
        if (searchAtomModel?.button?.title != null)
            buttonView.visibility = View.VISIBLE
        else
            buttonView.visibility = View.GONE
        search.clearFocus()
        searchAtomModel!!.hasFocus = false
    }

    /**
     * A pending location retry runs once. A failed location-services check retries on every resume
     * until retryLocationLookup succeeds. Recoverable Play Services errors show the platform
     * dialog with request code 222, then the map is redrawn.
     */
    override fun onResume() {
        super.onResume()

        if (pendingLocationAnalytics) {
            pendingLocationAnalytics = false
            retryLocationLookup()
        }
        if (!isLocationServicesEnabled) {
            retryLocationLookup()
        }
        val playServicesCode: Int =
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.context)
        if (playServicesCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(playServicesCode)) {
                GooglePlayServicesUtil.getErrorDialog(
                    playServicesCode,
                    activity,
                    PLAY_SERVICES_REQUEST
                ).show()
            } else {
                LogHelper.logLongMessage("User has refused to update google play services ")
            }
        }

        if (googleMap != null) {
            refreshMap()
        }
        super.hideKeyBoard()
    }

    /**
     * Unregisters from the sticky event bus and collapses the sheet, so the fragment comes back in
     * the collapsed state.
     */
    override fun onPause() {
        super.onPause()
        stickyEvent!!.unregister(this)

        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * True whenever the list is non-null, even if it is empty. It throws if it is called before
     * setupScreenData.
     */
    private fun hasStoreList(): Boolean {
        return storeLocatorPageModel!!.listTemplate?.list != null
    }

    /**
     * Initializes bottom sheet callback.
     */
    private fun setupBottomSheetCallback() {
        // Maps sheet states to map behavior. DRAGGING lets a map tap cancel a pending load.
        // EXPANDED and COLLAPSED swap the click listeners and refit the camera. HIDDEN, which map
        // and marker taps set, hands the screen to the map.
        bottomSheetBehavior!!.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (isMapAvailable) setMapClickListener()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> disableMapControls()
                    BottomSheetBehavior.STATE_COLLAPSED -> enableMapControls()
                    BottomSheetBehavior.STATE_HIDDEN -> if (isMapAvailable) showStoresOnMap()
                }
            }

        })
    }

    /**
     * Restores the full list template, which may have been replaced by one store's details, and
     * collapses the sheet. It also cancels any pending camera search and logs the link text.
     */
    private fun setupShowListClick() {
        seeListResultsView!!.setOnClickListener {
            listTemplateView!!.applyStyle(storeLocatorPageModel!!.listTemplate!!)
            hideHeader()
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            cancelPendingStoreLoad()
            logAction(seeListResultsView!!.text.toString())
        }
    }

    /**
     * Runs when the sheet collapses. The sheet becomes hideable, so a map tap or marker tap can
     * hide it. The isVisible check skips a fragment that is not on screen.
     */
    private fun enableMapControls() {
        if (!isVisible) return
        bottomSheetBehavior!!.setHideable(true)
        if (isMapAvailable) {
            isMapInteractive = false
            googleMap!!.uiSettings.er(false)
            googleMap!!.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                override fun onMapClick(point: LatLng?) {
                    logAction(AppConstants.INTERACTION)
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            })
            googleMap!!.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker?): Boolean {
                    // When tapping a marker, hide the bottom sheet.
                    bottomSheetBehavior!!.state =
                        BottomSheetBehavior.STATE_HIDDEN
                    return true
                }
            })
        }
        // Called even when no map is available, so the selected marker's icon is still reset to
        // the storeMap.title image.
        updateMapBounds()
    }

    /**
     * Used while the sheet is being dragged. A map tap cancels the load only while the spinner is
     * showing.
     */
    private fun setMapClickListener() {
        if (googleMap != null) googleMap!!.setOnMapClickListener(
            object :
                GoogleMap.OnMapClickListener {
                override fun onMapClick(point: LatLng?) {
                    if (isProgressSpinnerVisible()) {
                        cancelPendingStoreLoad()
                        isSearchingStores = true
                    }
                }
            }
        )
    }

    /**
     * Runs when the sheet expands. Marker taps are consumed with no effect, and the camera is
     * refitted to the stores.
     */
    private fun disableMapControls() {
        if (isMapAvailable) {
            if (googleMap != null) {
                isMapInteractive = true
                googleMap!!.uiSettings.er(true)
                googleMap!!.setOnMarkerClickListener(AcceptAllMarkers)
            }
        }
        updateMapBounds()
    }

    /**
     * Hides the spinner on a non-null response unless a camera-triggered search is still pending.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse != null && !isSearchingStores) {
            hideProgressSpinner()
        }
        super.onLatestResponse(baseResponse)
    }

    /**
     * A click listener that does nothing. It replaces the previous map click behavior while a
     * camera search is armed.
     */
    private object IgnoreMapClicks : GoogleMap.OnMapClickListener {
        override fun onMapClick(point: LatLng?) {}
    }

    /**
     * Returning true tells Google Maps the click is handled, so the default info window and camera
     * recentering do not happen.
     */
    private object AcceptAllMarkers : GoogleMap.OnMarkerClickListener {
        override fun onMarkerClick(marker: Marker?): Boolean {
            return true
        }
    }

    /**
     * Each user camera change cancels the previously posted search and posts a new one DELAY ms
     * later. For example, pans at 0 s and 1 s lead to a single search at 3.5 s, at the last camera
     * target. new Handler() uses the calling thread's looper.
     */
    private fun setupCameraListener() {
        if (cameraHandler == null) cameraHandler = Handler()
        /** Ignore map clicks while waiting for stores  */
        googleMap!!.setOnMapClickListener(IgnoreMapClicks)
        googleMap!!.setOnCameraChangeListener { position -> // Ignore the camera change caused by moving the camera from code
            if (isCameraMoving) {
                isCameraMoving = false
                return@setOnCameraChangeListener
            }
            LogHelper.logLongMessage("Camera change $position")

            // Search only after the map stops changing.
            removeStoreCallback()
            isSearchingStores = true
            setPendingRunnable(object : Runnable {
                override fun run() {
                    // If any of stores, storeMap or listTemplate is null, the search is skipped
                    // and isSearchingStores stays true.
                    if (storeLocatorPageModel != null) {
                        if (storeLocatorPageModel!!.stores != null
                            && storeLocatorPageModel!!.storeMap != null
                            && storeLocatorPageModel!!.listTemplate != null
                        ) {
                            searchAtLocation(position.target)
                            isSearchingStores = false
                            RetailUtils.isMapSearchTriggered = true
                        }

                    }

                }
            })

            // The handler is not null here, because the start of setupCameraListener creates it.
            getHandlerOrNull()!!.postDelayed(getPendingRunnable()!!, DELAY.toLong())
        }
    }

    /**
     * Runs when the sheet becomes hidden. It fits the camera to the stores, lets marker taps
     * select a store, and starts the camera-driven search.
     */
    private fun showStoresOnMap() {
        if (googleMap != null) {
            /**
             * Zoom to the store bounds, enable gestures and select a store
             * when its marker is clicked.
             */
            val initialBounds = buildStoreBounds()

            isMapInteractive = true
            googleMap!!.uiSettings.er(true)
            googleMap!!.setPadding(
                AppResources.convertDpToPixels(storeMap!!.leftPadding),
                AppResources.convertDpToPixels(storeMap!!.topPadding),
                AppResources.convertDpToPixels(storeMap!!.rightPadding),
                AppResources.convertDpToPixels(storeMap!!.bottomPadding)
            )

            // storeMap.leftMargin is used as the pixel padding around the bounds. isCameraMoving
            // is then set so the camera listener ignores this move.
            if (initialBounds != null) {
                googleMap!!.b(
                    CameraUpdateFactory.newLatLngBounds(
                        initialBounds, storeMap!!.leftMargin
                    )
                )
                isCameraMoving = true
            }
            // The current-location marker has no title, so tapping it does nothing. Tapping the
            // selected marker again restores its storeMap.title image and deselects it. Any other
            // store marker gets the storeMap.subtitle image and shows that store's details, and
            // the previous selection is reset.
            googleMap!!.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    if (marker.title == null) {
                        return true
                    }

                    // Marker titles are compared ignoring case. Since titles are numeric indexes,
                    // this amounts to asking whether the same store was tapped again.
                    if (selectedMarker != null && selectedMarker!!.title.equals(marker.title, ignoreCase = true)) {
                        marker.setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                loadMarkerBitmap(storeMap!!.title)
                            )
                        )
                        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

                        selectedMarker = null

                        return true
                    }

                    googleMap!!.setPadding(
                        AppResources.convertDpToPixels(storeMap!!.leftPadding),
                        AppResources.convertDpToPixels(storeMap!!.topPadding),
                        AppResources.convertDpToPixels(storeMap!!.rightPadding),
                        AppResources.convertDpToPixels(storeMap!!.bottomPadding)
                    )

                    if (selectedMarker != null) {
                        selectedMarker!!.setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                loadMarkerBitmap(storeMap!!.title)
                            )
                        )
                    }
                    marker.setIcon(
                        BitmapDescriptorFactory
                            .fromBitmap(loadMarkerBitmap(storeMap!!.subtitle))
                    )
                    showStoreDetails(marker.title)

                    selectedMarker = marker

                    return true
                }
            })

            /**
             * Every time the camera changes, search for stores again.  */
            setupCameraListener()
        }
    }

    /**
     * Treats the string as a drawable resource name in this package. The resource type comes from
     * R.string.drawable. Any exception during the lookup or decode falls back to the
     * atomic_imageload_error image.
     */
    private fun loadMarkerBitmap(markerStringImage: String): Bitmap {
        return try {
            val resources = context!!.resources
            val resourceId = resources.getIdentifier(
                markerStringImage,
                context!!.getString(R.string.drawable),
                context!!.packageName
            )
            BitmapFactory.decodeResource(context!!.resources, resourceId)
        } catch (exception: Exception) {
            BitmapFactory.decodeResource(
                context!!.resources,
                R.drawable.atomic_imageload_error
            )
        }
    }

    /**
     * Resets the selected marker's icon without clearing selectedMarker, then fits the stores into
     * a box the width of the screen and storeMap.index dp high. For example, a 1080 px wide screen
     * gives 129 px of padding. An IllegalStateException from the camera move is swallowed, and
     * isCameraMoving is still set.
     */
    private fun updateMapBounds() {
        if (selectedMarker != null) {
            selectedMarker!!.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    loadMarkerBitmap(storeMap!!.title)
                )
            )
        }
        if (isMapAvailable && googleMap != null) {
            val bounds = buildStoreBounds()
            googleMap!!.setPadding(
                AppResources.convertDpToPixels(storeMap!!.leftPadding),
                AppResources.convertDpToPixels(storeMap!!.topPadding),
                AppResources.convertDpToPixels(storeMap!!.rightPadding),
                AppResources.convertDpToPixels(storeMap!!.bottomPadding)
            )

            if (bounds != null) {
                //Get the width size
                val width = resources.displayMetrics.widthPixels
                val height = AppResources.convertDpToPixels(storeMap!!.index)
                val padding = (width * 0.12).toInt() // offset from edges of the map 12% of screen
                try {
                    googleMap!!.b(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
                } catch (e: IllegalStateException) {
                }
                isCameraMoving = true
            }
        }
    }

    /**
     * Applies storeMap's UI flags and padding, with expanded controlling the my-location button.
     * It adds the store markers and the current-location marker, fits the camera to the stores,
     * and installs default listeners so any map or marker tap hides the sheet.
     */
    private fun configureMap(googleMap: GoogleMap) {
        if (storeMap != null) {
            googleMap.uiSettings.eo(storeMap!!.enabled)
            googleMap.uiSettings.setMyLocationButtonEnabled(storeMap!!.expanded)
            googleMap.uiSettings.ev(false)
            googleMap.uiSettings.er(isMapInteractive)
            googleMap.setPadding(
                AppResources.convertDpToPixels(
                    storeMap!!
                        .leftPadding
                ), AppResources.convertDpToPixels(
                    storeMap!!
                        .topPadding
                ), AppResources.convertDpToPixels(
                    storeMap!!
                        .rightPadding
                ), AppResources.convertDpToPixels(
                    storeMap!!
                        .bottomPadding
                )
            )
            if (hasStoreList()) {
                addStoreMarkers(googleMap)
            }
            // The current-location marker uses the storeMap.url image and gets no title. The
            // marker click handler in showStoresOnMap relies on that missing title to ignore it.
            if (currentLatLng() != null) {
                googleMap.addMarker(
                    MarkerOptions()
                        .position(currentLatLng()!!)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                this.loadMarkerBitmap(
                                    storeMap!!.url
                                )
                            )
                        )
                )
            }
            val initialBounds = buildStoreBounds()
            if (initialBounds != null) {
                val width = resources.displayMetrics.widthPixels
                val height = AppResources.convertDpToPixels(storeMap!!.index)
                val padding = (width * 0.12).toInt() // offset from edges of the map 12% of screen
                try {
                    googleMap.b(CameraUpdateFactory.newLatLngBounds(initialBounds, width, height, padding))
                } catch (e: IllegalStateException) {
                }
                isCameraMoving = true
            }
            googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker?): Boolean {
                    // When tapping a marker, hide the bottom sheet.
                    bottomSheetBehavior!!.state =
                        BottomSheetBehavior.STATE_HIDDEN
                    return true
                }
            })
            googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                override fun onMapClick(point: LatLng?) {
                    logAction(AppConstants.INTERACTION)
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            })
        }
    }

    /**
     * Asks LocationHelper2 for the last known position. The result may be null, which callers
     * check.
     */
    private fun currentLatLng(): LatLng? {
        return LocationHelper2.getLastKnownLatLng(context)
    }

    /**
     * Sends two analytics entries: the raw link name, and the current page name joined to it with
     * "|". For example, page "stores" with link "See list" gives "stores|See list".
     */
    private fun logAction(linkName: String) {
        val pageDetails = HashMap<String, Any>()
        pageDetails["vzdl.page.linkName"] = linkName
        pageDetails["vzdl.page.pageLinkName"] =
            analyticsUtil.currentPageName + "|" + linkName
        analyticsUtil.trackAction(linkName, pageDetails)
    }

    /**
     * i counts every store, dummies included, so each marker title is that store's index in stores
     * and in the list. For example, [A, dummy, B] gives markers "0" and "2". Open stores use the
     * storeMap.label image and closed stores use the storeMap.title image.
     */
    private fun addStoreMarkers(googleMap: GoogleMap) {
        var i = 0
        for (atomicStore in stores!!) {
            if (atomicStore.storeId != DUMMY_STORE_ID) {
                if (atomicStore.open) {
                    googleMap.addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    atomicStore.latitude,
                                    atomicStore.longitude
                                )
                            )
                            .icon(
                                BitmapDescriptorFactory
                                    .fromBitmap(loadMarkerBitmap(storeMap!!.label))
                            )
                    ).title = i.toString()
                } else {
                    googleMap.addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    atomicStore.latitude,
                                    atomicStore.longitude
                                )
                            )
                            .icon(
                                BitmapDescriptorFactory
                                    .fromBitmap(loadMarkerBitmap(storeMap!!.title))
                            )
                    ).title = i.toString()
                }
            }
            i++
        }
    }

    /**
     * Handles only request code 223. Permission counts as granted only when exactly one
     * permission, fine location, was granted, and in that case a search runs at the last known
     * position.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions.size == 1
                && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION, true)
            ) {
                locationPermissionGranted = true
                //Search at the current location
                val latLng = LocationHelper2.getLastKnownLatLng(context)
                searchAtLocation(latLng)
            } else {
                locationPermissionGranted = false
            }
        }
    }

    /**
     * Reads storeLocatorPageModel.stores rather than the cached stores field. setupScreenData
     * makes them the same list.
     */
    private fun buildStoreBounds(): LatLngBounds? {
        var bounds: LatLngBounds.Builder? = null
        var hasPoints = false
        if (hasStoreList()) {
            bounds = LatLngBounds.Builder()
            for (atomicStore in storeLocatorPageModel!!.stores!!) {
                if (atomicStore.storeId != DUMMY_STORE_ID) {
                    bounds.include(LatLng(atomicStore.latitude, atomicStore.longitude))
                    hasPoints = true
                }
            }
        }
        // Returns null when the page has no list or no store points. Dummy stores never widen the bounds.
        return if (hasPoints) bounds?.build() else null
    }

    /**
     * Stores the map, offers the page's location action on the first call if location services are
     * off, records whether fine location is granted, and then draws the map.
     */
    override fun onMapReady(map: GoogleMap?) {
        this.googleMap = map
        isLocationServicesEnabled = isLocationEnabled()
        if (isFirstMapReady && !isLocationServicesEnabled) {
            requestLocationAction()
            isFirstMapReady = false
        }
        //Check whether the location permission has been granted
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
            hasLocationPermission = true

        } else {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            hasLocationPermission = false

        }


        if (map != null) {
            configureMap(map)
        }
    }

    /**
     * A provider check that throws leaves that provider marked as disabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager =
            this.activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: IllegalArgumentException) {

        } catch (e: SecurityException) {

        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: IllegalArgumentException) {

        } catch (e: SecurityException) {

        }
        // Both providers have to be enabled
        return gpsEnabled && networkEnabled
    }

    /**
     * Runs the page's location-disabled action and arms one retry for the next onResume. A null
     * action does nothing, so no retry is armed.
     */
    private fun requestLocationAction() {
        if (storeLocatorPageModel!!.action != null) {
            val newAction = ActionModelConverter.convertToAction(storeLocatorPageModel!!.action!!)
            actionExecutor!!.executeAction(newAction)
            pendingLocationAnalytics = true
            trackLocationDisabled()
        }
    }

    /**
     * Reports a page view under a fixed name for the location-disabled state.
     */
    private fun trackLocationDisabled() {
        val map = HashMap<String, Any>()
        map["pageName"] = "/mf/shop/visit/location disabled"
        analyticsUtil.trackPageView(pageType, map)
    }

    /**
     * Searches at the current position once a location is available, and marks location services
     * as enabled so onResume stops retrying. A null page model throws from the double-bang before
     * allNonNull runs, and that exception is caught below.
     */
    private fun retryLocationLookup() {

        try {
            // Check if required objects are available
            if (allNonNull(
                    storeLocatorPageModel,
                    storeLocatorPageModel!!.searchDoneAction,
                    currentLatLng()
                )
            ) {
                searchAtLocation(currentLatLng()!!)
                isLocationServicesEnabled = true
            }
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }

   /**
    * In map mode, Back first collapses a sheet that is expanded or hidden. It leaves the screen
    * only once the sheet is collapsed or the page is list only.
    */
   override fun onBackPressed() {
        if (bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_COLLAPSED && storeMap != null) {
            if (storeLocatorPageModel!!.enabled) {
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                return
            }
        }

        super.onBackPressed()
    }

    /**
     * The marker title is the store index. For example, title "2" shows only list row 2 in a
     * collapsed sheet.
     */
    private fun showStoreDetails(index: String) {
        listTemplateView!!.applyStyle(buildSingleStoreTemplate(Integer.parseInt(index)))
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Works on a deep copy, so clearing the list does not touch the page model's list that
     * setupShowListClick later reapplies. It keeps only one row and drops the header and footer.
     */
    private fun buildSingleStoreTemplate(position: Int): ListTemplateModel {
        val template = storeLocatorPageModel!!.listTemplate
        val detailsModel = copyTemplate(template!!)
        val module: DelegateModel? = storeLocatorPageModel!!.listTemplate!!.list!![position]
        detailsModel.list!!.clear()
        detailsModel.list!!.add(module!!)
        detailsModel.header = null
        detailsModel.footer = null
        detailsModel.anchorHeader = false
        detailsModel.anchorFooter = false
        return detailsModel
    }

    /**
     * Makes a deep copy by a Gson JSON round trip. Only the fields Gson serializes carry over to
     * the copy.
     */
    private fun copyTemplate(template: ListTemplateModel): ListTemplateModel {
        val gson = Gson()
        val json: String = gson.toJson(template)
        return gson.fromJson(json, ListTemplateModel::class.java)
    }

    /**
     * Returns false at the first null. With no arguments it returns true.
     */
    fun allNonNull(vararg objects: Any?): Boolean {
        for (item in objects) {
            if (item == null) {
                return false
            }
        }
        return true
    }

    /**
     * Cancels both the spinner and the queued camera search.
     */
    private fun cancelPendingStoreLoad() {
        if (isProgressSpinnerVisible()) {
            hideProgressSpinner()
        }
        removeStoreCallback()
    }

    /**
     * Clears pendingRunnable after removing it, so a second call does nothing.
     */
    private fun removeStoreCallback() {
        if (pendingRunnable != null && cameraHandler != null) {
            cameraHandler!!.removeCallbacks(pendingRunnable!!)
            pendingRunnable = null
        }
    }

    override fun onStop() {
        super.onStop()

        hideProgressSpinner()
    }

    /**
     * dismissAllowingStateLoss lets this run from onStop, after the instance state has been saved.
     */
    fun hideProgressSpinner() {
        if (progressSpinner != null) {
            progressSpinner!!.cancelled = false
            progressSpinner!!.dismissAllowingStateLoss()
            progressSpinner = null
        }
    }

    fun isProgressSpinnerVisible(): Boolean {
        return progressSpinner?.isVisible ?: false
    }

    /**
     * Sends a copy of searchDoneAction with the latitude and longitude as string parameters. For
     * example, (40.5, -74.25) gives "40.5" and "-74.25". It throws if searchDoneAction is null.
     */
    private fun searchAtLocation(location: LatLng) {
        val locationSearchActionModel = storeLocatorPageModel!!.searchDoneAction
        val newAction = ActionModelConverter.convertToAction(locationSearchActionModel!!)
        val requestParams = hashMapOf<String,String>()
        requestParams[LATITUDE_KEY]=location.latitude.toString()
        requestParams[LONGITUDE_KEY]=location.longitude.toString()
        newAction.setExtraParams(requestParams)
        actionExecutor!!.executeAction(newAction)
    }

    /**
     * Turns search-field events into zip, text or cached-result searches. Clicks from any other
     * model go to the base observer.
     */
    inner class StoreSearchClickObserver : AtomicSearchMoleculeListFragment.SearchClickObserver() {

        override fun onChanged(it: ClickLiveDataObject?) {

            it?.let {
                if (it.model is SearchTextFieldAtomModel) {
                    val searchTextFieldAtomModel: SearchTextFieldAtomModel =
                        it.model as SearchTextFieldAtomModel
                    // The delay is null unless the page is a search list page that provides one,
                    // and a null delay means the search runs at once.
                    val delay: Long? =
                        (pageData as? AtomicSearchListMoleculePageModel)?.getDelay()

                    when (searchTextFieldAtomModel.searchTextFieldEnum) {
                        SearchTextFieldAtomEnum.AFTER_TEXT_CHANGED -> {
                            // Clearing the field while it has focus shows cached results instead
                            // of starting a search.
                            if (TextUtils.isEmpty(searchTextFieldAtomModel.text?.trim()) &&
                                searchTextFieldAtomModel.hasFocus
                            ) {
                                showCachedResults()
                            } else {
                                handler.removeCallbacks(runnable)

                                ensureRequestParams()

                                // The length test trims the text but isZipCode checks the raw
                                // text. So " 12345" fails here and falls through to the
                                // text-search branch.
                                if (searchTextFieldAtomModel.text!!.trim().length == 5 && isZipCode(
                                        searchTextFieldAtomModel.text!!
                                    )
                                ) {
                                    //Send action when it's a zip code.
                                    requestParams = hashMapOf()
                                    requestParams?.put(
                                        SEARCHED_ZIP_CODE_KEY, searchTextFieldAtomModel.text!!.trim()
                                    )

                                    val searchActionModel =
                                        (pageData as? AtomicSearchListMoleculePageModel)?.getSearchAction()
                                    // Writes the trimmed search text into the action's analytics
                                    // data under keySearchTerm before the action runs.
                                    searchActionModel?.analyticsData?.let { analyticsData ->
                                        (analyticsData as MutableMap<String, Any?>)[keySearchTerm] = searchTextFieldAtomModel.text.toString().trim()
                                    }
                                    searchActionModel?.let { actionModel ->
                                        executeAction(
                                            actionModel,
                                            requestParams?.isNotEmpty() == true,
                                            requestParams
                                        )
                                    }
                                    dismissSearch()
                                } else if (searchTextFieldAtomModel.text!!.trim().length > 1) {
                                    requestParams?.put(
                                        searchTextFieldAtomModel.fieldKey!!,
                                        searchTextFieldAtomModel.text!!.trim()
                                    )

                                    // The search goes through the base handler, debounced by the
                                    // page delay, or runs at once when there is no delay.
                                    if (delay != null) {
                                        handler.postDelayed(runnable, delay)
                                    } else {
                                        executeSearchAction()
                                    }
                                }
                            }
                        }
                        SearchTextFieldAtomEnum.ON_CLOSE -> {
                            handler.removeCallbacks(runnable)
                            hideSearchResults()
                            hideKeyBoard()
                        }
                        // The emptiness check here is untrimmed, so text that is only spaces is
                        // not empty, has trimmed length 0, and matches neither branch.
                        SearchTextFieldAtomEnum.EDIT_TEXT_ON_FOCUS -> {
                            if (TextUtils.isEmpty(searchTextFieldAtomModel.text)) {
                                showCachedResults()
                            } else if (searchTextFieldAtomModel.text!!.trim().length > 1) {
                                handler.removeCallbacks(runnable)

                                ensureRequestParams()

                                requestParams?.put(
                                    searchTextFieldAtomModel.fieldKey!!,
                                    searchTextFieldAtomModel.text!!.trim()
                                )
                                if (delay != null) {
                                    handler.postDelayed(runnable, delay)
                                } else {
                                    executeSearchAction()
                                }
                            }
                        }
                        // Cancels a queued debounced search and closes the results, the keyboard
                        // and the field.
                        SearchTextFieldAtomEnum.ON_SEARCH -> {
                            handler.removeCallbacks(runnable)
                            dismissSearch()
                        }
                        else -> {
                        }
                    }
                } else {
                    super.onChanged(it)
                }
            }
        }

        /**
         * matches requires the whole string to be exactly five digits.
         */
        private fun isZipCode(searchText: String): Boolean {
            return Regex("\\d{5}").matches(searchText)
        }

        /**
         * Creates the shared parameter map only if it is missing, so entries from earlier events
         * are kept.
         */
        fun ensureRequestParams(){
            if (requestParams == null)
                requestParams = hashMapOf()
        }
    }
    companion object {
        fun newInstance(): AtomicStoreLocatorMoleculeListFragment {
            return AtomicStoreLocatorMoleculeListFragment()
        }
    }

}
