/*
 * Promo reply wrapping a single promo animation page, with equality and hash resting on that page
 * alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayPromoResponse {
    @SerializedName("Page")
    val page: PrepayPromoAnimationResponse? = null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayPromoResponse) return false
        val that: PrepayPromoResponse = other
        if (this.page != that.page) return false
        return true
    }

    override fun hashCode(): Int {
        // A null page yields 0; otherwise the page's own hash is returned unchanged.
        return (this.page) .hashCode()
    }

    override fun toString(): String {
        return "PrepayPromoAnimationResponse(page=" + page + ")"
    }
}
