/*
 * Gson model whose single options field is filled from the JSON key OptionsPR or its alternate
 * ActivateTaxPromoModule. Equality and hashing depend only on that field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayOptionsModuleMap {
    @SerializedName(
        value = "OptionsPR",
        alternate = ["ActivateTaxPromoModule"]
    )
    var options: PrepayOptions? = null
        private set

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PrepayOptionsModuleMap -> false
        options != other.options -> false
        else -> true
    }

    override fun hashCode() = options?.hashCode() ?: 0

    override fun toString(): String {
        return "PrepayOptionsModuleMap(options=$options)"
    }

}
