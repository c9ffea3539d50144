/*
 * Converts a radio-boxes group: each box goes through RadioBoxAtomConverter in order, and the
 * group's colours, column count, field key and group name are copied. The index of a selected box
 * becomes initialValue.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioBoxAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioBoxAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioBoxesMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.RadioBoxesMolecule

class RadioBoxesMoleculeConverter : BaseAtomicConverter<RadioBoxesMolecule, RadioBoxesMoleculeModel>() {

    override fun getModel(): RadioBoxesMoleculeModel {
        return RadioBoxesMoleculeModel()
    }

    override fun convert(transferObject: RadioBoxesMolecule?): RadioBoxesMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let { obj ->
                val boxes = mutableListOf<RadioBoxAtomModel>()
                // If several boxes are selected the last one wins: with boxes 0 and 2 selected,
                // initialValue ends as 2. If none is selected, initialValue keeps whatever value
                // the model already had.
                obj.boxes.forEachIndexed { index, atom ->
                    if (atom.selected) initialValue = index
                    boxes.add(RadioBoxAtomConverter().convert(atom))
                }
                this.boxes = boxes
                this.selectedAccentColor = obj.selectedAccentColor
                this.boxesColor = obj.boxesColor
                this.numberOfColumns = obj.numberOfColumns
                this.fieldKey = obj.fieldKey
                // A missing group name falls back to FormGroup.default's string form.
                this.groupName = obj.groupName?: FormGroup.default.toString()
            }
        }
    }
}
