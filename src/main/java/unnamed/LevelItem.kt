/*
 * One level entry for UpgradeActionPage.items: a level name, description text and an optional link
 * for that description.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class LevelItem {
    @Expose
    @SerializedName("level")
    val level: String? = null
    @Expose
    @SerializedName("description")
    val description: String? = null
    @Expose
    @SerializedName("descriptionLink")
    val descriptionLink: ButtonActionWithExtraParams? = null
}
