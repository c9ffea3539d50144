/*
 * Gson model that holds a left string, a right string and a description, all optional and read
 * from JSON.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SplitTextInfo {
    @SerializedName("leftString")
    @Expose
    val leftString: String? = null

    @SerializedName("rightString")
    @Expose
    val rightString: String? = null

    @SerializedName("description")
    @Expose
    val description: String? = null
}
