package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "fivegSignalExposures" module of the map view pages: the antennas around the customer's
 * address, each with its coverage polygons.
 */
class AntennaListResponse {

    @Expose
    @SerializedName("antennasList")
    var antennasList: List<AntennaCoverage>? = null

    /** Longitude first, as [lng, lat]. */
    @Expose
    @SerializedName("antennaLocation")
    var antennaLocation: List<Double>? = null
}
