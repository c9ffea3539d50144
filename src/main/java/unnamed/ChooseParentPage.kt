/*
 * Describes a page for choosing a parent. It pairs its text fields and blocked-contacts buttons
 * with the list of eligible parents.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChooseParentPage(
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
        @SerializedName("eligibleParents")
        val eligibleParents: List<EligibleParent>? = null)
