/*
 * Page model whose JSON LineItems list becomes lineItems, beside the inherited AnalyticsPageInfo
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LineItemsPage: AnalyticsPageInfo() {
	@SerializedName("subMessage")
	val subMessage: String? = null

	@SerializedName("LineItems")
	val lineItems: List<FamilyContact>? = null
}
