/*
 * Holds the auto-offer autopay terms text, read from JSON key "viewAutopayTncPR".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayAutoOfferPageMap(
    @SerializedName(value = "viewAutopayTncPR")
    var viewAutopayTncPR: TextDescription? = null
)
