/*
 * Holds the shared page header fields that Gson fills from JSON. NumberShareChangePage,
 * NumberShareDifferenceInfo, OutageConfirmationPage, PlanChangePage2, SectionedPage2 and
 * SubMessagePage extend it, so their JSON objects may carry these keys beside their own. The
 * setters are private, so values arrive only through Gson, which writes the fields by reflection.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

open class BasePage6 {

	@Expose @SerializedName(value = "screenHeading")
	var screenHeading: String? = null
		private set

	@Expose @SerializedName(value = "message")
	var message: String? = null
		private set

	@Expose @SerializedName(value = "title")
	var title: String? = null
		private set

	/**
	 * Read from either ButtonMap or buttonMap, and written back by Gson as ButtonMap; being a
	 * HashMap, it does not keep the JSON key order.
	 */
	@Expose @SerializedName(value = "ButtonMap", alternate = arrayOf("buttonMap"))
	var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
		private set

	@SerializedName(value = "template")
	var template: String? = null
		private set

	@Expose @SerializedName(value = "analyticsData")
	var analyticsData: HashMap<String, String>? = null
		private set

	@Expose @SerializedName(value = "pageType")
	var pageType: String? = null
		private set

	@Expose @SerializedName(value = "presentationStyle")
	var presentationStyle: String? = null
		private set

}
