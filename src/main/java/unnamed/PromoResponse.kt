/*
 * BaseResponse4 subclass whose Page parses into a PromoPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PromoResponse : BaseResponse4() {
    @SerializedName("Page")
    var page: PromoPage? = null
        private set
}
