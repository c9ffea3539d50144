/*
 * Page model adding one nullable string, loggedInMdn, to BasePage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoggedInMdnPage : BasePage() {

    @SerializedName("loggedInMdn")
    val loggedInMdn: String? = null

}
