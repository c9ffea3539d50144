/*
 * Extends the prepay page with a renewal count, saved-tag views, a list of saved prices and a
 * month text. Equality and hash use the first three of these fields only.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayPromoAnimationResponse : PrepayPage() {

    /**
     * The JSON key renewalCount fills month. The class has a no-argument constructor, so when the
     * key is missing month stays 0.
     */
    @SerializedName("renewalCount")
    val month: Int = 0
    @SerializedName("savedTags")
    val savedTags: SavedTags? = null
    @SerializedName("savedPrice")
    val savedPrices: MutableList<String?>? = null
    @SerializedName("monthText")
    val monthText: String? = null

    /**
     * monthText and the inherited page fields are not compared, so objects that differ only there
     * count as equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayPromoAnimationResponse) return false
        val that: PrepayPromoAnimationResponse = other
        if (this.month != that.month) return false
        if (this.savedTags != that.savedTags) return false
        if (this.savedPrices != that.savedPrices) return false
        return true
    }

    override fun hashCode(): Int {
        // With month 3 and both other fields null, the hash goes 3, then 31*3+0 = 93, then 31*93+0
        // = 2883.
        var result: Int = this.month
        result = 31 * result + this.savedTags .hashCode()
        result = 31 * result + this.savedPrices .hashCode()
        return result
    }

    override fun toString(): String {
        return "PrepayPromoAnimationPage(month=" + month + ", savedTags=" + savedTags + ", savedPrices=" + savedPrices + ")"
    }
}
