/*
 * Maps a ListRightVariableTotalDataWheelMolecule transfer object onto its model. It converts the
 * two labels with LabelAtomConverter and the wheel with WheelAtomConverter, using a new converter
 * for each. It then passes both label models to ViewHelper.assignHeroFromLabelAtomModels. The
 * model comes from super.convert, and the child conversions and the hero call happen only for a
 * non-null input.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.WheelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTotalDataWheelMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableTotalDataWheelMolecule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class ListRightVariableTotalDataWheelMoleculeConverter : BaseAtomicConverter<ListRightVariableTotalDataWheelMolecule, ListRightVariableTotalDataWheelMoleculeModel>() {
    /**
     * Returns a new model instance on every call.
     */
    override fun getModel(): ListRightVariableTotalDataWheelMoleculeModel {
        return ListRightVariableTotalDataWheelMoleculeModel()
    }

    override fun convert(transferObject: ListRightVariableTotalDataWheelMolecule?): ListRightVariableTotalDataWheelMoleculeModel {
        val componentModel = super.convert(transferObject)
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.wheel = WheelAtomConverter().convert(tObject.wheel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
            // Runs after both labels are converted, so it receives the newly built label models
            // rather than the ones super.convert left. Because it sits inside let, it is not
            // called for a null input, unlike in the store locator converter.
            ViewHelper.assignHeroFromLabelAtomModels(componentModel.leftLabel, componentModel.rightLabel)
        }


        return componentModel
    }
}
