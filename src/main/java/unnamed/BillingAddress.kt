/*
 * Gson model for a billing address split into two street lines, city, state and zipcode, each a
 * nullable string read from the same-named JSON key.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BillingAddress(
    @SerializedName("addressLine1")
    @Expose
    val addressLine1: String? = null,
    @SerializedName("addressLine2")
    @Expose
    val addressLine2: String? = null,
    @SerializedName("city")
    @Expose
    val city: String? = null,
    @SerializedName("state")
    @Expose
    val state: String? = null,
    @SerializedName("zipcode")
    @Expose
    val zipcode: String? = null
)
