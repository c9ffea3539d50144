/*
 * One titled section of a manage page holding its row values, compared and hashed by both title
 * and rows.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Objects

class ManageSection {
    @Expose
    @SerializedName("sectionTitle")
    private val sectionTitle: String? = null

    @Expose
    @SerializedName("rowValues")
    val rowValues: List<SectionRowValue2>? = null

    override fun hashCode(): Int {
        return Objects.hash(sectionTitle, rowValues)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ManageSection
        // SectionRowValue2 does not override equals, so rows match only when they are the same
        // objects.
        return (sectionTitle == that.sectionTitle && rowValues == that.rowValues)
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
