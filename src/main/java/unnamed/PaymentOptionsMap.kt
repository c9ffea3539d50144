/*
 * Module map exposing the PaymentOptionsPRS JSON key as the paymentOptions property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentOptionsMap(
    @SerializedName("PaymentOptionsPRS")
    val paymentOptions: PaymentOptions? = null
)
