/*
 * Gson page model that adds an optional rewards list to the base page.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardsPage3 : BasePage4() {

    @SerializedName("rewards")
    @Expose
    val rewards: List<Reward>? = null
}
