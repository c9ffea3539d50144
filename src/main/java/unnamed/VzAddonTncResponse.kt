/*
 * Data class response model exposing the deserialized "Page" RichTextPage through getAddOnTncPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VzAddonTncResponse(
        @SerializedName("Page") private var addOnTncPage: RichTextPage? = null
) {

    fun getAddOnTncPage(): RichTextPage? {
        return addOnTncPage
    }
}
