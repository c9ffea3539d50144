/*
 * Gson model holding a list of button atoms under "buttons"; the list is null when the key is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ButtonsBlock : BaseTransferObject() {

    @SerializedName("buttons")
    val buttons: List<ButtonAtom>? = null
}
