/*
 * Gson holder that reads the NativeMap field as a ButtonAction, or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class NativeMapHolder {

    @SerializedName("NativeMap")
    val nativeMap:ButtonAction?=null
}
