/*
 * Builds a SelectableCarouselItemModel from an ItemStyle, which is either passed in or
 * deserialized from JSON with Gson. Field copying happens in convertSelectableCarouselItem.
 * convertJsonObject runs it and then adds a nested molecule read from the same JSON, which the
 * ItemStyle path does not set.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.atomic.models.molecules.SelectableCarouselItemModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class SelectableCarouselItemConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    override fun convert(itemStyle: BaseTransferObject?): BaseModel {
        // A non-null input that is not an ItemStyle throws ClassCastException.
        return convertSelectableCarouselItem(itemStyle as ItemStyle?)
    }

    override fun getModel(): BaseModel = createSelectableCarouselItemModel()

    internal open fun createSelectableCarouselItemModel(): SelectableCarouselItemModel {
        return SelectableCarouselItemModel()
    }

    open fun convertSelectableCarouselItem(itemStyle: ItemStyle?): SelectableCarouselItemModel {
        val selectableCarouselItemModel = super.convert(itemStyle) as SelectableCarouselItemModel
        itemStyle?.let {
            // The two colors keep the model's current value when the input has none; for example,
            // a null borderColor leaves whatever the new model held. The other fields are copied
            // even when null.
            selectableCarouselItemModel.selectedAccentColor = (it.selectedAccentColor ?: selectableCarouselItemModel.selectedAccentColor)
            selectableCarouselItemModel.borderColor = (it.borderColor ?: selectableCarouselItemModel.borderColor)
            selectableCarouselItemModel.fieldValue = (it.fieldValue)
            selectableCarouselItemModel.action = ActionConverter().convertNullableAction(it.action)
            selectableCarouselItemModel.itemDisabled = (it.itemDisabled)
            selectableCarouselItemModel.height = it.height
        }

        return selectableCarouselItemModel
    }

    fun convertJsonObject(transferObject: JsonObject): SelectableCarouselItemModel {
        // Gson maps the JSON fields onto ItemStyle. The molecule key is handled separately below,
        // by DynamicMoleculeConverterUtil.
        val selectableCarouselItemModel = convertSelectableCarouselItem(Gson().fromJson(transferObject, ItemStyle::class.java))
        // Without a molecule key, the model's molecule stays unset.
        if(transferObject.has("molecule") && selectableCarouselItemModel != null)
            selectableCarouselItemModel.molecule = DynamicMoleculeConverterUtil().getMoleculeDirect(transferObject.get("molecule").asJsonObject)
        return selectableCarouselItemModel
    }

}
