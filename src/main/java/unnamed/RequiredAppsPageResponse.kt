/*
 * Gson response model exposing the deserialized "Page" ModalPage through getPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RequiredAppsPageResponse {

    @SerializedName("Page")
    private var page: ModalPage? = null

    fun getPage(): ModalPage? {
        return page
    }
}
