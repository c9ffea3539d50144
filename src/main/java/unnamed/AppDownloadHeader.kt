/*
 * Gson model for the dashboard's app-download header: image URL, message, title and a download
 * action, which DashBoardConverter.toHeaderModel copies into a DashBoardHeaderModel.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppDownloadHeader {
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null
        private set

    @SerializedName("message")
    @Expose
    var message: String? = null
        private set

    @SerializedName("downloadAppAction")
    @Expose
    var downloadAppAction: PlainButtonAction2? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set
}
