/*
 * One right-dropdown choice of CategoryDetails, holding page and dropdown titles, the nested
 * left-dropdown ModuleLink list and AmountRow rows.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModuleGroup {
    @Expose
    @SerializedName("pageTitle")
    val pageTitle: String? = null
    @Expose
    @SerializedName("dropDownTitle")
    val dropDownTitle: String? = null
    @Expose
    @SerializedName("leftDropDownObjects")
    val leftDropDownObjects: List<ModuleLink>? = null
    /**
     * The JSON key is the singular "transaction", while the property name is plural.
     */
    @Expose
    @SerializedName("transaction")
    val transactions: List<AmountRow>? = null
}
