/*
 * Turns a raw JSON molecule into a BotItemMoleculeModel for the molecule model factory. Each call
 * hands the whole conversion to a new BotItemConverter.
 */
package unnamed

import com.google.gson.JsonObject
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class BotItemModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): BaseModel {
        return convertBotItem(moleculeObject)
    }
    /**
     * Returns the concrete model type, so callers other than the factory can use it without a
     * cast.
     */
    fun convertBotItem(moleculeObject: JsonObject):BotItemMoleculeModel {
    return BotItemConverter().convertJson(moleculeObject)
    }
}
