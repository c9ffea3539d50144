/*
 * Request body whose settable map serializes under the RemoteViewSession key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RemoteViewRequest {
    @SerializedName("RemoteViewSession")
    var requestParams: Map<String, String>? = null
}
