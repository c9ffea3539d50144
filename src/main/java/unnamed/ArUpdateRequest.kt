/*
 * Wraps ArUpdateParams under the JSON key RequestParams for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ArUpdateRequest (@SerializedName("RequestParams") private val requestParams: ArUpdateParams? = null) {}
