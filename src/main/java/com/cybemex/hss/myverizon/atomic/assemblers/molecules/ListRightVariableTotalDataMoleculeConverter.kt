/*
 * Converts the total-data list item. The left and right labels go through LabelAtomConverter and
 * the bar through LineAtomConverter, with a default line type applied when the payload leaves it
 * out.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTotalDataMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableTotalDataMolecule

class ListRightVariableTotalDataMoleculeConverter :
        BaseAtomicConverter<ListRightVariableTotalDataMolecule, ListRightVariableTotalDataMoleculeModel>() {

    override fun getModel(): ListRightVariableTotalDataMoleculeModel {
        return ListRightVariableTotalDataMoleculeModel()
    }

    override fun convert(transferObject: ListRightVariableTotalDataMolecule?): ListRightVariableTotalDataMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.leftLabel = LabelAtomConverter().convert(it.leftLabel)
            modelObject.bar = LineAtomConverter().convert(it.bar)
            // Defaults the bar to the heavy line type only when no type came through, so an
            // explicit type is kept. For example, a bar with a null type gets the string form of
            // LineType.HEAVY, while nothing happens if the bar itself converted to null.
            if (modelObject.bar?.type == null) {
                modelObject.bar?.type = LineType.HEAVY.toString()
            }
            modelObject.rightLabel = LabelAtomConverter().convert(it.rightLabel)
        }
        return modelObject
    }
}
