/*
 * Turns carousel item JSON into a CarouselItemModel. convert copies the peaking, analytics and
 * field-value settings from the typed transfer object, while getCarouselItem builds the model
 * through MoleculeModelFactory and then attaches the contained molecule and the margin defaults.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CarouselItem

open class CarouselItemConverter : BaseAtomicConverter<CarouselItem, CarouselItemModel>() {
    override fun getModel(): CarouselItemModel = CarouselItemModel()

    private val utilConverter = DynamicMoleculeConverterUtil()

    override fun convert(transferObject: CarouselItem?): CarouselItemModel {
        val atom = super.convert(transferObject)
        transferObject?.let {
            atom.peakingUI = it.peakingUI
            atom.peakingArrowColor = it.peakingArrowColor
            atom.analyticsData = it.analyticsData
            atom.fieldValue = it.fieldValue
        }
        return atom
    }

    fun getCarouselItem(jsonObject: JsonObject): CarouselItemModel? {
        // Without a "moleculeName" key no model is built, and null is returned.
        return if (jsonObject.has("moleculeName")) {
            with(MoleculeModelFactory.getMoleculeModel("carouselItem", jsonObject) as CarouselItemModel) {
                // When the item is named "carouselItem", the object is passed to getMolecule; any
                // other name means the object itself is handed to getMoleculeDirect as the
                // molecule.
                this.molecule = if (jsonObject["moleculeName"].asString == "carouselItem") {
                    utilConverter.getMolecule(jsonObject)
                } else {
                    utilConverter.getMoleculeDirect(jsonObject)
                }
                // Null margins become true; only an explicit false is kept.
                if (this.commonPropModel.useVerticalMargins != false) {
                    this.commonPropModel.useVerticalMargins = true
                }
                if (this.commonPropModel.useHorizontalMargins != false) {
                    this.commonPropModel.useHorizontalMargins = true
                }
                this
            }
        } else {
            null
        }
    }
}
