/*
 * Gson binds the raw molecule JSON to a WebViewCheckboxConfig, and a fresh
 * WebViewWithCheckboxConverter turns that into the model returned to the molecule factory.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class MoleculeModelSupplier17 : MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): BaseModel {
        return WebViewWithCheckboxConverter().convertWebViewWithCheckbox(Gson().fromJson(moleculeObject,WebViewCheckboxConfig::class.java))    }
}
