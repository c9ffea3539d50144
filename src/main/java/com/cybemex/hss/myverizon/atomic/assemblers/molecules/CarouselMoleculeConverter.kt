/*
 * Turns carousel JSON into a CarouselMoleculeModel in stages. Gson first deserializes the object
 * into a CarouselMolecule, and convert copies its scalar settings. getCarouselMolecule then reads
 * the child items and the paging indicator straight from the JsonObject rather than from the
 * transfer object. getCarouselMoleculeModel is the entry point for a whole response string and
 * locates the "carousel" object before the other stages run.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.CarouselItemConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CarouselMolecule

/**
 * <p><b>Description:</b> Class to convert the [CarouselMolecule] to [CarouselMoleculeModel]</p>
 */
open class CarouselMoleculeConverter: BaseAtomicConverter<CarouselMolecule, CarouselMoleculeModel>() {
    /**
     * Used only by getCarouselMoleculeModel to pull the "carousel" object out of a response
     * string.
     */
    private val dynamicUtil = DynamicMoleculeConverterUtil()
    override fun getModel(): CarouselMoleculeModel {
        return CarouselMoleculeModel()
    }

    override fun convert(transferObject: CarouselMolecule?): CarouselMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.spacing = it.spacing
            model.loop = it.loop
            model.height = it.height
            model.index = it.index
            model.border = it.border
            model.paging = it.paging
            // The string is uppercased before the enum lookup, so the case used in the JSON does
            // not matter. Alignment.valueOf throws IllegalArgumentException when no constant has
            // that name, and nothing here catches it.
            model.itemAlignment =
                Alignment.valueOf(it.itemAlignment.uppercase())
            model.itemWidthPercent = it.itemWidthPercent
            model.selectable = it.selectable
            // Copied from the model after index was set above, so initialValue holds the starting
            // index.
            model.initialValue = model.index
            model.fieldKey = it.fieldKey
            // A null groupName falls back to the string form of FormGroup.default.
            model.groupName = it.groupName.takeIf { it != null } ?: FormGroup.default.toString()
        }
        return model
    }
    fun getCarouselMolecule(jsonObject: JsonObject): CarouselMoleculeModel {
        val carouselMolecule: CarouselMolecule =
            Gson().fromJson(jsonObject, CarouselMolecule::class.java)
        val carouselMoleculeModel = convert(carouselMolecule)
        // Each entry of the "molecules" array goes through CarouselItemConverter, and any entry
        // for which getCarouselItem returns null is dropped, so the list can be shorter than the
        // array. When the key is missing, molecules keeps the fresh model's value.
        if (jsonObject.has("molecules")) {
            val itemList = jsonObject.get("molecules").asJsonArray
            val items = arrayListOf<CarouselItemModel>()
            itemList.forEach {
                val item = CarouselItemConverter().getCarouselItem(it.asJsonObject)
                item?.let {
                    items.add(item)
                }
            }
            carouselMoleculeModel.molecules = items
        }
        // The safe cast leaves pagingMolecule null in three cases: the key is missing, the name
        // matches neither indicator name, or the factory result is not a
        // BaseCarouselIndicatorAtomModel.
        carouselMoleculeModel.pagingMolecule =
            parsePagingMolecule(jsonObject) as? BaseCarouselIndicatorAtomModel
        return carouselMoleculeModel
    }
    /**
     * Returns null when dynamicUtil finds no "carousel" object in the response.
     */
    fun getCarouselMoleculeModel(jsonResponse: String): CarouselMoleculeModel? {
        val carouselMolecule = dynamicUtil.getObject(jsonResponse, "carousel")
        return carouselMolecule?.let { getCarouselMolecule(it) }
    }

    private fun parsePagingMolecule(jsonObject: JsonObject): BaseModel? {
        var model: BaseModel? = null
        if (jsonObject.has("pagingMolecule")) {
            val pagingMolecule = jsonObject.getAsJsonObject("pagingMolecule")
            if (pagingMolecule.has("moleculeName")) {
                val string = pagingMolecule.get("moleculeName")
                // Only "barsCarouselIndicator" and "numericCarouselIndicator" reach
                // MoleculeModelFactory, each passed with the same literal it was compared against.
                // Any other moleculeName yields null.
                model = if (string.asString == "barsCarouselIndicator")
                    MoleculeModelFactory.getMoleculeModel(
                        "barsCarouselIndicator",
                        pagingMolecule
                    ) else if (string.asString == "numericCarouselIndicator")
                    MoleculeModelFactory.getMoleculeModel(
                        "numericCarouselIndicator",
                        pagingMolecule
                    ) else null
            }
        }
        return model
    }
}
