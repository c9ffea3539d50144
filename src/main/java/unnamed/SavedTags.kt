/*
 * Pairs a left and a right PlanItemData view and gives them value-style equality, hash and string
 * output.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SavedTags {
    @SerializedName("leftView")
    val leftView: PlanItemData? = null
    @SerializedName("rightView")
    val rightView: PlanItemData? = null

    /**
     * PlanItemData declares no equals, so unless a subclass adds one, two views match only when
     * both are null or both are the same object.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedTags) return false
        val that: SavedTags = other
        if (this.leftView != that.leftView) return false
        if (this.rightView != that.rightView) return false
        return true
    }

    override fun hashCode(): Int {
        // A left view that is null and a right view hashing to 4 give 31*0+4 = 4.
        var result: Int = this.leftView .hashCode()
        result = 31 * result + this.rightView .hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedTags(leftView=" + leftView + ", rightView=" + rightView + ")"
    }
}
