/*
 * Gson model for one cookie entry of a web page; each field is read from the JSON key named in its
 * annotation and stays null when that key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class for cookie info of a web page.
 */

class Cookie {
    @Expose
    @SerializedName("domain")
    var domain: String? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("expiry")
    var expiry: String? = null
        private set

    @Expose
    @SerializedName("value")
    var value: String? = null
        private set

}
