/*
 * Shows a Google map with pins from a MapMoleculeModel and reports pin taps as click events. The
 * layout is inflated at construction. applyStyle then stores the model, finds the MapView, calls
 * its onCreate with no saved state and requests the map asynchronously with this view as the
 * callback. onMapReady keeps the GoogleMap and runs setupMap, which clears old markers, adds one
 * tagged marker per point that has both coordinates, and positions the camera. A marker tap reads
 * the tag back and posts that marker's action, if it has one.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cybemex.hss.myverizon.atomic.utils.ImageUtils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MapMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MarkerMoleculeModel

/**
 *
 *
 * This class shows a map with the marker pins described by
 * `com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MapMoleculeModel`
 */


class MapMoleculeView : LinearLayout, OnMapClickListener, OnMarkerClickListener, OnMapReadyCallback, StyleApplier<MapMoleculeModel> {

    /**
     * Stays null until applyStyle finds it, so mapViewOnCreate has no effect before then.
     */
    private var mapView : MapView? = null
    /**
     * Set in applyStyle before getMapAsync is called, so setupMap can read it once the map is
     * ready.
     */
    private lateinit var mapModel: MapMoleculeModel
    /**
     * Assigned only when onMapReady receives a non-null map; setupMap checks isInitialized before
     * using it.
     */
    private lateinit var map: GoogleMap
    /**
     * Drawable name resolved through ImageUtils for markers that give no icon or give "default".
     */
    private var defaultMarkerIcon = "activate_device_marker_store_active"

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.map_molecule_layout, this)
    }

    override fun applyStyle(model: MapMoleculeModel) {
        applyCommonStyles(model)
        mapModel = model
        mapView = findViewById(R.id.list_item_mapview)
        // Null means the map view starts with no restored state.
        mapViewOnCreate(null)
        mapView?.getMapAsync(this)
    }
    override fun onMapReady(googleMap: GoogleMap?) {
        // Initialises the Maps SDK so that BitmapDescriptorFactory can be used when setupMap
        // builds the marker icons.
        MapsInitializer.initialize(context)
        // set up a simple map
        googleMap?.let {
            map = it
            setupMap()
        }
    }

    private fun setupMap() {
        if (!::map.isInitialized) return
        // Removes markers from any earlier call, so applying a style again does not stack
        // duplicate pins.
        map.clear()
        // disable map UI
        val uiSettings: UiSettings = map.uiSettings
        uiSettings.ev(false)

        // Add a marker and move the camera
        // include all markers on screen
        val builder = LatLngBounds.Builder()
        // Records whether any marker reached the bounds builder, because
        // LatLngBounds.Builder.build throws when nothing was included.
        var hasPoints = false
        val markerPoints = mapModel.markerPoints
        markerPoints?.let { markerList ->
            for (marker: MarkerMoleculeModel in markerList) {
                val lat = marker.latitude
                val lng = marker.longitude
                val loc: LatLng
                // An entry missing either latitude or longitude gets no marker and does not count
                // toward the bounds.
                if (lat != null && lng != null) {
                    loc = LatLng(lat, lng)
                } else {
                    continue
                }
                // create marker
                val markerOptions = MarkerOptions().apply {
                        position(loc)
                    }
                // Example: a markerIcon of null or "Default" (the match ignores case) keeps the
                // default name, while "pin_blue" is used as given.
                var iconString = defaultMarkerIcon
                val markerIcon = marker.markerIcon
                if(markerIcon != null){
                    if(!markerIcon.equals("default", true)){
                        iconString = markerIcon
                    }
                }
                // The name is turned into a drawable resource id, which is what fromResource
                // needs.
                val iconDrawable = ImageUtils.loadImageFromLocal(context, iconString)
                val icon = BitmapDescriptorFactory.fromResource(iconDrawable)
                markerOptions.icon(icon)

                // Add marker
                val newMap: Marker = map.addMarker(
                    markerOptions
                )
                // The model is stored on the marker so onMarkerClick can recover its action.
                newMap.tag = marker
                // use a builder to collect all markers and find the center
                builder.include(newMap.position)
                hasPoints = true
            }
            // Both listeners are registered only when markerPoints is non-null.
            map.setOnMarkerClickListener(this)
            map.setOnMapClickListener(this)

            // Moves the camera to include all the markers loaded on the map.
            if (markerList.size > 1 && hasPoints) {
                // This branch runs for two or more entries with at least one valid point, using
                // bounds with 40 px padding. For example, three entries of which only one has
                // coordinates still take this branch, giving bounds around a single point.
                map.a(CameraUpdateFactory.newLatLngBounds(builder.build(), 40))
            } else if (markerList.size == 1) {
                // move map to center
                val markerMoModel = markerList[0]
                val lat = markerMoModel.latitude
                val lng = markerMoModel.longitude
                val loc: LatLng
                if (lat != null && lng != null) {
                    loc = LatLng(lat, lng)
                } else {
                    return
                }
                // The zoom level comes from the model rather than from the bounds.
                map.a(CameraUpdateFactory.newLatLngZoom(loc, mapModel.zoomLevel))
            }
        }
    }

    /**
     * Returning false keeps the map's default marker-tap behaviour in addition to posting the
     * action.
     */
    override fun onMarkerClick(clickedMarker: Marker?): Boolean {
        if (clickedMarker != null && clickedMarker.tag is MarkerMoleculeModel) {
            val `object` = clickedMarker.tag as MarkerMoleculeModel
            val action = `object`.action
            if (action != null) {
                ViewHelper.updateLiveData(context, ClickLiveDataObject(this, action))
            }
        }
        return false
    }

    override fun onMapClick(latLng: LatLng?) {
        // Do Nothing
    }

    /**
     * Forwards only onCreate to the MapView, and is called by applyStyle with null.
     */
    fun mapViewOnCreate(savedInstanceState: Bundle?) {
        mapView?.onCreate(savedInstanceState)
    }
}
