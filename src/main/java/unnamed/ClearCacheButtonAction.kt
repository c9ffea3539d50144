/*
 * A Gson-mapped button action that adds a clearCache flag, defaulting to false, to
 * ButtonActionWithExtraParams.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ClearCacheButtonAction(@SerializedName("clearCache")
                             @Expose
                             val clearCache: Boolean? = false) : ButtonActionWithExtraParams() {

    /**
     * Equality and hash use only clearCache, so two actions that differ in inherited fields but
     * share the flag compare equal; a null flag hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClearCacheButtonAction) return false
        if (clearCache != other.clearCache) return false
        return true
    }

    override fun hashCode(): Int {
        return clearCache?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ButtonActionWithNewParams(clearCache=$clearCache)"
    }
}
