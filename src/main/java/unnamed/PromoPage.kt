/*
 * BasePage4 subclass carrying the list of PromoItem cards.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PromoPage : BasePage4() {
    @SerializedName("items")
    var items: List<PromoItem>? = null
        private set
}
