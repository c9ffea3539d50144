/*
 * Gson-bound store record holding an id, coordinates, distance and favorite flag. Each value is
 * nullable and exposed only through a getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StoreLocation {
    /**
     * Every field stays null when its key is missing from the JSON.
     */
    @SerializedName("isFavorite")
    private var isFavorite: Boolean? = null

    @SerializedName("distance")
    private var distance: Double? = null

    @SerializedName("latitude")
    private var latitude: Double? = null

    @SerializedName("longitude")
    private var longitude: Double? = null

    @SerializedName("storeId")
    private var storeId: String? = null

    fun getStoreId(): String? {
        return storeId
    }

    fun getLatitude(): Double? {
        return latitude
    }

    fun getLongitude(): Double? {
        return longitude
    }

    fun getDistance(): Double? {
        return distance
    }

    /**
     * Returns the value read from the isFavorite key; null means the key was missing or null.
     */
    fun getFavorite(): Boolean? {
        return isFavorite
    }
}
