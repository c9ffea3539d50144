/*
 * Title, description and one button, read as TransactionsSection.cardInfo from either "cardInfo"
 * or "rewardsInfo".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class DescriptionModule {
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("description")
    val description: String? = null
    @Expose
    @SerializedName("moduleButton")
    val moduleButton: ButtonActionWithExtraParams? = null
}
