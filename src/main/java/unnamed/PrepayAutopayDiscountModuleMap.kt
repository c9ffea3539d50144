/*
 * Autopay discount module map: discount line items, the header and footer rows, and the learn-more
 * module links under the capitalized key "AutoPayLearnMorePR".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayAutopayDiscountModuleMap(
        @SerializedName("discountLineItems")
        var moduleLinks: PrepayAutopayDiscountModuleLinks? = null,
        @SerializedName("header")
        var header: PrepayAutopayDiscountLineItems? = null,
        @SerializedName("footer")
        var footer: PrepayAutopayDiscountLineItems? = null,
        @SerializedName("AutoPayLearnMorePR")
        var learnMoreModuleLinks: PrepayModuleLinks? = null
)
