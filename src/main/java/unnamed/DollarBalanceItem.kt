/*
 * One balance row read by Gson, holding an amount and a description kept as strings, an image
 * name, and a link action.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DollarBalanceItem
{
    @Expose
    @SerializedName("amount")
    val amount: String? = null

    @Expose
    @SerializedName("description")
    val description: String? = null

    @Expose
    @SerializedName("imageName")
    val imageName: String? = null

    @Expose
    @SerializedName("link")
    val link: PlainButtonAction2? = null
}
