/*
 * One three-column JSON row: the header, the footer and each discount line item share this shape,
 * and every column is nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayAutopayDiscountLineItems (
        @SerializedName("col1")
        var col1: PrepayModuleEntry? = null,
        @SerializedName("col2")
        var col2: PrepayModuleEntry? = null,
        @SerializedName("col3")
        var col3: PrepayModuleEntry? = null
)
