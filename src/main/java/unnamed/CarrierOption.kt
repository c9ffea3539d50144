/*
 * One selectable option with a display title, a submitted value and string extras, shared by
 * carrier and state pickers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class CarrierOption {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("extraParams")
    val extraParams: HashMap<String, String>? = null
}
