/*
 * Wraps the Page key of a choose-parent response as a nullable property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChooseParentResponse2(
    @SerializedName("Page") val chooseParentPage: ChooseParentPage? = null

) {
    /**
     * Replaces the generated toString and labels its output ChooseParentResponse instead of
     * ChooseParentResponse2.
     */
    override fun toString(): String {
        return "ChooseParentResponse(chooseParentPage=$chooseParentPage)"
    }
}
