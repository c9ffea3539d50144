/*
 * A title and value pair read from JSON; ModuleGroup lists these under the key "transaction".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AmountRow {
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("value")
    val value: String? = null
}
