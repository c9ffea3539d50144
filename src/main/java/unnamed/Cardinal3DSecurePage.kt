/*
 * A BasePage that adds the nested 3-D Secure settings under the cardinal3dSecure key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Cardinal3DSecurePage(
    @SerializedName("cardinal3dSecure")
    val cardinal3dSecure: Cardinal3DSecure? = null
) : BasePage()
