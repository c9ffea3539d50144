package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One antenna of the "antennasList". Every point is longitude first, as [lng, lat].
 */
class AntennaCoverage {

    @Expose
    @SerializedName("title")
    var title: String? = null

    /** Where the camera starts for this antenna. */
    @Expose
    @SerializedName("startingPoint")
    var startingPoint: List<Double>? = null

    /** The site of the antenna itself. */
    @Expose
    @SerializedName("antennaLocation")
    var antennaLocation: List<Double>? = null

    @Expose
    @SerializedName("buildingLocation")
    var buildingLocation: List<Double>? = null

    /** Coverage polygons: polygons, then rings, then points, then [lng, lat]. */
    @Expose
    @SerializedName("coordinates")
    var coordinates: List<List<List<List<Double>>>>? = null
}
