/*
 * Holds a text-limits screen's headings and the contacts listed on it, as parsed by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The contacts property accepts either FamilyBaseContacts or LineItems as its key.
 */
data class TextLimitsPage(
	@SerializedName("pageType")
	val pageType: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName(value = "FamilyBaseContacts", alternate = ["LineItems"])
	val contacts: List<FamilyContact>? = null,

	@SerializedName("screenHeading")
	val screenHeading: String? = null,
)
