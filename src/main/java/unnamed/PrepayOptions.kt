/*
 * Gson model for an options block that holds response info and a list of module links. Both are
 * null until deserialized, and only moduleLinks can be read from outside the class.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PrepayOptions {
    @SerializedName("ResponseInfo")
    private var responseInfo: ResponseInfo? = null
    @SerializedName("ModuleLinks")
    var moduleLinks: List<PrepayModuleEntry>? = null
        private set

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PrepayOptions -> false
        responseInfo != other.responseInfo -> false
        moduleLinks != other.moduleLinks -> false
        else -> true
    }

    /**
     * Computed as 31 * hash(responseInfo) + hash(moduleLinks), with null counted as 0, which uses
     * the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = responseInfo?.hashCode() ?: 0
        result = 31 * result + (moduleLinks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrepayOptions(responseInfo=$responseInfo, moduleLinks=$moduleLinks)"
    }

}
