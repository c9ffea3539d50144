/*
 * Gson wrapper whose Page object parses into a RowSection.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RowSectionResponse {
    @SerializedName("Page")
    var page: RowSection? = null
        private set
}
