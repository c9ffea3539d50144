/*
 * Extends BasePage6 with PlanSection2 sections, current and new plan titles, and a flat list of
 * PlanItem5 entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanChangePage2 : BasePage6() {

    /**
     * The key here is sectionList, unlike OutageConfirmationPage and SectionedPage2, which read
     * sections.
     */
    @SerializedName("sectionList")
    var sectionList: List<PlanSection2>? = null
        private set

    @SerializedName("currentPlanTitle")
    var currentPlanTitle: String? = null
        private set

    @SerializedName("newPlanTitle")
    var newPlanTitle: String? = null
        private set

    @SerializedName("plan")
    var plan: List<PlanItem5>? = null
        private set

}
