/*
 * Open page model adding empty, done and search actions plus an inputDelay, and StoreSearchPage
 * extends it. All four fields stay null when their keys are absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

open class SearchPage : BasePage() {

    @SerializedName("searchEmptyAction")
    val searchEmptyAction: Action? = null

    @SerializedName("searchDoneAction")
    val searchDoneAction: Action? = null

    @SerializedName("searchAction")
    val searchAction: Action? = null

    @SerializedName("inputDelay")
    val inputDelay: Long? = null

}
