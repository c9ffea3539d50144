/*
 * Request body that nests toggle parameters under the "RequestParams" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SwitchRequest(
    @SerializedName("RequestParams")
    var switchToogleRequestParams: SwitchToggleRequestParams? = null)
