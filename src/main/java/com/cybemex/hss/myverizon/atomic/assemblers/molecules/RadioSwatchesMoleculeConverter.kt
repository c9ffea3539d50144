/*
 * Converts a radio-swatches group: each swatch goes through RadioSwatchAtomConverter in order, and
 * the field key and group name are copied. The index of a selected swatch becomes initialValue.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioSwatchAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioSwatchesMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.RadioSwatchesMolecule

class RadioSwatchesMoleculeConverter : BaseAtomicConverter<RadioSwatchesMolecule, RadioSwatchesMoleculeModel>() {

    override fun getModel(): RadioSwatchesMoleculeModel {
        return RadioSwatchesMoleculeModel()
    }

    override fun convert(transferObject: RadioSwatchesMolecule?): RadioSwatchesMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let { obj ->
                val swatches = mutableListOf<RadioSwatchAtomModel>()
                // With several selected swatches the last index wins. With none selected,
                // initialValue is left at the model's existing value.
                obj.swatches.forEachIndexed { index, atom ->
                    if (atom.selected) initialValue = index
                    swatches.add(RadioSwatchAtomConverter().convert(atom))
                }
                this.swatches = swatches
                this.fieldKey = obj.fieldKey
                // A null group name defaults to FormGroup.default's string form.
                this.groupName = obj.groupName?: FormGroup.default.toString()
            }
        }
    }
}
