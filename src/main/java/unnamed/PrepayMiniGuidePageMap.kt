/*
 * Gson model that maps the JSON key autoPayLearnMorePR to one optional page. Equality, hash and
 * text form depend only on that page, so two maps with null pages are equal and hash to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayMiniGuidePageMap(
    @SerializedName("autoPayLearnMorePR")
    val autoPayLearnMorePage: PrepayPage? = null
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PrepayMiniGuidePageMap -> false
        autoPayLearnMorePage != other.autoPayLearnMorePage -> false
        else -> true
    }

    override fun hashCode() = autoPayLearnMorePage?.hashCode() ?: 0

    override fun toString(): String {
        return "PrepayMiniGuidePageMap(autoPayLearnMorePage=$autoPayLearnMorePage)"
    }

}
