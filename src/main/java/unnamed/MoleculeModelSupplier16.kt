/*
 * Passes the raw molecule JSON straight to a new SelectableCarouselItemConverter, with no Gson
 * binding step, and returns its model to the factory.
 */
package unnamed

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class MoleculeModelSupplier16 : MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): BaseModel {
        return SelectableCarouselItemConverter().convertJsonObject(moleculeObject)    }
}
