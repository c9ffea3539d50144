/*
 * Maps a label-toggle transfer object to its model by running the title, link and toggle through
 * their atom converters. Each part is converted on its own, with no checks or defaults between
 * them.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ToggleAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.LabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LabelToggleMolecule

class LabelToggleMoleculeConverter : BaseAtomicConverter<LabelToggleMolecule, LabelToggleMoleculeModel>() {
    override fun getModel(): LabelToggleMoleculeModel = LabelToggleMoleculeModel()

    override fun convert(transferObject: LabelToggleMolecule?): LabelToggleMoleculeModel {
        val model = super.convert(transferObject)
        // Nothing here runs when transferObject is null, so title, link and toggle keep whatever
        // the base-produced model holds.
        transferObject?.let { it ->
            model.title = LabelAtomConverter().convert(it.title)
            model.link = LinkAtomConverter().convert(it.link)
            model.toggle = ToggleAtomConverter().convert(it.toggle)
        }
        return model
    }
}
