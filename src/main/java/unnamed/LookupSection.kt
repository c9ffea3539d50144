/*
 * Gson model of the lookup block, made of an image name, a message, a title and a link action. The
 * link is read from the key "verizonLookup", not "lookupLink".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LookupSection
{
    @Expose
    @SerializedName("imageName")
    val imageName: String? = null

    @Expose
    @SerializedName("message")
    val message: String? = null

    @Expose
    @SerializedName("verizonLookup")
    val lookupLink: PlainButtonAction2? = null

    @Expose
    @SerializedName("title")
    val title: String? = null
}
