/*
 * Wraps the dashboard page, read from the JSON key "Page".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DashboardPageResponse : BaseResponse4()
{
    @SerializedName("Page")
    val page: DashboardPage? = null
}
