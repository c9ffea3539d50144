/*
 * Extends BasePage6 with SelectableSection entries read from the sections key and an optional
 * TopHeaderDetails block read from topHeaderViewDetails.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SectionedPage2: BasePage6() {

    @SerializedName("sections")
	var sectionList: List<SelectableSection>? = null
		private set

    @SerializedName("topHeaderViewDetails")
	var topHeaderViewDetails: TopHeaderDetails? = null
		private set

}
