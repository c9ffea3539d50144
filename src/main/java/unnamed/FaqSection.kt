/*
 * Gson model for the FAQ section: a title plus the FaqItem list, which may be null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqSection {
    @SerializedName("faqList")
    var faqList: List<FaqItem>? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set
}
