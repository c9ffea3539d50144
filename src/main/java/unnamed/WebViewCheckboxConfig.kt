/*
 * Gson transfer object pairing a required web view atom with an optional checkbox label molecule.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.WebViewAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CheckboxLabelMolecule

class WebViewCheckboxConfig : BaseTransferObject() {
    @SerializedName("checkBox")
    val checkBox: CheckboxLabelMolecule? = null
    /**
     * Stays true when the JSON omits enableCheckbox, since Gson builds the object through its
     * no-argument constructor.
     */
    @SerializedName("enableCheckbox")
    val enableCheckbox: Boolean = true
    @SerializedName("webview")
    lateinit var webview: WebViewAtom
}
