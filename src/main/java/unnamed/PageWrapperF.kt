/*
 * Wrapper whose only property, page, comes from the JSON "Page" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapperF {
    @SerializedName("Page")
    var page: AddAccountForm? = null
        private set

 }
