/*
 * Gson model of map display settings. It holds the store, selected, favorite and current-location
 * icons as strings, the compass and current-location toggles, and the expand and collapse zoom
 * levels. It also holds four paddings and a collapsed size. It has no base class, and every field
 * is nullable, so callers must supply their own fallback when a key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MapSettings {

    @SerializedName("storeIcon")
    val storeIcon: String? = null

    @SerializedName("selectedStoreIcon")
    val selectedStoreIcon: String? = null

    @SerializedName("favoriteStoreIcon")
    val favoriteStoreIcon: String? = null

    @SerializedName("currentLocationIcon")
    val currentLocationIcon: String? = null

    @SerializedName("showCompass")
    val showCompass: Boolean? = null

    @SerializedName("showCurrentLocation")
    val showCurrentLocation: Boolean? = null

    @SerializedName("expandZoomLevel")
    val expandZoomLevel: Int? = null

    @SerializedName("collapseZoomLevel")
    val collapseZoomLevel: Int? = null

    @SerializedName("leftPadding")
    val leftPadding: Int? = null

    @SerializedName("rightPadding")
    val rightPadding: Int? = null

    @SerializedName("topPadding")
    val topPadding: Int? = null

    @SerializedName("bottomPadding")
    val bottomPadding: Int? = null

    @SerializedName("sizeWhenCollased")
    val sizeWhenCollased: Int? = null

}
