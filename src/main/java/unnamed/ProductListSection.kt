/*
 * A titled list of PlanDetailsItemData entries read from the productList key; both fields stay
 * null when their keys are absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProductListSection {

    @SerializedName("title")
	var title: String? = null
		private set

    @SerializedName("productList")
	var productList: List<PlanDetailsItemData>? = null
		private set
}
