/*
 * Wraps the "Page" JSON object as a PlanChangePage2 for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapperB {
    @SerializedName("Page")
    var page: PlanChangePage2? = null
        private set

}
