/*
 * Models one family contact entry: number, title, message, image, a value string and an action
 * with extra parameters.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * imageName is filled from either the imageName or the imageURL key, and if both appear, Gson
 * keeps the one it reads last.
 */
data class FamilyContact constructor(
    @field:SerializedName("mdn") val mdn: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName(
        value = "imageName",
        alternate = ["imageURL"]
    ) val imageName: String? = null, @field:SerializedName("value") val value: String? = null,
    @field:SerializedName("action") val action: ButtonActionWithExtraParams? = null
)
