/*
 * Converts a TwoButtonMolecule into a TwoButtonMoleculeModel. The inherited convert builds the
 * base model, the molecule name is copied over, and the primary and secondary buttons are each
 * converted by a ButtonAtomConverter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.TwoButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TwoButtonMolecule

class TwoButtonMoleculeConverter: BaseAtomicConverter<TwoButtonMolecule, TwoButtonMoleculeModel>()
{

    override fun getModel(): TwoButtonMoleculeModel
    {
        return TwoButtonMoleculeModel()
    }

    override fun convert(transferObject: TwoButtonMolecule?): TwoButtonMoleculeModel {
        val twoButtonMoleculeConverterModel = super.convert(transferObject)
        // This block is skipped for a null transfer object, which leaves the name and both buttons
        // as the base model has them.
        transferObject?.let { twoButtonMolecule ->

            twoButtonMoleculeConverterModel.moleculeName = transferObject.moleculeName
            // Each button gets its own converter instance, typed for ButtonAtom and
            // ButtonAtomModel, so the two conversions share no converter object.
            twoButtonMoleculeConverterModel.primaryButton = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(twoButtonMolecule.primaryButton)
            twoButtonMoleculeConverterModel.secondaryButton = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(twoButtonMolecule.secondaryButton)

        }
        return twoButtonMoleculeConverterModel
    }
}
