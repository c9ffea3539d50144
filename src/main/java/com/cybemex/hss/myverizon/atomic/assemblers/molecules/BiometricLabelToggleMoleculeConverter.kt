/*
 * Builds a BiometricLabelToggleMoleculeModel from its transfer object: the base converter creates
 * the model, then a touch ID and a face ID detail model are filled in, each holding a label and a
 * toggle made by the label and toggle atom converters.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ToggleAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.BiometricDetailsModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BiometricLabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BiometricLabelToggleMolecule

open class BiometricLabelToggleMoleculeConverter : BaseAtomicConverter<BiometricLabelToggleMolecule,
        BiometricLabelToggleMoleculeModel>() {
    override fun getModel(): BiometricLabelToggleMoleculeModel {
        return BiometricLabelToggleMoleculeModel()
    }

    override fun convert(transferObject: BiometricLabelToggleMolecule?): BiometricLabelToggleMoleculeModel {
        val baseModel = super.convert(transferObject)
        // For a null transfer object the base model comes back without either detail model.
        // Otherwise both detail models are always set, even when the touchId or faceId section is
        // absent; in that case the label and toggle converters receive null.
        transferObject?.let {
            val touchIdModel = BiometricDetailsModel()
            touchIdModel.label = LabelAtomConverter().convert(it.touchId?.label)
            touchIdModel.toggle = ToggleAtomConverter().convert(it.touchId?.toggle)
            baseModel.touchId = touchIdModel
            val faceIdModel = BiometricDetailsModel()
            faceIdModel.label = LabelAtomConverter().convert(it.faceId?.label)
            faceIdModel.toggle = ToggleAtomConverter().convert(it.faceId?.toggle)
            baseModel.faceId = faceIdModel
        }
        return baseModel
    }
}
