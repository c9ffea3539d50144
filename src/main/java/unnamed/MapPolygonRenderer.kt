package unnamed

import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Draws antenna coverage on the 5G home setup maps. Points arrive longitude first, as [lng, lat].
 */
class MapPolygonRenderer {

    /**
     * Moves the camera onto the point [lng, lat], two steps below the map's maximum zoom.
     * Lists with fewer than two entries leave the camera where it is.
     */
    fun focusCamera(point: List<Double>, googleMap: GoogleMap, context: Context) {
        if (point.size < 2) {
            return
        }
        val zoom = googleMap.getMaxZoomLevel() - ZOOM_OFFSET
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(point[1], point[0]), zoom))
    }

    companion object {

        private const val ZOOM_OFFSET = 2
        private const val LINE_WIDTH_DP = 4f
        private val COVERAGE_COLOR = Color.parseColor("#D52B1E")

        @JvmStatic
        val instance = MapPolygonRenderer()

        /**
         * Draws every ring of the antenna's coverage polygons as one closed polyline each.
         */
        @JvmStatic
        fun drawAntennaPolygons(node: AntennaCoverage, context: Context, googleMap: GoogleMap) {
            val polygons = node.coordinates ?: return
            val width = LINE_WIDTH_DP * context.resources.displayMetrics.density
            for (polygon in polygons) {
                for (ring in polygon) {
                    val options = PolylineOptions().width(width).color(COVERAGE_COLOR)
                    for (point in ring) {
                        if (point.size >= 2) {
                            options.add(LatLng(point[1], point[0]))
                        }
                    }
                    if (options.getPoints().size > 1) {
                        options.add(options.getPoints()[0])
                        googleMap.addPolyline(options)
                    }
                }
            }
        }
    }
}
