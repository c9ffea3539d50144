/*
 * A titled section holding PlanDetails6 groups, read from the planDetails and title keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanSection2 {
    @SerializedName("planDetails")
    var planDetails: List<PlanDetails6>? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}
