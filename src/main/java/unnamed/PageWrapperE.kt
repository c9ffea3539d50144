/*
 * Gson reads the "Page" object into a ButtonColorStyle; read-only outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapperE {
    @SerializedName("Page")
    var page: ButtonColorStyle? = null
        private set

}
