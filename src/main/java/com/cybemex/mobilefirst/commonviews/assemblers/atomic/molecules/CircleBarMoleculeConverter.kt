/*
 * Converts a CircularProgressBarAtom by handing it straight to a new
 * CircularProgressBarAtomConverter, bypassing the base class convert, so the result is exactly
 * what that converter builds.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.CircularProgressBarAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircularProgressBarAtom

class CircleBarMoleculeConverter : BaseAtomicConverter<CircularProgressBarAtom, CircularProgressBarAtomModel>(){
    override fun getModel(): CircularProgressBarAtomModel {
        return CircularProgressBarAtomModel()
    }

    override fun convert(transferObject: CircularProgressBarAtom?): CircularProgressBarAtomModel {
        // Null handling also follows CircularProgressBarAtomConverter.
        return CircularProgressBarAtomConverter().convert(transferObject)
    }
}
