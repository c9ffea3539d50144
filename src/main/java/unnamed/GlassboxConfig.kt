/*
 * Wraps one optional string map read from glassboxParams.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GlassboxConfig {
    @SerializedName("glassboxParams")
    val glassboxParams: Map<String, String>? = null
}
