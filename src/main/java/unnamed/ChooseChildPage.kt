package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A Contact Page that name indicates selects a child from a drop down to setup blocked contacts
 * @property pageType  page type
 * @property buttonMap button actions
 * @property message message of page
 * @property title Title of Page
 * @property screenHeading Heading of page
 * @property eligibleChildren List of eligible childrens to setup program
 */
data class ChooseChildPage(
        @SerializedName("pageType")
        val pageType: String? = null,
        @SerializedName("ButtonMap")
        val buttonMap: BlockedContactsButtonMap? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("screenHeading")
        val screenHeading: String? = null,
        @SerializedName("eligibleChilds")
        val eligibleChildren: List<EligibleChild>? = null)
