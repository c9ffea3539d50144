/*
 * Gson page model for a video: its URL, a description heading and whether controls are shown.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VideoPage : BasePage4() {
    @SerializedName("descriptionHeading")
    val descriptionHeading: String? = null

    @SerializedName("videoURL")
    val videoURL: String? = null

    @SerializedName("showControls")
    val showControls: Boolean? = null
}
