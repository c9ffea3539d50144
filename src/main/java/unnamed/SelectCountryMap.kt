/*
 * Module map exposing the SelectCountryPRS key; BottomPriceResponse uses it as its ModuleMap.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SelectCountryMap(
    @SerializedName("SelectCountryPRS")
    val selectCountryPRS: SelectCountry? = null
)
