/*
 * A BasePage adding Gson-mapped offer details text and a nullable separator flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OfferDetails(
    @SerializedName("offerDetailsText")
    val offerDetailsText: String? = null,
    
    @SerializedName("showSeparator")
    val showSeparator: Boolean? = null
) : BasePage()
