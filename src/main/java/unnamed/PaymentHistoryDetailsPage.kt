package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Page of the payment history details response: the common page fields plus one row per line of
 * the payment (title, amount, accessibility text and an optional link).
 */
class PaymentHistoryDetailsPage : BasePage6() {

	@SerializedName(value = "rowValues")
	var rowValues: List<SectionRowValue>? = null
		private set

}
