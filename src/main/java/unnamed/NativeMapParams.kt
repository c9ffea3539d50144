/*
 * Gson holder that reads the NativeMap field as a string-to-string map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NativeMapParams {

    @SerializedName("NativeMap")
    val extraParams:HashMap<String,String>?=null
}
