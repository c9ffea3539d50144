/*
 * Country selection data: a drop-down title and SkuOption entries for each country.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SelectCountry(
    @SerializedName("dropDownTitle")
    val dropDownTitle: String? = null,

    @SerializedName("dropDownItems")
    val dropDownItems: List<SkuOption>? = null
)
