/*
 * Request detail naming a list of modules and a locale, compared by value over both nullable
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FivegWifiExtenderDetail(
    @SerializedName("modules") private val modules: List<String>? = null,
    @SerializedName("requestLocale") private val requestLocale: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FivegWifiExtenderDetail) return false

        return modules == other.modules &&
                requestLocale == other.requestLocale

    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two instances with both fields null are equal and hash to
        // 0, and list equality compares elements in order.
        var result = modules?.hashCode() ?: 0
        result = 31 * result + (requestLocale?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FivegWifiExtenderDetail(modules=$modules, requestLocale=$requestLocale)"
    }

}
