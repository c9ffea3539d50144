/*
 * Extends the drop-down converter for date fields. Every convert overload funnels into the
 * DateDropDownEntryFieldAtom version, which lets DropDownAtomConverter fill the shared drop-down
 * fields and then adds the date format, bounds and selected date. The downcast of the parent's
 * result succeeds only if the parent builds its model from getModel or newModel, and both return
 * that type here.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.DateDropDownEntryFieldAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DateDropDownEntryFieldAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DropDownAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class  DateDropDownEntryFieldAtomConverter: DropDownAtomConverter<DropDownAtom, DropDownAtomModel>(){
    override fun getModel(): DropDownAtomModel {
        return newModel()
    }

    /**
     * Both generic overloads cast their input to DateDropDownEntryFieldAtom, so a non-null
     * transfer object of any other type throws ClassCastException.
     */
    override fun convert(transferObject: BaseTransferObject?): BaseModel {
        return convert(transferObject as DateDropDownEntryFieldAtom?)
    }

    override fun convert(atom: DropDownAtom?): DropDownAtomModel {
        return convert(atom as DateDropDownEntryFieldAtom?)
    }

    fun convert(transferObject: DateDropDownEntryFieldAtom?): DateDropDownEntryFieldAtomModel {
        // The cast to DropDownAtom? selects the parent's overload for the shared fields.
        var model = super.convert(transferObject as DropDownAtom?) as DateDropDownEntryFieldAtomModel
        transferObject?.let {
            model.dateFormat = it.dateFormat
            // minDate, maxDate and date overwrite the model only when present, while dateFormat is
            // copied even when null.
            transferObject.minDate?.let { minDate ->
                model.minDate = minDate
            }
            transferObject.maxDate?.let { maxDate ->
                model.maxDate = maxDate
            }
            transferObject.date?.let {date ->
                model.date = date
            }
            // Set after the optional overwrite, so with no date in the input initialValue mirrors
            // whatever date the model already held.
            model.initialValue = model.date
        }
        return model
    }

    override fun newModel(): DateDropDownEntryFieldAtomModel {
        return DateDropDownEntryFieldAtomModel()
    }
}
