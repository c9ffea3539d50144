/*
 * One section in SectionedPage2, with a title, a message, RowItem4 rows, a link and state flags;
 * the rows carry their own selected flags apart from this one.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class SelectableSection {

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("rowItems")
    var rowItems: List<RowItem4>? = null
        private set

    /**
     * Read from link or Link.
     */
    @SerializedName("link", alternate = arrayOf("Link"))
    var link: ButtonActionWithExtraParams? = null
        private set

    /**
     * These flags default to null, not false, so null means the key was absent or null; treat only
     * true as set.
     */
    @SerializedName("selected")
    var selected: Boolean? = null
        private set

    @SerializedName("showCheckBox")
    var showCheckBox: Boolean? = null
        private set

    @SerializedName("current")
    var current: Boolean? = null
        private set

    @SerializedName("disable")
    var disable: Boolean? = null
        private set

    /**
     * Free-form string pairs kept as sent; the HashMap drops the JSON key order.
     */
    @SerializedName("extraParameters")
    var extraParameters: HashMap<String, String>? = null
        private set

}
