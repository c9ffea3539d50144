/*
 * Gson model for a response carrying a cookie list, read-only from outside.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CookiesResponse {

    @Expose
    @SerializedName("cookies")
    var cookies: List<Cookie>? = null
        private set

}
