/*
 * Gson model for one line entry carrying texts, an image name and a ButtonActionWithExtraParams
 * action; every field defaults to null when its key is missing.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * imageName is read from either imageName or imageURL, but Gson always writes it back as
 * imageName.
 */
data class LineItem2(

        @field:Expose
        @field:SerializedName("mdn")
        val mdn: String? = null,

        @field:Expose
        @field:SerializedName("title")
        val title: String? = null,

        @field:Expose
        @field:SerializedName("message")
        val message: String? = null,

        @field:Expose
        @field:SerializedName(value = "imageName", alternate = ["imageURL"])
        val imageName: String? = null,

        @field:Expose
        @field:SerializedName("value")
        val value: String? = null,

        @field:Expose
        @field:SerializedName("action")
        val action: ButtonActionWithExtraParams? = null
)
