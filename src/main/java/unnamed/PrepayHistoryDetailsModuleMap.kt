/*
 * Gson wrapper that exposes the usage history found under the "MyDataHistoryDetailsPR" JSON key.
 * Equality and hashing depend on that one value, with null matching null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayHistoryDetailsModuleMap {
    @SerializedName("MyDataHistoryDetailsPR")
    var module: UsageHistory? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PrepayHistoryDetailsModuleMap) return false
        val that = o
        return if (module != null) module == that.module else that.module == null
    }

    override fun hashCode(): Int {
        return if (module != null) module.hashCode() else 0
    }

    override fun toString(): String {
        return "PrepayModuleMap(module=$module)"
    }
}
