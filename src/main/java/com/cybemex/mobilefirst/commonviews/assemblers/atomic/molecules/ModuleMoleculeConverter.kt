/*
 * Copies the module name from the transfer object onto a new module model; with a null transfer
 * object the base result is returned unchanged.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ModuleMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ModuleMolecule

class ModuleMoleculeConverter : BaseAtomicConverter<ModuleMolecule, ModuleMoleculeModel>() {
    override fun convert(transferObject: ModuleMolecule?): ModuleMoleculeModel = super.convert(transferObject).apply {
        transferObject?.let { moduleName = it.moduleName }
    }

    override fun getModel() = ModuleMoleculeModel()
}
