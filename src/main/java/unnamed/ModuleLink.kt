/*
 * One left-dropdown entry: a title, a moduleType string and the TransactionsSection it carries.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModuleLink {
    @Expose
    @SerializedName("dropDownTitle")
    val dropDownTitle: String? = null
    @Expose
    @SerializedName("moduleType")
    val moduleType: String? = null
    @Expose
    @SerializedName("module")
    val module: TransactionsSection? = null
}
