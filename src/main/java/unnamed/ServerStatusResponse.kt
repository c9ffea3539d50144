/*
 * Gson model of a server status reply, holding a boolean status and a free-form server map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ServerStatusResponse {
    @SerializedName("server")
    var server: HashMap<String, Any?>? = null
    @SerializedName("status")
    var status: Boolean? = null

}
