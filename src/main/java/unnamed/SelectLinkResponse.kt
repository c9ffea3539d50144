/*
 * Gson response model reading the "SelectLink" object into a TabItem, exposed through
 * getSelectLink.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SelectLinkResponse {
    @SerializedName("SelectLink")
    @Expose
    private var selectLink: TabItem? = null

    fun getSelectLink(): TabItem? {
        return selectLink
    }
}
