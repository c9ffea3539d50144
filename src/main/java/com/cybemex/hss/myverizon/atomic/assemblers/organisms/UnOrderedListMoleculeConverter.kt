/*
 * Reuses the numbered-list conversion, including the JSON list parsing, for unordered lists. It
 * swaps in UnOrderedListMoleculeModel and adds the bullet character and bullet color on top of the
 * fields the parent copies.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.cybemex.hss.myverizon.atomic.models.molecules.UnOrderedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.UnOrderedListMolecule

open class UnOrderedListMoleculeConverter : NumberedListMoleculeConverter<UnOrderedListMolecule, UnOrderedListMoleculeModel>() {
    override fun getModel(): UnOrderedListMoleculeModel {
        return UnOrderedListMoleculeModel()
    }

    override fun convert(transferObject: UnOrderedListMolecule?): UnOrderedListMoleculeModel {
        val model = super.convert(transferObject)
        // The bullet fields stay unset when the transfer object is null.
        if (transferObject != null) {
            model.bulletChar = transferObject.bulletChar
            model.bulletColor = transferObject.bulletColor
        }
        return model
    }
}
