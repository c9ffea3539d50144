/*
 * Converts a WebViewCheckboxConfig into a WebViewWithCheckboxModel. The web view and the checkbox
 * go through their own converters, and the enableCheckbox flag is copied. The generic convert
 * casts and delegates, and getModel supplies the model through createWebViewWithCheckboxModel.
 */
package unnamed

import com.cybemex.atomic.models.molecules.WebViewWithCheckboxModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.WebViewAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.CheckboxLabelMoleculeConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class WebViewWithCheckboxConverter: BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    override fun convert(webViewCheckboxConfig: BaseTransferObject?): BaseModel {
        // A non-null input of another transfer type throws ClassCastException.
        return convertWebViewWithCheckbox( webViewCheckboxConfig as WebViewCheckboxConfig?)
    }

    override fun getModel(): BaseModel = createWebViewWithCheckboxModel()

    internal open fun createWebViewWithCheckboxModel(): WebViewWithCheckboxModel {
        return  WebViewWithCheckboxModel()
    }

    open fun convertWebViewWithCheckbox(transferObject: WebViewCheckboxConfig?): WebViewWithCheckboxModel {
        val webViewWithCheckboxModel = super.convert(transferObject) as WebViewWithCheckboxModel
        // A null config returns the base-converted model with the web view, checkbox and flag all
        // unset.
        transferObject?.let {
            webViewWithCheckboxModel.webView = (WebViewAtomConverter().convert(it.webview))
            webViewWithCheckboxModel.checkbox = (CheckboxLabelMoleculeConverter().convert(it.checkBox))
            webViewWithCheckboxModel.enableCheckbox = (it.enableCheckbox)
        }

        return webViewWithCheckboxModel
    }
}
