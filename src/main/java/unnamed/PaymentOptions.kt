/*
 * Gson-mapped list of PaymentOption2 entries under the paymentOptionsList key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentOptions(
    @SerializedName("paymentOptionsList")
    val paymentOptionsList: List<PaymentOption2>? = null
)
