/*
 * Generic base for header converters. On top of the container conversion, it converts the optional
 * line atom, and subclasses extend it with their own model type M.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderBaseMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderBaseMolecule

open class HeaderBaseMoleculeConverter<T : HeaderBaseMolecule, M : HeaderBaseMoleculeModel> :
    ContainerMoleculeConverter<T, M>() {

    /**
     * Returns a plain HeaderBaseMoleculeModel cast to M. Subclasses with their own model type
     * override this, as the two H2 converters do.
     */
    override fun getModel(): M {
        return HeaderBaseMoleculeModel() as M
    }

    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject)
        model.let {
            transferObject?.let {
                // A missing line leaves lineAtomModel untouched instead of setting it to the
                // result of converting null.
                it.line?.let { line ->
                    model.lineAtomModel = LineAtomConverter().convert(line)
                }
            }
        }

        return model as M
    }


}
