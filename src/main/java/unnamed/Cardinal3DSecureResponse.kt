/*
 * Top-level reply pairing the 3-D Secure page with a ModuleMap of payment options.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Cardinal3DSecureResponse(
    @SerializedName("Page")
    val page: Cardinal3DSecurePage? = null,

    @SerializedName("ModuleMap")
    val moduleMap: PaymentOptionsMap? = null

)
