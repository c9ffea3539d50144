package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by their serialized names; any missing key stays null.
 */
data class BottomView(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("leftView")
        val leftView: SavedTag? = null,
        @SerializedName("rightView")
        val rightView: SavedTag? = null
)
