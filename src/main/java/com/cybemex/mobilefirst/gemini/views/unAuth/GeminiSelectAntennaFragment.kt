/*
 * Shows a screen where the user picks one antenna from a numbered grid and sees that choice on a
 * map: the chosen antenna's coverage rings are drawn in the selected color, every other antenna's
 * rings in the unselected color, with one marker per antenna site. The page model arrives through
 * the companion's create and is kept in static fields that every method reads, so create must run
 * before the fragment is initialized. The chosen antenna is kept as a 1-based string preference,
 * "gemini_selected_node", which the grid and the map both read and each tap rewrites. The map is
 * requested in onStart only when fine-location permission is granted and GPS is on; otherwise the
 * flow asks for permission or routes to a location-permission page. Button taps and swipes all go
 * through handleAction, which tracks the action and asks the presenter for the next page with
 * shared success and failure callbacks.
 */
package com.cybemex.mobilefirst.gemini.views.unAuth

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiMapViewSelectionModel
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.views.fragments.HomesetupWorkaroundMapFragment
import java.util.concurrent.Executors
import unnamed.ActionKey
import unnamed.ApnRoutingTask
import unnamed.ApnUtils
import unnamed.AntennaAdapter
import unnamed.AntennaCoverage
import unnamed.AntennaListResponse
import unnamed.AppResources
import unnamed.ArAvailabilityChecker
import unnamed.BaseFragment
import unnamed.ComponentLocator
import unnamed.DeviceUtils6
import unnamed.FileLogger
import unnamed.FivegPreferences
import unnamed.ImageLoader4
import unnamed.InstructionAdapter
import unnamed.SelectableItem
import unnamed.SupportPayloadUtils
import unnamed.TimeoutTask

/**
 * The map is drawn only after onMapReady, so mMap stays uninitialized until checkLocationAndMap
 * has found location access and requested the map; code reached from grid taps must check for
 * that.
 */
class GeminiSelectAntennaFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, TimeoutTask.TimeoutCallback, AntennaAdapter.AntennaTapListener {

    companion object {

        val TAG = GeminiSelectAntennaFragment::class.java.name
        /**
         * Shared by every instance; create assigns it, and reading it before any create call
         * throws UninitializedPropertyAccessException.
         */
        lateinit var mapViewSelectionModel: GeminiMapViewSelectionModel
        /**
         * The antenna exposure data taken from the model at create time; the map-drawing methods
         * read this copy while the grid reads mapViewSelectionModel directly, so both come from
         * the same create call.
         */
        private var moduleMapModule: AntennaListResponse? = null

        /**
         * Stores the model in the companion before building the instance, so a later call replaces
         * the model for instances already created too.
         */
        fun create(modelInfoGemini: GeminiMapViewSelectionModel): GeminiSelectAntennaFragment {
            mapViewSelectionModel = modelInfoGemini
            moduleMapModule = mapViewSelectionModel.moduleMap?.fivegSignalExposures

            return GeminiSelectAntennaFragment()
        }
    }


    /**
     * Set in bindViews from the child fragment manager; checkLocationAndMap calls getMapAsync on
     * it, which leads to onMapReady.
     */
    private var mapFragment: HomesetupWorkaroundMapFragment? = null
    lateinit var mMap: GoogleMap
    lateinit var recyclerView: MFRecyclerView
    private var antennaAdapter: AntennaAdapter? = null
    /**
     * One SelectableItem per antenna, titled "1" to "n"; it is cleared and refilled in place so
     * the adapter keeps pointing at the same list.
     */
    private var modelList: MutableList<SelectableItem> = ArrayList()
    lateinit var titleText: MFTextView
    lateinit var learnMoreButton: RoundRectButton
    lateinit var nextButton: RoundRectButton
    lateinit var scrollTop:ScrollView
    /**
     * Kept so the next location update can remove the old marker before adding a new one.
     */
    private var locationMarker: Marker? = null
    private var accuracyCircle: Circle? = null
    /**
     * Both option fields are rebuilt for every ring in drawPolylines, so after drawing they hold
     * only the last ring's options.
     */
    private var selectedPolylineOptions: PolylineOptions? = null
    private var unselectedPolylineOptions: PolylineOptions? = null
    /**
     * Set in onMapReady to the map's maximum zoom minus zoomOffset; for a maximum of 21 it becomes
     * 19. It is 0f until then.
     */
    private var zoomLevel = 0f
    private val zoomOffset = 2
    private val cameraTilt = 90
    private val maxZoom = 250
    /**
     * Stroke width given to every polyline, converted to Float when used.
     */
    private val polylineWidth = 10
    private var instructionsAdapter: InstructionAdapter? = null
    /**
     * Both colors are 0 until updateViews parses them from the page info.
     */
    private var unselectedColor = 0
    private var selectedColor = 0
    var presenter: WelcomeHomesetupPresenter? = null
    /**
     * Must be assigned before a location success callback runs, since that callback writes the
     * device location through it.
     */
    lateinit var sharedPreferencesUtil: FivegPreferences
    private var headerTitle: String? = null
    /**
     * Last device location from the fused provider; it stays null until a lookup succeeds with a
     * non-null location.
     */
    private var mCurrentLocation: Location? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * fragment; used for the delayed re-check after a permission grant.
     */
    private val handler: Handler = Handler()
    /**
     * Passed to the TimeoutTask started in onStop.
     */
    private val DELAY_MILLIS = 1

    /**
     * Written by moveCameraToSite just before addSiteMarker reads it, so it always holds the site
     * of the antenna processed last.
     */
    lateinit var siteLatLng:LatLng

    /**
     * Initialize the Views.
     */
    override fun initFragment(parentRootView: View) {
        super.initFragment(parentRootView)
        FileLogger.debug(TAG, "GeminiSelectAntennaFragment initFragment  called")
        // Must run first: loadHeaderTitle and updateViews write into the views that bindViews
        // looks up.
        bindViews(parentRootView)
        loadHeaderTitle()
        updateViews()
    }

    private fun bindViews(parentRootView: View) {
        this.titleText = parentRootView.findViewById<MFTextView>(AppResources.Id.homesetup_tvtitle)
        this.learnMoreButton = parentRootView.findViewById<RoundRectButton>(AppResources.Id.buttonLearnMore)
        this.nextButton = parentRootView.findViewById<RoundRectButton>(AppResources.Id.buttonNext)
        this.scrollTop = parentRootView.findViewById<ScrollView>(AppResources.Id.scrolltop)

        recyclerView = parentRootView.findViewById<MFRecyclerView>(AppResources.Id.antenna_recycler_view)

        this.nextButton!!.setOnClickListener(this)
        this.learnMoreButton!!.setOnClickListener(this)
        // A non-null cast, so a missing map fragment, or one of another type, throws here.
        mapFragment = this.childFragmentManager.findFragmentById(AppResources.Id.map) as HomesetupWorkaroundMapFragment

    }

    private fun updateViews() {
        this.titleText!!.text = mapViewSelectionModel!!.pageInfo?.antennaText
        // Both colors come from page strings that Color.parseColor must accept, such as "#RRGGBB";
        // a missing or malformed value makes it throw.
        this.selectedColor = Color.parseColor(mapViewSelectionModel!!.pageInfo?.selectedColor)
        this.unselectedColor = Color.parseColor(mapViewSelectionModel!!.pageInfo?.unSelectedColor)
        this.updateButtons()
        setupRecyclerView()
        this.instructionsAdapter =
                InstructionAdapter(this.context, mapViewSelectionModel.pageInfo?.instructions)
    }

    /**
     * Builds the antenna grid from the model; with no antennas the list, adapter and layout
     * manager are left untouched.
     */
    private fun setupRecyclerView() {
        val moduleMap = mapViewSelectionModel!!.moduleMap
        val fivegSignalExposures = moduleMap?.fivegSignalExposures
        val antennas = fivegSignalExposures?.antennasList


        if (!antennas.isNullOrEmpty()) {
            modelList.clear()
            // The stored node is 1-based; default to the first antenna.
            var selectedNode = ImageLoader4.getStringPreference(context, "gemini_selected_node")

            if (selectedNode.isNullOrEmpty()) {
                selectedNode = "1"
                saveSelectedNode("1")
            }
            // Titles are 1-based to match the stored node. Example: with three antennas and "2"
            // stored, the items are "1", "2", "3" and only "2" is selected.
            for (i in 1..antennas.size) {
                val selectableItem = SelectableItem()
                selectableItem.title = i.toString()
                // toInt throws NumberFormatException if the preference holds text that is not a
                // number.
                selectableItem.isSelected = i == selectedNode!!.toInt()
                modelList.add(selectableItem)

            }

            antennaAdapter = AntennaAdapter(modelList, this)
            recyclerView.adapter = antennaAdapter

            // Five columns, so seven antennas fill one row of five and a second row of two.
            val gridLayoutManager = GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false)

            recyclerView.layoutManager = gridLayoutManager

        }
    }

    /**
     * Button titles are looked up in the page info's button map by action key; a missing entry
     * leaves the layout's text, while a missing pageInfo or buttonMap throws on the non-null
     * assertions.
     */
    private fun updateButtons() {
        var buttonAction =
                mapViewSelectionModel!!.pageInfo!!.buttonMap!![ActionKey.PRIMARY_BUTTON.action]
        var buttonLearnMore =
                mapViewSelectionModel!!.pageInfo!!.buttonMap!![ActionKey.SECONDARY_BUTTON.action]

        if (buttonAction != null) {
            this.nextButton!!.text = buttonAction.title
        }
        if (buttonLearnMore != null) {
            this.learnMoreButton!!.text = buttonLearnMore.title
        }
    }

    override fun getLayout(): Int {
        return AppResources.Layout.fragment_select_antenna
    }

    override fun getPageType(): String {
        return mapViewSelectionModel!!.pageType
    }


    /**
     * Called with true from onViewCreated and with false from onStop, as well as by the framework.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FileLogger.debug(TAG, TAG + "setUserVisibleHint " + isVisibleToUser)
        // A null activity skips the block; a non-null activity that is not a HeaderSetter makes
        // this cast throw.
        if (isVisibleToUser && this.activity as HeaderSetter? != null) {
            tagPageView()
            val baseActivity = this.activity as HeaderSetter?
            baseActivity?.hideNavigationFeaturesWrapper(false)
            // The header is only set when the page supplies a heading, which loadHeaderTitle
            // copied into headerTitle during initFragment.
            if (mapViewSelectionModel!!.pageInfo != null && mapViewSelectionModel!!.pageInfo!!.screenHeading != null) {
                updateHeader()
            }
        }
    }

    private fun updateHeader() {
        FileLogger.debug("5GHome", TAG + "setHeaderPart ")
        // Activities that are not HeaderSetter get no header update.
        if (this.activity is HeaderSetter) {
            val headerSetter = this.activity as HeaderSetter?
            headerSetter?.setHeaderName(this.headerTitle)
        }
    }

    /**
     * Leaves headerTitle null when the page has no heading.
     */
    private fun loadHeaderTitle() {
        if (mapViewSelectionModel!!.pageInfo != null && mapViewSelectionModel!!.pageInfo!!.screenHeading != null) {
            this.headerTitle = mapViewSelectionModel!!.pageInfo!!.screenHeading

        }
    }

    /**
     * Maps the next button to the primary action and learn-more to the secondary; clicks on any
     * other view are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == this.nextButton!!.id) {
            handleAction(ActionKey.PRIMARY_BUTTON.action)
        } else if (v.id == this.learnMoreButton!!.id) {
            handleAction(ActionKey.SECONDARY_BUTTON.action)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        FileLogger.debug("5GHome", "onMapReady called")

        this.mMap = googleMap

        (childFragmentManager.findFragmentById(AppResources.Id.map) as HomesetupWorkaroundMapFragment
                ?)?.setTouchListener(object : HomesetupWorkaroundMapFragment.MapTouchListener {
            override fun onMapTouched() {
                // Keep the scroll view from intercepting map gestures.
                FileLogger.debug("5GHome", "onMapReady onTouch called")
                scrollTop.requestDisallowInterceptTouchEvent(true)
            }
        })


        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)

        mMap.ea(true)
        mMap.dZ(true)
        mMap.uiSettings.eo(true)

        // The camera zoom used for every later camera update and location redraw.
        this.zoomLevel = mMap.getMaxZoomLevel() - zoomOffset

        mMap.uiSettings?.setMyLocationButtonEnabled(false)
        // Lint is suppressed because this callback is only requested after checkLocationAndMap has
        // confirmed the permission.
        mMap.setMyLocationEnabled(true)
        // Runs before the location fetch, and it clears the map when it draws rings, so site
        // markers and rings are in place before the location marker is added.
        renderMapSelection()
        // The success listener stores the location and places the marker once it arrives. The
        // call below draws from whatever mCurrentLocation already holds at that moment.
        fetchLastLocation()
        updateCurrentLocationMarker()

    }




    /**
     * Draws the stored selection: rings for the stored node, then a marker for every antenna, with
     * the camera moved to the selected antenna only.
     */
    private fun renderMapSelection() {
        val moduleMap = mapViewSelectionModel!!.moduleMap
        val antennaList = moduleMap?.fivegSignalExposures?.antennasList
        // The count is used only for the log line below.
        val antennaCount = antennaList?.size ?: 0

        log(" Valid moduleMap for map rendering available ${antennaCount > 0}")
        var selectedAntennaIndex = 0

        // Uses the companion copy, so an empty antenna list leaves the map blank apart from the
        // location marker.
        if(moduleMapModule!=null && !moduleMapModule!!.antennasList.isNullOrEmpty()) {

            var selectedNode = ImageLoader4.getStringPreference(context, "gemini_selected_node")
            if(selectedNode.isEmpty()) {
                saveSelectedNode("1")
                selectedNode = "1"
            }
            // Converts the 1-based preference to an index. Example: "3" gives index 2, and the
            // third antenna's rings are drawn; "0" skips drawing and leaves index 0.
            if(selectedNode.toInt() -1 >=0) {
                selectedAntennaIndex = selectedNode.toInt()-1
                drawPolygonForNode(selectedAntennaIndex)
            }

            // Runs after drawPolygonForNode because that call clears the map, which would
            // otherwise remove these markers.
            moduleMapModule?.antennasList?.forEachIndexed{ nodeIndex,antenna->

                if(selectedAntennaIndex==nodeIndex) {
                    moveCameraToSite(antenna, true)
                }else{
                    moveCameraToSite(antenna, false)
                }
            }
        }
    }

    /**
     * Takes a 0-based index. Taps can arrive before the map is ready, so the initialized check
     * skips drawing until then; an index past the end of the list throws.
     */
    private fun selectAntennaAt(node: Int) {
        val antennasList = moduleMapModule?.antennasList

        if (antennasList != null && this::mMap.isInitialized && node >= 0) {

            // Clearing happens inside this call, so it must come before the markers are added. The
            // current-location marker and accuracy circle are removed with everything else and
            // return only when updateCurrentLocationMarker runs again.
            drawPolygonForNode(node)
            moveCameraToSite(antennasList[node], true)
            antennasList.forEachIndexed{ nodeIndex,antenna ->
                if(node!=nodeIndex) {
                    moveCameraToSite(antenna, false)
                }
            }

        }
    }

    /**
     * Antenna coordinates are stored longitude first, as index 0, and latitude second, as index 1.
     * Example: [-73.98, 40.75] becomes LatLng(40.75, -73.98). If either list has fewer than two
     * values, no camera update is made and no marker is added.
     */
    private fun moveCameraToSite(node: AntennaCoverage?, set:Boolean) {
        val startingPoint = node?.startingPoint
        val antennaLocation: List<Double>? = node?.antennaLocation


        if (!antennaLocation.isNullOrEmpty() &&
                !startingPoint.isNullOrEmpty() &&
                startingPoint.size > 1 &&
                antennaLocation.size > 1) {
            siteLatLng = LatLng(antennaLocation[1], antennaLocation[0])
            val startPoint = LatLng(startingPoint[1], startingPoint[0])
            // Only the selected antenna gets a newLatLngZoom update, centered on its starting
            // point rather than on its site.
            if(set) {
                mMap.a(CameraUpdateFactory.newLatLngZoom(startPoint, zoomLevel))
            }
            mMap.b(CameraUpdateFactory.zoomTo(zoomLevel))
            // Relies on siteLatLng having just been set above for this antenna.
            addSiteMarker(set)
        }
    }

    /**
     * Chooses the selected or unselected icon from set; callers ignore the returned marker, so it
     * is not tracked for later removal.
     */
    private fun addSiteMarker(set: Boolean):Marker {
        if(set) {
            return mMap.addMarker(
                MarkerOptions()
                    .position(siteLatLng!!)
                    .icon(BitmapDescriptorFactory.fromResource(AppResources.Drawable.selected_marker))
            )
        }else {
            return mMap.addMarker(
                MarkerOptions()
                    .position(siteLatLng!!)
                    .icon(BitmapDescriptorFactory.fromResource(AppResources.Drawable.unselected_marker))
            )
        }

    }

    /**
     * Coordinates are nested four levels deep: polygons, each a list of rings, each a list of
     * two-value points. Every ring becomes its own polyline.
     */
    private fun drawPolygonForNode(node: Int) {

        val antennasList = moduleMapModule?.antennasList
        // Throws if node is outside the list; a null list or null coordinates leaves the map
        // untouched.
        val selectedAntenna = antennasList?.get(node)
        val selectedCoordinates = selectedAntenna?.coordinates


        if (!selectedCoordinates.isNullOrEmpty()) {
            // Wipes every marker, circle and polyline on the map before the rings are redrawn.
            mMap.clear()
            // Collects the rings of every other antenna, to be drawn in the unselected color.
            val selectedPolygon = buildPolygonSparseArray(selectedCoordinates)
            val mainAntennaPolygon = SparseArray<ArrayList<LatLng>>()

            for (a in selectedCoordinates.indices) {
                val aPolygun = selectedCoordinates[a]

                for (b in aPolygun.indices) {
                    val bPolygun = aPolygun[b]
                    val lng = ArrayList<LatLng>()

                    for (c in bPolygun.indices) {
                        val cPolygon = bPolygun[c]

                        with(cPolygon) {
                            FileLogger.debug(
                                "5GHome",
                                "POLY ${cPolygon.get(1)}  ${cPolygon.get(0)}"
                            )
                            lng.add(LatLng(cPolygon.get(1), cPolygon.get(0)))
                        }
                    }

                    // Using the current size as the key gives keys 0, 1, 2 and so on, so the
                    // SparseArray works as an ordered list. Example: one polygon with two rings
                    // gives keys 0 and 1.
                    mainAntennaPolygon.put(mainAntennaPolygon.size(), lng)
                }
            }
            // Unselected rings go first, so the selected antenna's rings are drawn over them.
            drawPolylines(selectedPolygon, mainAntennaPolygon)
        }


    }

    /**
     * Each ring gets its own polyline in its group's color, and the selected rings are drawn last.
     */
    private fun drawPolylines(unselectedAntennaPolygon: SparseArray<ArrayList<LatLng>>, selectedAntennaPolygon: SparseArray<ArrayList<LatLng>>) {
        FileLogger.debug("5GHome", "Show polygon")

        for (j in 0 until unselectedAntennaPolygon.size()) {
            val key = unselectedAntennaPolygon.keyAt(j)
            val lst = unselectedAntennaPolygon.valueAt(j)
            unselectedPolylineOptions = PolylineOptions()
            unselectedPolylineOptions?.width(polylineWidth.toFloat())?.color(getLineColor(false))?.eD(false)

            // Points are added in order; a polyline does not close itself, so a ring shows closed
            // only if its data repeats the first point at the end.
            for (k in lst.indices) {
                val latLagObj =lst[k]
                unselectedPolylineOptions?.add(latLagObj)
            }
            mMap.addPolyline(unselectedPolylineOptions)
        }

        for (j in 0 until selectedAntennaPolygon.size()) {
            val key = selectedAntennaPolygon.keyAt(j)
            val lst = selectedAntennaPolygon.valueAt(j)
            selectedPolylineOptions = PolylineOptions()
            selectedPolylineOptions?.width(polylineWidth.toFloat())?.color(getLineColor(true))?.eD(false)

            for (k in lst.indices) {
                selectedPolylineOptions?.add(lst[k])
            }
            mMap.addPolyline(selectedPolylineOptions)
        }

    }

    private fun getLineColor(isSelected: Boolean): Int {
        if(isSelected) {
            return selectedColor
        }else{
            return unselectedColor
        }
    }

    /**
     * Titles "1" to "n" become 0-based indexes. Example: tapping "4" calls selectAntennaAt(3) and
     * stores "4". A null title gives -1, which selectAntennaAt ignores, and a non-numeric title
     * throws.
     */
    override fun onItemTapped(item: SelectableItem, position: Int) {
        val node = item?.title?.toInt() ?: 0
        selectAntennaAt(node-1)
        saveSelectedNode(item?.title)

        val moduleMap = mapViewSelectionModel!!.moduleMap
        val fivegSignalExposures = moduleMap?.fivegSignalExposures
        val antennas = fivegSignalExposures?.antennasList

        if (antennas.isNullOrEmpty()) {
            return
        }

        // Rebuilds the grid items so that only the tapped number is selected, then refreshes the
        // whole adapter.
        modelList.clear()
        for (i in 1..antennas.size) {
            val selectableItem = SelectableItem()
            selectableItem.title = i.toString()
            selectableItem.isSelected = i == node
            modelList.add(selectableItem)

        }
        antennaAdapter?.notifyDataSetChanged()
    }

    private fun saveSelectedNode(title: String?) {

        // Null or empty titles leave the previously stored node unchanged.
        if(title.isNullOrEmpty()){return}
        log("5g Node selected " + title)
        ImageLoader4.saveStringPreference(context, "gemini_selected_node", title ?: "")
    }

    /**
     * Looks the action up in the model's top-level button map, not in the page info's map; an
     * action missing there does nothing at all.
     */
    private fun handleAction(action: String) {
        log(" Action performed $action")
        val actionData = mapViewSelectionModel!!.buttonMap?.get(action)
        if (actionData != null) {
            presenter?.trackAction(actionData)
            // Injection is repeated here before any page request is dispatched.
            ComponentLocator.fromContext(context?.applicationContext).inject(this)

            // An action whose pageType is the back key pops the back stack at once instead of
            // requesting a page.
            if (actionData.pageType.equals(ActionKey.ACTION_BACK.action, ignoreCase = true)) {
                this.fragmentManager?.popBackStackImmediate()
            } else {
                if (ActionKey.PRIMARY_BUTTON.action.equals(action, ignoreCase = true)) {
                    if (mapViewSelectionModel!!.pageType != null) {
                        // The primary action is replaced by the location-permission action while
                        // permission or GPS is missing; if that action is not in the map, nothing
                        // happens.
                        if (!hasLocationAccess()) {
                            val locationAction =
                                    if (mapViewSelectionModel!!.buttonMap != null) {
                                        mapViewSelectionModel!!.buttonMap!![ActionKey.LOCATION_PERMISSION.action]
                                    } else {
                                        null
                                    }

                            if (locationAction != null) {
                                // The spinner is shown only on this path; the exception callback
                                // hides it.
                                presenter?.displayProgressSpinner()
                                presenter?.getNextPage(locationAction, getOnActionSuccessCallback(), getOnActionExceptionCallback())
                            }
                            return
                        }
                    }
                    presenter?.getNextPage(actionData, getOnActionSuccessCallback(), getOnActionExceptionCallback())
                } else {
                    presenter?.getNextPage(actionData, getOnActionSuccessCallback(), getOnActionExceptionCallback())
                }
            }
        }
    }

    /**
     * The same test checkLocationAndMap uses: fine-location permission granted and GPS enabled.
     */
    private fun hasLocationAccess(): Boolean {
        return ImageLoader4.isPermissionGranted(
                activity,
                "android.permission.ACCESS_FINE_LOCATION"
        ) && DeviceUtils6.helper.isGpsEnabled(activity)
    }

    /**
     * Shared by every page request here: it publishes the response, marks the action completed and
     * passes false to hideNavigationFeaturesWrapper on a HeaderSetter activity.
     */
    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(data: R) {
                FileLogger.debug("5GHome", "Callback  getOnActionSuccessCallback")
                presenter?.publishResponseEvent(data)
                onActionCompleted(TAG)
                if (this@GeminiSelectAntennaFragment.activity is HeaderSetter) {
                    val headerSetter = this@GeminiSelectAntennaFragment.activity as HeaderSetter?
                    headerSetter?.hideNavigationFeaturesWrapper(false)
                }
            }
        }
    }

    /**
     * Marks the action completed, hides the spinner and hands the exception to the presenter.
     */
    fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(data: E) {
                log(" Exception " + data?.cause)
                this@GeminiSelectAntennaFragment.onActionCompleted(TAG)
                FileLogger.debug("5GHome", "Callback  getOnActionExceptionCallback")
                presenter?.hideProgressSpinner()
                presenter?.processException(data)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        log(" On Pause")
    }

    override fun onResume() {
        super.onResume()
        log("onResume ")
        onFragmentResumed()
    }

    override fun injectFragment() {
        ComponentLocator.fromContext(context?.applicationContext).inject(this)
    }

    /**
     * Swipes only have an effect if the button map has an entry for the swipe key.
     */
    override fun onSwipeLeft() {
        FileLogger.debug("5GHome", TAG + " baseSwipeLeft ")
        val action = ActionKey.SWIPE_LEFT.action
        handleAction(action)
    }

    override fun onSwipeRight() {
        val action = ActionKey.SWIPE_RIGHT.action
        handleAction(action)
        FileLogger.debug("5GHome", "$TAG baseSwipeRight ")
    }

    /**
     * Returns null when the page has no info.
     */
    override fun getParentPageType(): String? {
        return if (mapViewSelectionModel!!.pageInfo != null) {
            mapViewSelectionModel!!.pageInfo!!.parentPageType
        } else null
    }

    override fun sendSupportPayload() {
        if (mapViewSelectionModel!!.pageInfo?.supportPayLoad != null) {
            val additionalData = mapViewSelectionModel!!.pageInfo?.supportPayLoad
            SupportPayloadUtils.getInstance().setSupportPayload(additionalData)
        }
    }

    /**
     * Returns an empty map rather than null when the page has no support payload.
     */
    override fun getPageSupportPayload(): HashMap<String, String>? {
        return if (mapViewSelectionModel!!.pageInfo?.supportPayLoad != null) {
            val additionalData = mapViewSelectionModel!!.pageInfo?.supportPayLoad
            FileLogger.debug("5GHome", TAG + " added support payload")
            additionalData
        } else {
            HashMap()
        }
    }

    /**
     * Runs on every start, so returning to the screen repeats the location check and may request
     * the map again.
     */
    override fun onStart() {
        super.onStart()

        FileLogger.debug("5GHome", TAG + "onStart ")
        checkLocationAndMap()
    }

    private fun requestLocationPermission() {
        log(
                " Permission given for android.permission.ACCESS_FINE_LOCATION - ${ImageLoader4.isPermissionGranted(activity, "android.permission.ACCESS_FINE_LOCATION")}"
        )
        log(" Is GPS provider enabled ${DeviceUtils6.helper.isGpsEnabled(activity)}")
        FileLogger.debug("5GHome", "${TAG}requestLoationPermission ")
        // First branch: permission missing while the rationale check is true, so the system
        // permission request is made with this fragment as the target.
        if (!ImageLoader4.isPermissionGranted(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                ) && ImageLoader4.shouldShowPermissionRationale(activity)
        ) {
            FileLogger.debug("5GHome", TAG + "Location permisison not granted ")
            ImageLoader4.requestPermissions(
                    activity,
                    arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                    this
            )
        } else if (!ImageLoader4.isPermissionGranted(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                ) && !ImageLoader4.shouldShowPermissionRationale(activity)
        ) {
            FileLogger.debug("5GHome", TAG + "Location - DENIED AND SET TO DONT ASK AGAIN")
            // A null button map throws NullPointerException. The action must also exist in the
            // top-level map, because handleAction looks it up there.
            if ((mapViewSelectionModel
                            .pageInfo?.buttonMap ?: throw NullPointerException()).get(
                            ActionKey.LOCATION_PERMISSION.action
                    ) != null
            ) {
                handleAction(ActionKey.LOCATION_PERMISSION.action)
            }
        } else if (!DeviceUtils6.helper.isGpsEnabled(activity)) {
            FileLogger.debug("5GHome", TAG + "LBS is not ON ")
            if ((mapViewSelectionModel
                            .pageInfo?.buttonMap ?: throw NullPointerException()).get(
                            ActionKey.LOCATION_PERMISSION.action
                    ) != null
            ) {
                handleAction(ActionKey.LOCATION_PERMISSION.action)
            }
        }
    }

    /**
     * The single gate for requesting the map; without access it goes to requestLocationPermission
     * instead.
     */
    private fun checkLocationAndMap() {
        val isLocationEnabled: Boolean = ImageLoader4.isPermissionGranted(activity, "android.permission.ACCESS_FINE_LOCATION") && DeviceUtils6.helper.isGpsEnabled(activity)
        log("is Location Enabled$isLocationEnabled")
        if (isLocationEnabled) {
            mapFragment?.getMapAsync(this)
            FileLogger.debug("5GHome","Location Permission granted ")
        } else {
            requestLocationPermission()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // A denied or empty result does nothing more, so the screen waits for onPermissionSet or
        // the next onStart.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        FileLogger.debug("5GHome", TAG + " onRequestPermissionsResult called ")

        // After 500 ms the checks run again and route to the location page if GPS is still
        // off. The map itself is only requested from checkLocationAndMap.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handler.postDelayed({
                checkLocationAndMap()
            }, 500)

        }
    }

    /**
     * Re-runs the access check once the permission flow reports back for a page.
     */
    override fun onPermissionSet(pageType: String) {
        FileLogger.debug("5GHome", TAG + " onPermissionSet " + pageType)
        checkLocationAndMap()
    }

    override fun onStop() {
        super.onStop()

        // Sets the routing flags and starts the routing task on a new cached thread pool, then a
        // TimeoutTask on a new thread with this fragment as its callback; each stop creates a new
        // pool.
        try {
            ApnUtils.setApnDisabled(false)
            ApnUtils.setRetryCount(1)
            ApnUtils.setRouteHost("mobile-exp.example")
            val apnRoutingTask: ApnRoutingTask = ApnRoutingTask(this.activity, this).executeOnExecutor(
                Executors.newCachedThreadPool()
            ) as ApnRoutingTask
            Thread(TimeoutTask(apnRoutingTask, this, DELAY_MILLIS)).start()
        } catch (e: IllegalStateException) {
        }

        // Reached even if the routing setup throws IllegalStateException, since that exception is
        // caught and ignored.
        setUserVisibleHint(false)
    }

    /**
     * Marks the page visible, which updates the header, then rebuilds the navigation menu and
     * applies the page's cache setting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUserVisibleHint(true)
        updateMenu()
        applyPageConfig()
    }

    private fun updateMenu() {
        FileLogger.debug(TAG, "BASE_FRAGMENT updateMenu with 5GHome")
        // Reads the cached module map JSON; if it is absent or empty the menu is left as is, and
        // malformed JSON makes Gson throw.
        val moduleMapJson = this.cacheRepository.findStringResourceByKey(Key("ModuleMap"))
        if (moduleMapJson.isNullOrEmpty()) {
            return
        }
        val pageModuleMapInfo = Gson().fromJson(
            moduleMapJson,
            com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo::class.java
        )

        val moduleMap: FivegSetupAllStepsModule? = pageModuleMapInfo?.fivegSetupAllStepsModule
        // Navigation is replaced only when the module has a button map and the fragment is still
        // attached to an activity.
        if (moduleMap != null && moduleMap.buttonMap != null && this.activity != null) {
            FileLogger.debug(TAG, "BASE_FRAGMENT updateMenu with 5GHome - true")
            val baseActivity: HeaderSetter? =
                this.activity as HeaderSetter?
            baseActivity?.replaceFghsNavigationFragment(moduleMap, true)
        }
    }


    private fun applyPageConfig() {
        // Both a cache setting and a non-empty page type are required before applyCacheSetting is
        // called.
        if (mapViewSelectionModel!!.pageInfo?.cache != null && !mapViewSelectionModel!!.pageInfo?.pageType.isNullOrEmpty()) {
            applyCacheSetting((mapViewSelectionModel!!.pageInfo?.cache)!!, (mapViewSelectionModel!!.pageInfo?.pageType)!!)
        }
    }

    /**
     * Returns the page's own analytics map only while the page is visible and has one; otherwise
     * it falls back to the base class.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val additionalData = HashMap<String, Any>()
        if (userVisibleHint) {
            mapViewSelectionModel!!.pageInfo?.let {
                if (it.analyticsData != null) {
                    additionalData.putAll(
                        (mapViewSelectionModel
                            .pageInfo?.analyticsData ?: return@let)
                    )
                    return additionalData
                }
            }
        }
        return super.getAdditionalInfoForAnalytics()
    }


    //----------------------------------------------------------------------------------------------
    // Fetch Start
    //----------------------------------------------------------------------------------------------

    private fun fetchLastLocation() {
        // Does nothing when detached. Only a successful lookup with a non-null location updates
        // the marker and saves the device parameters.
        activity?.let {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            val m  = fusedLocationClient
            if(m!=null) {

                val task = m.lastLocation
                task.addOnSuccessListener(object : OnSuccessListener<Location?> {
                    override fun onSuccess(location: Location?) {
                        // Got last known location. In some rare situations, this can be null.
                        if (location != null) {
                            mCurrentLocation = location
                            updateCurrentLocationMarker()

                            // Saved latitude first, then longitude, which is the reverse of the
                            // antenna coordinate order. Example: [40.75, -73.98].
                            val deviceLocaion = JsonArray()
                            deviceLocaion.add(location.latitude)
                            deviceLocaion.add(location.longitude)

                            log("Device location ${deviceLocaion}")


                            // requireContext throws if the fragment has been detached by the time
                            // this callback runs.
                            val pair = ArAvailabilityChecker.checkArAvailability(requireContext())


                            sharedPreferencesUtil.saveFivegParams(
                                hashMapOf(
                                    "deviceLocation" to deviceLocaion,
                                    "arCapable" to JsonPrimitive(pair.first)
                                )
                            )

                            // Last location is saved in  mCurrentLocation
                        }

                    }
                })
                task.addOnFailureListener(LoggingFailureListener)
            }
        }

    }
    /**
     * Only logs the failure message; mCurrentLocation keeps whatever value it had.
     */
    private object LoggingFailureListener : OnFailureListener {
        override fun onFailure(exception: Exception) {
            FileLogger.debug("5GHome", "${TAG}:Last location request failed ${exception.message}")
        }
    }

    /**
     * Only reached after onMapReady, because the location fetch starts there, so mMap is
     * initialized. With no location yet, it does nothing.
     */
    private fun updateCurrentLocationMarker() {
        val location = mCurrentLocation
        if (location != null) {
            mMap.ea(true)
            mMap.dZ(true)


            // Create and place a marker at the current location
            val markerOptions = MarkerOptions()
                .position(LatLng( location.latitude, location.longitude))
                .icon(BitmapDescriptorFactory.fromResource(AppResources.Drawable.ic_my_location_marker))
                .anchor(0.5f, 0.8f)


            // Remove the existing marker if it exists
            locationMarker?.remove()
            // The previous marker is removed first, so only one location marker is tracked; its
            // icon is anchored at horizontal center and 80% of its height.
            locationMarker = mMap.addMarker(markerOptions)
            // The radius is the reported accuracy in meters, so an accuracy of 12.5 gives a 12.5 m
            // circle.
            accuracyCircle = mMap.addCircle(
                CircleOptions()
                    .center(LatLng( location.latitude, location.longitude))
                    .radius(location.accuracy.toDouble())
                    .bu(2f)
            )

            mMap.b(CameraUpdateFactory.zoomTo(zoomLevel))


        }
    }
    //----------------------------------------------------------------------------------------------
    // Fetch End
    //----------------------------------------------------------------------------------------------
    private fun log(message: String) {
        // Every message goes both to appendLog and to the debug log, prefixed with TAG.
        appendLog(message)
        FileLogger.debug("5GHome", "${TAG}:${message}")
    }


    /**
     * Gathers the rings of every antenna whose coordinates differ from the given ones, using list
     * equality, so any antenna with identical coordinates is skipped too. Keys run on across
     * antennas. Example: three antennas with one single-ring polygon each, and the second
     * selected, give key 0 for the first and key 1 for the third.
     */
    private fun buildPolygonSparseArray(coordinates: List<List<List<List<Double>>>>): SparseArray<ArrayList<LatLng>> {
        val selectedAntenna = moduleMapModule?.antennasList
        val sparseArray = SparseArray<ArrayList<LatLng>>()
        if (selectedAntenna != null) {
            for (i in 0 until selectedAntenna.size) {
                val item = selectedAntenna[i]
                val itemPolygun = item.coordinates
                if (itemPolygun != null && itemPolygun != coordinates) {

                    for (a in itemPolygun.indices) {
                        val aPolygun = itemPolygun[a]

                        for (b in aPolygun.indices) {
                            val bPolygun = aPolygun[b]
                            val lat = ArrayList<LatLng>()

                            for (c in bPolygun.indices) {
                                val cPolygon = bPolygun[c]

                                with(cPolygon) {
                                    FileLogger.debug(
                                        "5GHome",
                                        "POLY ${cPolygon.get(1)}  ${cPolygon.get(0)}"
                                    )
                                    lat.add(LatLng(cPolygon.get(1), cPolygon.get(0)))
                                }
                            }

                            sparseArray.put(sparseArray.size(), lat)
                        }
                    }
                }
            }
        }
        return sparseArray
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onSwipeUp() {}

    override fun onSwipeDown() {}

    fun onVisibilityChanged(visible: Boolean) {}

    /**
     * A null flag counts as false.
     */
    override fun onResult(flag: Boolean?) {
        onVisibilityChanged(flag == true)
    }

}
