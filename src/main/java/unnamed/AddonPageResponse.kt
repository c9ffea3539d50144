/*
 * Gson response model that exposes the deserialized "Page" object read-only through getPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AddonPageResponse {
    @SerializedName("Page")
    private var page: Page2? = null

    fun getPage(): Page2? {
        return page
    }

}
