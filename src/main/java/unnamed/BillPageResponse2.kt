/*
 * Gson wrapper exposing the response's Page object as a PaymentSectionsPage;
 * SplitNewPaymentConverter reads it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillPageResponse2 {
    @SerializedName("Page")
    var page: PaymentSectionsPage? = null
        private set
}
