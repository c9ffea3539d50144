/*
 * Converter for digit text fields built on EditTextAtomConverter. All convert overloads route to
 * the DigitTextFieldAtom version, which lets the parent fill the common edit text fields and then
 * sets digits and the form group name. The downcast of the parent's result depends on newModel
 * supplying a DigitTextFieldAtomModel.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.EditTextAtomConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.DigitTextFieldAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DigitTextFieldAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

/**
 * <p><b>Description:</b> Converter for digit text field</p>
 */
open class DigitTextFieldAtomConverter : EditTextAtomConverter<EditTextAtom, EditTextAtomModel>(){
    override fun getModel(): BaseModel {
        return newModel()
    }

    /**
     * A non-null transfer object of any type other than DigitTextFieldAtom throws
     * ClassCastException here, while null passes through.
     */
    override fun convert(transferObject: BaseTransferObject?): BaseModel {
        return convert(transferObject as DigitTextFieldAtom?)
    }

    override fun convert(atom: EditTextAtom?): EditTextAtomModel {
        return convert(atom as DigitTextFieldAtom?)
    }
    fun convert(transferObject: DigitTextFieldAtom?): DigitTextFieldAtomModel {
        // The cast to EditTextAtom? selects the parent's overload for the shared edit text fields.
        val model = super.convert(transferObject as EditTextAtom?) as DigitTextFieldAtomModel
        transferObject?.let{
            model.digits = transferObject.digits
            // A null groupName becomes the string form of FormGroup.default, as in
            // CarouselMoleculeConverter. Either way this replaces whatever groupName the parent
            // conversion left.
            model.groupName = transferObject.groupName.takeIf { it != null }
                ?: FormGroup.default.toString()
        }
        return model
    }

    override fun newModel(): DigitTextFieldAtomModel {
        return DigitTextFieldAtomModel()
    }
}
