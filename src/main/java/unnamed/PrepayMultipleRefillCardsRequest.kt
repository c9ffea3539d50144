/*
 * Request body that carries refill card entries as a string map under "refillCard".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayMultipleRefillCardsRequest(
        @SerializedName("refillCard")
        val cards: Map<String, String>)
