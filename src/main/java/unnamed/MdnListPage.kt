/*
 * Extends BasePage4 with a titleMdn string and a list of SubtitledLink entries.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MdnListPage : BasePage4() {

    @Expose @SerializedName(value = "titleMdn")
	var titleMdn: String? = null
		private set

    /**
     * The key is a capitalised List, so a lowercase list key is not read.
     */
    @Expose @SerializedName(value = "List")
	var list: List<SubtitledLink>? = null
		private set
}
