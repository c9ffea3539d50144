/*
 * Two request values for an item call, set through setters and written by Gson from the private
 * fields; unset values stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ItemRequestParams {
    @SerializedName("requestFrom")
    private var requestFrom: String? = null

    @SerializedName("itemId")
    private var itemId: String? = null

    fun setRequestFrom(requestFrom: String?) {
        this.requestFrom = requestFrom
    }

    fun setItemId(itemId: String?) {
        this.itemId = itemId
    }
}
