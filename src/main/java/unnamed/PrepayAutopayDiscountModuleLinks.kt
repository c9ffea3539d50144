/*
 * Wraps the JSON "ModuleLinks" array, whose entries become the converter's middle rows in order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayAutopayDiscountModuleLinks(
        @SerializedName("ModuleLinks")
        var discountLineItems: MutableList<PrepayAutopayDiscountLineItems>? = null
)
