package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Bottom section text with optional left and right promo tags, both defaulting to null.
 *
 * Gson fills fields by their serialized names; any missing key stays null.
 */
data class BottomView(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("leftView")
        val leftView: SavePromoModel? = null,
        @SerializedName("rightView")
        val rightView: SavePromoModel? = null
)
