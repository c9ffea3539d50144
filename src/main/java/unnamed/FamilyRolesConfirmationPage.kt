/*
 * Models a family roles confirmation page with page type, title, heading, a button map and the
 * lines read from the Lines key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * lines is null, not an empty list, when the Lines key is missing.
 */
data class FamilyRolesConfirmationPage constructor(
    @field:SerializedName("pageType") val pageType: String? = null,
    @field:SerializedName("ButtonMap") val buttonMap: BlockedContactsButtonMap? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("screenHeading") val screenHeading: String? = null,
    @field:SerializedName("Lines") val lines: List<Line>? = null
)
