/*
 * Holds the history details page fields that Gson reads from JSON, the date range and the
 * nickname, on top of the shared PrepayPage fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayDataHubHistoryDetailsPage : PrepayPage() {
    @SerializedName("dateRange")
    var dateRange: String? = null
        private set

    @SerializedName("nickName")
    var nickName: String? = null
        private set

    /**
     * Two pages are equal only when both dateRange and nickName match, with null matching only
     * null. hashCode mixes the same two fields, so equal pages hash alike.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PrepayDataHubHistoryDetailsPage) return false
        val that = o
        return if (dateRange != that.dateRange) false else nickName == that.nickName
    }

    override fun hashCode(): Int {
        var result = if (dateRange != null) dateRange!!.hashCode() else 0
        result = 31 * result + if (nickName != null) nickName!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "PrepayDataHubHistoryDetailsPage(dateRange=$dateRange, nickname=$nickName)"
    }
}
