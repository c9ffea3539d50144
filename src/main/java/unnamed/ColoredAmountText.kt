/*
 * A Gson-parsed pair of text and amount with a color value; all three are strings and stay null
 * when their key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Amount with color code.
 */
class ColoredAmountText {
    @SerializedName(value = "amount")
    var amount: String? = null
        private set

    @SerializedName(value = "color")
    var color: String? = null
        private set

    @SerializedName(value = "text")
    var text: String? = null
        private set
}
