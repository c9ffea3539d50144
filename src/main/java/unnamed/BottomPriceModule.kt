/*
 * Gson-mapped bottom price block with two texts, an allowance disclaimer and a separator flag that
 * stays null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BottomPriceModule(
    @SerializedName("bottomText")
    val bottomText: String? = null,

    @SerializedName("bottomPriceText")
    val bottomPriceText: String? = null,

    @SerializedName("allowanceDisclaimer")
    val allowanceDisclaimer: String? = null,

    @SerializedName("showSeparator")
    val showSeparator: Boolean? = null
) : BasePage3()
