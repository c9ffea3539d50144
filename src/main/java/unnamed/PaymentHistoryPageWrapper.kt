package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-bound payment history details response: only its page is read.
 */
class PaymentHistoryPageWrapper {

	@SerializedName(value = "Page", alternate = arrayOf("page"))
	var page: PaymentHistoryDetailsPage? = null
		private set

}
